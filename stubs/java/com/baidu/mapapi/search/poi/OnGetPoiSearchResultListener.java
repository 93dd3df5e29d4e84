package com.baidu.mapapi.search.poi;

/** Stand-in for the Baidu Search SDK's OnGetPoiSearchResultListener: gets a PoiSearch's result. */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
