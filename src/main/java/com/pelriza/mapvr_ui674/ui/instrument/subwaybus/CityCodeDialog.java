/*
 * Shows a centred dialog, 90% of the screen in each dimension, that lists realtime cities through
 * CityCodeAdapter. A tap posts the matching RealtimeCity to the event bus from the given
 * SubwayBusActivity and then dismisses the dialog. The constructor inflates the layout, sizes the
 * window, wires the adapter and installs the tap callback, so the dialog is ready to show once
 * built.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.swdtgqdt.R;

import java.util.List;

public final class CityCodeDialog extends Dialog {
    public final List<CityCodeBean.CitylistBean> cityList;
    public OnCityClickListener clickListener;
    public final List<CityBean.DataBean.RealtimeCity> realtimeCityList;

    public CityCodeDialog(@NonNull SubwayBusActivity context, List<CityBean.DataBean.RealtimeCity> realtimeCityList) {
        super(context, R.style.dialogTheme);
        this.realtimeCityList = realtimeCityList;
        this.cityList = null;
        setContentView(R.layout.dialog_city_code);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = null;
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            lp = window.getAttributes();
        }
        // Size the dialog to 90% of the screen
        if (null != lp) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
            defaultDisplay.getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            // On a 1080 by 2340 pixel screen this gives 972 by 2106. The cast drops fractions, so
            // a width of 1081 also yields 972.
            lp.width = (int) (0.9 * widthPixels);
            lp.height = (int) (0.9 * heightPixels);
            window.setAttributes(lp);
        }

        RecyclerView view = findViewById(R.id.recycler);
        CityCodeAdapter adapter = new CityCodeAdapter(context);
        // When realtimeCityList is null, both adapter lists stay null and the dialog shows no
        // rows.
        if (realtimeCityList != null) {
            adapter.realtimeCityList = realtimeCityList;
            adapter.cityList = null;
        }
        view.setAdapter(adapter);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        adapter.clickListener = (p) -> {
            if (realtimeCityList != null) {
                context.getBus().post((realtimeCityList.get(p)));
            } else {
                // Converts the entry so the bus always receives the same type; the code field is
                // left at 0.
                CityCodeBean.CitylistBean bean = cityList.get(p);
                CityBean.DataBean.RealtimeCity city = new CityBean.DataBean.RealtimeCity();
                city.cityName = bean.getCityname();
                city.spell = bean.getSpell();
                context.getBus().post(city);
            }
            // Runs after either branch, so every accepted tap closes the dialog.
            dismiss();
        };
    }

    public interface OnCityClickListener {
        void onCityClick(int position);
    }
}
