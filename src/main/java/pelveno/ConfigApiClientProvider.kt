/*
 * Creates the rest client from the current rest configuration plus the client settings of the app
 * config.
 */
package pelveno

import com.pelveno.core.data.remote.api.b_2
import config.ConfigProvider
import config.RestConfigProvider
import network.RestClientImpl
import provider.ProviderBase

class ConfigApiClientProvider(
    private val restConfigProvider: RestConfigProvider,
    private val configProvider: ConfigProvider
): ProviderBase<b_2>() {

    /**
     * Both providers are read at creation time, so the client reflects the configuration present
     * then.
     */
    override fun create(): b_2 {
        return RestClientImpl(
            restConfigProvider.get(),
            configProvider.get().clientSetting()
        )
    }
}
