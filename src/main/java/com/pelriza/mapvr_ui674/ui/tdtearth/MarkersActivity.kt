/*
 * Turns each globe tap, reported through the earth interface's web callback, into a JavaScript
 * addEntity call on the page.
 */
package com.pelriza.mapvr_ui674.ui.tdtearth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.yhkj.sddq.tdtearth.TdtEarthInterface

/**
 * Marking the earth: each tap on the globe puts a numbered marker there.
 */
class MarkersActivity : CesiumActivity(), TdtEarthInterface.WebCallback {
    private var count = 0

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, MarkersActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tdtEarthInterface.setWebCallback(this)
    }

    override fun onLocationClick(lat: Double, lng: Double) {
        // The safe calls skip evaluating the argument when agentWeb or its entrance is null, so
        // count advances only when a call is really made. The first marker's id ends in 1.
        agentWeb?.jsAccessEntrace?.callJs("addEntity($lat,$lng,{id:'标注${++count}'})")
    }
}
