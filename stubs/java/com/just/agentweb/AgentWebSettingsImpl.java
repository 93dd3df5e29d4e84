/* Stand-in for AgentWeb's AgentWebSettingsImpl: the default settings, JavaScript on. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettingsImpl implements IAgentWebSettings<WebSettings> {
    private WebSettings webSettings;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        // Only JavaScript is set here; AgentWeb's default also sets DOM storage and caching.
        webSettings.setJavaScriptEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
