/*
 * Callback contract that receives the SearchTdtResultActivity it acts on.
 */
package unnamed;

import com.pelriza.mapvr_ui674.ui.tdtearth.SearchTdtResultActivity;

public interface SearchTdtCallback {

    void onSearchTdtResult(SearchTdtResultActivity activity);
}
