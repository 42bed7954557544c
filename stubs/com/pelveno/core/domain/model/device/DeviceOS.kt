// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.domain.model.device

enum class DeviceOS { ANDROID, IOS }
