/*
 * Fills one list row per satellite record: it picks a flag icon and a text label from the
 * satellite's constellation, or from its sbasType name when the constellation is SBAS, then shows
 * signal strength, elevation and azimuth. The adapter is created by injection with no arguments,
 * and BaseQuickAdapter calls convert for each row it binds.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar

import android.location.GnssStatus
import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemSatelliteBinding
import javax.inject.Inject
import unnamed.NumberFormatUtils

class SatelliteAdapter @Inject constructor() :
    BaseQuickAdapter<SatelliteInfo, BaseViewHolder>(R.layout.item_satellite) {
    override fun convert(holder: BaseViewHolder, item: SatelliteInfo) {
        // The binding is rebuilt from the recycled item view on every call, so nothing from an
        // earlier row is kept beyond the fields set here.
        ItemSatelliteBinding.bind(holder.itemView).apply {
            ivFlag.setImageResource(
                if (item.type == GnssStatus.CONSTELLATION_SBAS) {
                    // Each SBAS name reuses the icon of the constellation it is paired with below,
                    // so "WAAS" shows the same drawable as a GPS satellite; the label choice at
                    // the next block uses the same pairing and the two must change together.
                    when (item.sbasType) {
                        "WAAS" -> R.drawable.gps1
                        "EGNOS" -> R.drawable.galileo1
                        "SDCM" -> R.drawable.glonass1
                        "MSAS" -> R.drawable.qzss1
                        "BDSBAS" -> R.drawable.beidou1
                        else -> R.drawable.unknown_national_flag
                    }
                } else {
                    when (item.type) {
                        GnssStatus.CONSTELLATION_BEIDOU -> R.drawable.beidou1
                        GnssStatus.CONSTELLATION_GPS -> R.drawable.gps1
                        GnssStatus.CONSTELLATION_GALILEO -> R.drawable.galileo1
                        GnssStatus.CONSTELLATION_GLONASS -> R.drawable.glonass1
                        GnssStatus.CONSTELLATION_QZSS -> R.drawable.qzss1
                        else -> R.drawable.unknown_national_flag
                    }
                }
            )
            // Label and svid are joined with no separator, so a GPS satellite with svid 12 reads
            // "GPS12".
            tvSatelliteId.text = (if (item.type == GnssStatus.CONSTELLATION_SBAS) {
                when (item.sbasType) {
                    "BDSBAS" -> "中国"
                    "EGNOS" -> "Galileo"
                    "MSAS" -> "Qzss"
                    "SDCM" -> "Glonass"
                    "WAAS" -> "GPS"
                    else -> "unknown"
                }
            } else {
                when (item.type) {
                    GnssStatus.CONSTELLATION_BEIDOU -> "中国"
                    GnssStatus.CONSTELLATION_GPS -> "GPS"
                    GnssStatus.CONSTELLATION_GALILEO -> "Galileo"
                    GnssStatus.CONSTELLATION_GLONASS -> "Glonass"
                    GnssStatus.CONSTELLATION_QZSS -> "Qzss"
                    else -> "unknown"
                }
            } + item.svid)
            // A zero cn0 leaves the field blank instead of printing 0.
            tvCn0.text = if (item.cn0DbHz == 0f) "" else NumberFormatUtils.round(item.cn0DbHz.toDouble(),
                1).toString()
            // A rounded value printed as "12.0" or "12,0" loses its zero decimal and shows "12°",
            // while "12.5" stays "12.5°".
            tvElevation.text = (NumberFormatUtils.round(item.elevationDegrees.toDouble(), 1).toString()
                .replace(".0", "").replace(",0", "") + "°")
            tvAzimuth.text = (NumberFormatUtils.round(item.azimuthDegrees.toDouble(), 1).toString()
                .replace(".0", "").replace(",0", "") + "°")
        }
    }
}
