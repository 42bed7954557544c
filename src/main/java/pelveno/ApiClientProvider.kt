/*
 * Lazily creates the API client by wrapping the rest client from ConfigApiClientProvider in
 * ApiClientImpl.
 */
package pelveno

import com.pelveno.core.data.remote.api.ApiClientImpl
import com.pelveno.core.data.remote.api.a_2
import provider.ProviderBase

class ApiClientProvider(
    private val restClientProvider: ConfigApiClientProvider
): ProviderBase<a_2>() {
    override fun create(): a_2 {
        return ApiClientImpl(restClientProvider.get())
    }
}
