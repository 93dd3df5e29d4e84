/*
 * One listener object reused for seven callback interfaces, each casting the single stored target
 * to the class that interface expects and forwarding to it. Item clicks update a
 * ViewClassifyFragment's selected country and reload from page 0; toolbar menu clicks in a
 * SubwayBusActivity decide how a city is picked; the ExoPlayer callbacks hand target to static
 * factory, converter or collector methods. A target of the wrong class throws ClassCastException
 * only when that callback fires.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.renlara.swdtgqdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.CityBean;
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.CityCodeBean;
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.CityCodeDialog;
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.SubwayBusActivity;
import com.pelriza.mapvr_ui674.ui.view.CountryAdapter;
import com.pelriza.mapvr_ui674.ui.view.ViewClassifyFragment;
import com.solneto.xbqmaputils.PoiBean;
import com.solneto.xbqsdk.net.mapvr.vo.Country;

import java.util.ArrayList;
import java.util.List;

public final class MultiEventListener implements ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, RequirementsWatcher.Listener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Toolbar.OnMenuItemClickListener, OnItemClickListener {

    public final Object target;

    public MultiEventListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ViewClassifyFragment viewClassifyFragment = (ViewClassifyFragment) this.target;
        Intrinsics.checkNotNullParameter(viewClassifyFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // countryAdapter is a Kotlin Lazy, so each getValue() returns the same adapter once it has
        // been created.
        Lazy countryAdapterLazy = viewClassifyFragment.countryAdapter;
        Country country = (Country) ((CountryAdapter) countryAdapterLazy.getValue()).getItem(i);
        viewClassifyFragment.countryId = country.getId();
        country.getName().equals("\u4e2d\u56fd");
        CountryAdapter countryAdapter = (CountryAdapter) countryAdapterLazy.getValue();
        // Only the old and new rows are redrawn: moving from row 2 to row 5 sets selectedPosition
        // to 5 and refreshes rows 2 and 5. Clicking the row already selected skips the notify
        // calls but still reloads below.
        int previous = countryAdapter.selectedPosition;
        if (i != previous) {
            countryAdapter.selectedPosition = i;
            countryAdapter.notifyItemChanged(previous);
            countryAdapter.notifyItemChanged(i);
        }
        // Paging restarts at 0 on every click, even a repeat click on the same country.
        viewClassifyFragment.page = 0;
        viewClassifyFragment.loadData();
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Here target must be a RandomTrackSelection.Factory; the static a method receives it with
        // the definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Here target must be an ExtractorsFactory, passed with the player id to the static a
        // method.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final void invoke(Object obj) {
        // Here target is the EventTime passed with each listener to the collector's static z.
        DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SubwayBusActivity subwayBusActivity = (SubwayBusActivity) this.target;
        Intrinsics.checkNotNullParameter(subwayBusActivity, "this$0");
        // The POI is read before the item id is checked; only the bottom-menu path uses it.
        PoiBean poiBean = LocationHolder.INSTANCE.getPoi();
        int itemId = menuItem.getItemId();
        boolean handled = false;
        // Type 2 picks from cityCode's city list; other types use cityBean's realtime cities. When
        // the needed data is missing, the activity reloads instead of showing a picker.
        if (itemId == R.id.action_change_city) {
            if (subwayBusActivity.getType() == 2) {
                CityCodeBean cityCodeBean = subwayBusActivity.cityCode;
                if (cityCodeBean != null) {
                    List<CityCodeBean.CitylistBean> citylist = cityCodeBean.getCitylist();
                    Intrinsics.checkNotNullExpressionValue(citylist, "cityCodeBean!!.citylist");
                    Iterable<CityCodeBean.CitylistBean> iterable = citylist;
                    // Presizes the name list to the number of cities.
                    int size = CollectionUtils.sizeOf(iterable);
                    ArrayList<CharSequence> cityNames = new ArrayList<>(size);
                    // Names are added in list order, so menu entry i shows the name of citylist
                    // entry i.
                    for (CityCodeBean.CitylistBean citylistBean : iterable) {
                        cityNames.add(citylistBean.getCityname());
                    }
                    // The listener receives the activity and the POI read above.
                    BottomMenu.show("\u9009\u62e9\u57ce\u5e02", cityNames, new CityMenuClickListener(subwayBusActivity, poiBean));
                } else {
                    // With no cityCode yet, data is reloaded and no menu opens; unlike the
                    // cityBean path, no toast is shown.
                    subwayBusActivity.loadData();
                }
            } else if (subwayBusActivity.cityBean != null) {
                CityBean cityBean = subwayBusActivity.cityBean;
                Intrinsics.checkNotNull(cityBean);
                List<CityBean.DataBean.RealtimeCity> allRealtimeCity = cityBean.getData().getAllRealtimeCity();
                CityCodeDialog cityCodeDialog = new CityCodeDialog(subwayBusActivity, allRealtimeCity);
                // Assigned before show(), so the listener is in place when the dialog appears.
                cityCodeDialog.clickListener = new CityClickListener(subwayBusActivity);
                cityCodeDialog.show();
            } else {
                // Without cityBean the data is requested again and a toast is shown.
                subwayBusActivity.loadData();
                Toast.makeText(subwayBusActivity,
                        "\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\uff01", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // Other item ids return false, so the toolbar treats them as unhandled.
            if (itemId != R.id.action_change_city) {
                return handled;
            }
            subwayBusActivity.loadCityPage();
        }
        // True is returned whenever the change-city item was handled, whichever branch ran.
        return true;
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        // Converts a time in microseconds to a FLAC sample number using target's stream metadata.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // Here target must be a DownloadManager; the watcher and its requirements state go to the
        // static a method.
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }
}
