/*
 * Shows a dialog with three map-app buttons and a close button. Each map button hands target to
 * its open helper with the label "终点" and then dismisses the dialog.
 */
package com.pelriza.mapvr_ui674.map3d

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelriza.mapvr_ui674.databinding.DialogNavigationBinding
import com.renlara.swdtgqdt.R
import com.solneto.xbqmaputils.TypedLatLng
import unnamed.openAmap
import unnamed.openBaiduMap
import unnamed.openTencentMap

/**
 * Picks the map app that routes to [target].
 */
class NavigationDialog : DialogFragment() {
    /**
     * Must be set by the caller before any button is tapped, because the click lambdas read it
     * then. Reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var target: TypedLatLng

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DialogNavigationBinding.inflate(inflater).root
        root.findViewById<View>(R.id.btnBaiduMap)!!.setOnClickListener { requireActivity().openBaiduMap(target, "终点"); dismiss() }
        root.findViewById<View>(R.id.btnGaodeMap)!!.setOnClickListener { requireActivity().openAmap(target, "终点"); dismiss() }
        root.findViewById<View>(R.id.btnTengxunMap)!!.setOnClickListener { requireActivity().openTencentMap(target, "终点"); dismiss() }
        // The close button only dismisses, so nothing is opened.
        root.findViewById<View>(R.id.img_close)!!.setOnClickListener { dismiss() }
        return root
    }
}
