/*
 * Shows the moon page by loading the app's bundled asset moon.html into the layout's WebView once
 * the view exists.
 */
package com.pelriza.mapvr_ui674.ui.instrument.moon

import android.os.Bundle
import android.view.View
import com.pelriza.mapvr_ui674.databinding.FragmentMoonBinding

/**
 * The moon page in a fragment.
 */
class MoonFragment : Hilt_MoonFragment<FragmentMoonBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webview.loadUrl("file:///android_asset/moon.html")
    }
}
