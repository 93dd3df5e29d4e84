/*
 * Shows the 3D map in a bare FrameLayout. onCreate sets the container as the content view at once.
 * Then, in a lifecycle-bound coroutine, it waits for XbqMap3DInstance.waitReady and builds a
 * full-size AgentWeb that loads getMapUrl. The TdtEarthInterface is exposed to the page as xbqsdk
 * and then given the AgentWeb through setWeb. agentWeb stays null until that coroutine reaches it.
 */
package com.pelriza.mapvr_ui674.ui.tdtearth

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.yhkj.sddq.tdtearth.TdtEarthInterface

/**
 * The globe page of the local map server on a screen of its own, with the earth interface.
 */
open class CesiumActivity : AppCompatActivity() {
    val tdtEarthInterface = TdtEarthInterface()
    var agentWeb: AgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        launchInLifecycle {
            // Suspends until the map instance is ready, so getMapUrl is read only after that.
            XbqMap3DInstance.waitReady()
            agentWeb = AgentWeb.with(this@CesiumActivity)
                .setAgentWebParent(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .addJavascriptInterface("xbqsdk", tdtEarthInterface)
                .createAgentWeb()
                .ready()
                .go(XbqMap3DInstance.getMapUrl())
            // Runs after go, so the interface gets a web that is already loading the map.
            tdtEarthInterface.setWeb(agentWeb)
        }
    }
}
