/*
 * Stand-in for AgentWeb: the builder chain puts an Android WebView in the given parent with the
 * clients, settings and JavaScript interfaces passed in (ready() applies the settings and
 * interfaces, go() loads the URL), and the AgentWeb hands its URL loading, script calls and
 * back/destroy on to that WebView. A main-frame error view, when one is set, covers the WebView
 * after a failed load (see WebViewClient) and reloads when tapped. No progress indicator is drawn
 * and the security type changes nothing.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb implements IUrlLoader, WebCreator, JsInterfaceHolder, JsAccessEntrace {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final View content;
    private final IAgentWebSettings settings;
    private final Map<String, Object> interfaces;
    private View errorView;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        if (builder.errorLayout != 0) {
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            errorView = LayoutInflater.from(activity).inflate(builder.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            (builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId))
                    .setOnClickListener(v -> webView.reload());
            frame.addView(errorView);
            content = frame;
        } else {
            // With no error layout set, a failed load leaves the WebView itself showing, whereas
            // AgentWeb falls back to its own built-in error page.
            content = webView;
        }
        builder.parent.addView(content, builder.layoutParams);
        if (builder.webViewClient instanceof WebViewClient) {
            ((WebViewClient) builder.webViewClient).agentWeb = this;
        }
        webView.setWebViewClient(builder.webViewClient);
        webView.setWebChromeClient(builder.webChromeClient);
        settings = builder.settings;
        interfaces = builder.interfaces;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public AgentWeb ready() {
        settings.toSetting(webView);
        for (Map.Entry<String, Object> entry : interfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        return this;
    }

    public AgentWeb go(String url) {
        loadUrl(url);
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return this;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return this;
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        // This checks only the WebView history; AgentWeb's back() first lets its event handler
        // close a full-screen video and counts that as handled.
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    public void destroy() {
        ((ViewGroup) content.getParent()).removeView(content);
        webView.destroy();
    }

    @Override
    public void loadUrl(String url) {
        // This loads on the calling thread; AgentWeb's own URL loader first moves calls made off
        // the main thread onto it.
        webView.loadUrl(url);
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    @Override
    public void callJs(String js) {
        callJs(js, null);
    }

    @Override
    public void callJs(String js, ValueCallback<String> callback) {
        webView.evaluateJavascript(js, callback);
    }

    void showErrorView(boolean show) {
        if (errorView != null) {
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The builder chain of AgentWeb.with(...). */
    public static final class AgentBuilder {
        private final Activity activity;
        private final Map<String, Object> interfaces = new LinkedHashMap<>();
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayout;
        private int errorClickId;
        private android.webkit.WebViewClient webViewClient = new WebViewClient();
        private android.webkit.WebChromeClient webChromeClient = new WebChromeClient();
        private IAgentWebSettings settings = new AgentWebSettingsImpl();

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int height) {
            return this;
        }

        /** Shows this layout over a failed page; a tap on the view clickId (-1: all of it) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            interfaces.put(name, object);
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
