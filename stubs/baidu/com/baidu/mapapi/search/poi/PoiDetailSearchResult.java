/* Stand-in for Baidu Map SDK's PoiDetailSearchResult (Baidu not available here): details of several
   places (this stand-in runs nearby searches only). */
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
