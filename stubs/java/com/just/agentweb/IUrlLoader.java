package com.just.agentweb;

/** Stand-in for AgentWeb's IUrlLoader: loads a URL (or a javascript: URL) in the WebView. */
public interface IUrlLoader {
    void loadUrl(String url);
}
