/* Stand-in for Baidu Map SDK's PoiDetailResult (Baidu not available here): a place's details (this
   stand-in runs nearby searches only). */
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
