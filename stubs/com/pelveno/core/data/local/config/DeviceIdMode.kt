// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.data.local.config

/** Source of the device id. */
enum class DeviceIdMode { ANDROID_ID, APP_SET_ID, RANDOM_UUID }
