/* Stand-in for AgentWeb's IUrlLoader: loads a URL (or a javascript: URL) in the WebView. */
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
