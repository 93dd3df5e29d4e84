/*
 * Fills a RecyclerView with city names and reports the tapped row's position to the listener that
 * the dialog sets. The names come from either CityCodeBean entries or realtime city entries.
 * cityList wins whenever it is non-null, and realtimeCityList is read only when cityList is null.
 * The lists and the listener are public fields set after construction, so they must be in place
 * before rows are requested.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.swdtgqdt.R;

import java.util.List;

public class CityCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<CityCodeBean.CitylistBean> cityList;
    public List<CityBean.DataBean.RealtimeCity> realtimeCityList;
    public CityCodeDialog.OnCityClickListener clickListener;

    public CityCodeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_city_code,
                parent, false);
        return new ViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Chooses the list by the same rule as getItemCount, so the position is always within the
        // list that supplied the row count.
        String cityName = cityList == null ? realtimeCityList.get(position).cityName :
                cityList.get(position).getCityname();
        viewHolder.cityNameView.setText(cityName);
    }

    @Override
    public final int getItemCount() {
        // With 5 entries in cityList the count is 5, whatever realtimeCityList holds. With
        // cityList null and 3 realtime entries it is 3. With both null it is 0, so no row is
        // bound.
        return cityList == null ? realtimeCityList == null ? 0 : realtimeCityList.size() : cityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView cityNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tvCityName);
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition is negative while a row is being removed or is not yet laid out,
            // so such taps are dropped.
            if (getAdapterPosition() < 0) return;
            if (clickListener != null) {
                clickListener.onCityClick(getAdapterPosition());
            }
        }
    }
}
