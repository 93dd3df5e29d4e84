/*
 * Callback contract that receives a SearchActivity instance through its single onSearch method.
 */
package unnamed;

import com.pelriza.mapvr_ui674.ui.map.SearchActivity;

public interface SearchActivityCallback {
    void onSearch(SearchActivity activity);
}
