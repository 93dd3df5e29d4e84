package com.just.agentweb;

/** Stand-in for AgentWeb's JsInterfaceHolder: adds (or replaces) a JavaScript interface by name. */
public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
