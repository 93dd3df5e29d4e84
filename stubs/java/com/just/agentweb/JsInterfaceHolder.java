/* Stand-in for AgentWeb's JsInterfaceHolder: adds (or replaces) a JavaScript interface by name. */
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
