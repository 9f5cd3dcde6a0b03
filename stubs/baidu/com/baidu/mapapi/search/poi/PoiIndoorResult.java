/* Stand-in for Baidu Map SDK's PoiIndoorResult (Baidu not available here): indoor places (this
   stand-in runs nearby searches only). */
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
