/*
 * Callbacks with empty default bodies are optional to implement. The others must be supplied by
 * every screen.
 */
package unnamed

/**
 * A screen showing the 3D map page, as XbqMap3DBridge sees it: it runs the bridge's scripts in its
 * web view and gets the page's callbacks.
 */
interface WebCallback {
    fun onMapReady() {}
    fun onMapLoaded()
    fun onMaxZoom()
    fun onLocationClick(lat: Double, lng: Double) {}
    fun onCameraChanged(latitude: Double, longitude: Double) {}
    fun onPoiSelected(id: String)
    fun onImageSaved(id: String, imgType: String, imgBase64Data: String)
    fun onCleared() {}
    fun runJs(script: String)
    fun onMethodCall(method: String, data: String)
    /**
     * Suspends until the page returns the script's result as a string.
     */
    suspend fun evalJs(script: String): String
}
