/*
 * Stand-in for the Baidu Search SDK's PoiSearch, a remote search: it asks a place-search server in
 * the shape of Baidu's place API, GET {base}/place/v2/search?query=&region=&page_num=&page_size=10
 * &output=json answering {"status":0,"results":[{"uid","name","address","province","city","area",
 * "location":{"lat","lng"}}]}. The base comes from the system property mapvr.placeSearch (the
 * local server in stubs/), else Baidu's. The server's places are WGS84: with the coordinate type set
 * to GCJ02 (SDKInitializer.setCoordType) they are handed on in GCJ02, through the project's
 * CoordTransform; the app sets no other type. The listener gets the result on the search's own thread.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.CoordTransform;

public final class PoiSearch {
    private static final int PAGE_SIZE = 10;

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        OnGetPoiSearchResultListener receiver = listener;
        new Thread(() -> receiver.onGetPoiResult(search(option))).start();
        // Always true here; the SDK's searchInCity returns whether the request could be sent.
        return true;
    }

    private static PoiResult search(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        try {
            String url = System.getProperty("mapvr.placeSearch", "http://api.map.baidu.com")
                    + "/place/v2/search?output=json&query=" + URLEncoder.encode(option.keyword, "UTF-8")
                    + "&region=" + URLEncoder.encode(option.city, "UTF-8")
                    + "&page_num=" + option.pageNum + "&page_size=" + PAGE_SIZE;
            String body;
            try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
            JSONObject json = new JSONObject(body);
            JSONArray results = json.optJSONArray("results");
            // Any non-zero status or empty page gives RESULT_NOT_FOUND here; the SDK tells more
            // kinds of failure apart.
            if (json.optInt("status", -1) != 0 || results == null || results.length() == 0) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                return result;
            }
            List<PoiInfo> places = new ArrayList<>();
            for (int i = 0; i < results.length(); i++) {
                JSONObject place = results.getJSONObject(i);
                JSONObject location = place.getJSONObject("location");
                PoiInfo info = new PoiInfo();
                info.uid = place.optString("uid");
                info.name = place.optString("name");
                info.address = place.optString("address");
                info.province = place.optString("province");
                info.city = place.optString("city");
                info.area = place.optString("area");
                info.location = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
                if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    CoordTransform.Coordinate gcj = CoordTransform.INSTANCE.convert(info.location.latitude, info.location.longitude);
                    info.location = new LatLng(gcj.getLatitude(), gcj.getLongitude());
                }
                places.add(info);
            }
            result.allPoi = places;
        } catch (Exception e) {
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        }
        return result;
    }
}
