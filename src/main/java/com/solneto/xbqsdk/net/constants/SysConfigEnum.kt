/*
 * AppState looks keys up by name, so each must match the server's spelling.
 */
package com.solneto.xbqsdk.net.constants

/**
 * Keys of the system config the server hands out.
 */
enum class SysConfigEnum {
    APP_DOWNLOAD_URL, DISABLE_ALIPAY, WX_APPID
}
