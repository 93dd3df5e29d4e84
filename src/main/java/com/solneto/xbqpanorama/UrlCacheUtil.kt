/*
 * Serves WebView resource requests from files under the app's cache folder. getResponse works out
 * a file from the address, downloads it with OkHttp only when that file is absent, and then opens
 * it as the response body. So the first call for an address goes to the network and every later
 * one reads the disk.
 */
package com.solneto.xbqpanorama

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import com.solneto.xbqsdk.util.coroutine.withIO
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.encodeUtf8

/**
 * Keeps the web map's downloads in the app's cache folder: an http(s) address fetched once is
 * answered from its file after that; an address that can't be fetched is left to the WebView.
 */
class UrlCacheUtil(context: Context, val scope: CoroutineScope) {
    val dir = File(context.cacheDir, "urlcache")
    private val client = OkHttpClient()

    suspend fun getResponse(url: String): WebResourceResponse? = withIO {
        if (!url.startsWith("http")) return@withIO null
        // The same address always gives the same name: the MD5 hex of its UTF-8 bytes is 32
        // characters, usable as a file name whatever the address contains.
        val file = File(dir, url.encodeUtf8().md5().hex())
        if (!file.exists()) {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use {
                    // A non-2xx reply returns before anything is written, so a later call tries
                    // the download again.
                    if (!it.isSuccessful) return@withIO null
                    dir.mkdirs()
                    file.writeBytes(it.body!!.bytes())
                }
            } catch (e: IOException) {
                return@withIO null
            }
        }
        // The type is guessed from the address's extension; an unknown one falls back to
        // application/octet-stream.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
        WebResourceResponse(type ?: "application/octet-stream", null, file.inputStream())
    }
}
