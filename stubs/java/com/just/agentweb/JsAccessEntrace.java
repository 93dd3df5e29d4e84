/* Stand-in for AgentWeb's JsAccessEntrace: evaluates a script in the page, with or without a result callback. */
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    void callJs(String js);

    void callJs(String js, ValueCallback<String> callback);
}
