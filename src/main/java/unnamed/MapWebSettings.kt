package unnamed

import com.just.agentweb.AgentWebSettingsImpl

/**
 * The 3D map page's web settings: AgentWeb's defaults, with JavaScript on.
 */
class MapWebSettings : AgentWebSettingsImpl()
