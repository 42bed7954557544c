package app.analytics2

import com.amplitude.core.Amplitude
import com.amplitude.core.platform.ObservePlugin as Plugin

/**
 * Registers, stores, and manages plugins for an Amplitude Client.
 *
 */
class PluginRegistry {
    var userId: String? = null
        set(value) {
            field = value
            // Every plugin registered at this moment gets the new value. A plugin added later does
            // not get the current id from addPlugin.
            synchronized(plugins) { plugins.toList() }.forEach {
                it.onUserIdChanged(field)
            }
        }
    var deviceId: String? = null
        set(value) {
            field = value
            synchronized(plugins) { plugins.toList() }.forEach {
                it.onDeviceIdChanged(field)
            }
        }

    val plugins: MutableList<Plugin> = ArrayList()

    /**
     * Adds plugin to registry and sets up the plugin with the client's amplitude instance.
     * @param plugin Instance of a plugin.
     * @param amplitude Amplitude client instance.
     * @return Result of add().
     */
    fun addPlugin(plugin: Plugin, amplitude: Amplitude): Boolean  = synchronized(plugins) {
        // Setup runs before the plugin joins the list, so setup happens before it gets any userId
        // or deviceId update.
        plugin.setup(amplitude)

        plugins.add(plugin)
    }
}
