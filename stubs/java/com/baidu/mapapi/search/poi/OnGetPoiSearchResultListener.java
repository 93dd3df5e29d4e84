/* Stand-in for the Baidu Search SDK's OnGetPoiSearchResultListener: gets a PoiSearch's result. */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
