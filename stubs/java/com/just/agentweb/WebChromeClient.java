package com.just.agentweb;

/** Stand-in for AgentWeb's WebChromeClient: Android's, for the code to extend. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
