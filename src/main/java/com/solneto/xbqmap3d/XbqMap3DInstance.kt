/*
 * Holds one NanoHTTPD server in a state flow, so callers can suspend until it exists and then
 * build the page URL from its port.
 */
package com.solneto.xbqmap3d

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The local web server of the 3D map page: it serves the app's assets under xbqmap3d/ on
 * 127.0.0.1, on a free port.
 */
object XbqMap3DInstance {
    private val server = MutableStateFlow<NanoHTTPD?>(null)

    var webServer: NanoHTTPD?
        get() = server.value
        set(value) {
            server.value = value
        }

    fun startWebServer(context: Context) {
        val assets = context.applicationContext.assets
        // Port 0 lets the system pick a free port. apply starts the server before it is assigned,
        // so waitReady resumes only on a running server.
        webServer = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response = try {
                // For example, the uri /index.html is read from the asset xbqmap3d/index.html. An
                // asset that cannot be opened becomes a 404.
                val path = "xbqmap3d" + session.uri
                newChunkedResponse(Response.Status.OK, getMimeTypeForFile(path), assets.open(path))
            } catch (e: IOException) {
                newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
            }
        }.apply { start() }
    }

    /** Suspends until the server runs. */
    suspend fun waitReady() {
        server.first { it != null }
    }

    fun getMapUrl() = "http://127.0.0.1:${webServer!!.listeningPort}/index.html"
}
