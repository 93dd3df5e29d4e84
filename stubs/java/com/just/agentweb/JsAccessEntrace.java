package com.just.agentweb;

import android.webkit.ValueCallback;

/** Stand-in for AgentWeb's JsAccessEntrace: evaluates a script in the page, with or without a result callback. */
public interface JsAccessEntrace {
    void callJs(String js);

    void callJs(String js, ValueCallback<String> callback);
}
