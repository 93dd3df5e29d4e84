/* Stand-in for AgentWeb's WebChromeClient: Android's, for the code to extend. */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
