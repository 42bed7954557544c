/*
 * Builds three named Retrofit instances for a Strapi backend and creates the API interfaces from
 * them. Each Retrofit gets its own OkHttp client whose interceptor runs on every request. The
 * interceptor reads ConfigRepository to choose between the production and staging configs, swaps
 * in that config's scheme and host, appends locale, pagination and publicationState query
 * parameters, and adds a bearer token. The locale is fixed when a Retrofit is built. The providers
 * are unscoped, so each injection builds a fresh client and Retrofit.
 */
package app.di3

import android.content.Context
import cms.BookApi
import cms.CollectionApi
import cms.ContentApi
import cms.MakeupCourseApi
import cms.FoodApi
import cms.PersonalProgramApi
import cms.SkinCareApi
import cms.StrapiConfig2
import cms.StrapiEnvironments
import cms.PersonalProgramsApi
import converter.ConverterFactories
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import repository.ConfigRepository
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import javax.inject.Named

@Module
object StrapiApiModule {
    /**
     * These are the only languages sent as locale. For example, a device language of "de" is sent
     * as "en", while "fr" is sent as "fr".
     */
    private val SUPPORTED_LOCALES = listOf("en", "fr", "es")

    /**
     * Read and write are capped at 30 seconds, and the connect timeout stays at OkHttp's default.
     */
    private fun createHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
    }

    private fun createRetrofit(
        prodConfig: StrapiConfig2,
        devConfig: StrapiConfig2,
        context: Context,
        settingsRepository: ConfigRepository,
        withLocale: Boolean = true
    ): Retrofit {
        // The primary locale is read once per Retrofit, so a language change applies only to
        // Retrofits built after it.
        val languageCode = context.resources.configuration.locales[0].language
        val locale = if (languageCode !in SUPPORTED_LOCALES) {
            "en"
        } else {
            languageCode
        }

        val client = createHttpClientBuilder()
            .addInterceptor(StrapiQueryInterceptor(settingsRepository, prodConfig, devConfig, withLocale, locale))
            .build()

        // The base URL is always the production one; the interceptor replaces only the scheme and
        // host, so the path still comes from the production URL.
        return Retrofit.Builder()
            .baseUrl(prodConfig.url)
            .addConverterFactory(ConverterFactories.create())
            .client(client)
            .build()
    }

    @Provides
    fun provideStrapiApi(@Named("strapi_v1") retrofit: Retrofit): BookApi {
        return retrofit.create(BookApi::class.java)
    }

    @Provides
    fun provideStrapiApi1(@Named("strapi_v1") retrofit: Retrofit): CollectionApi {
        return retrofit.create(CollectionApi::class.java)
    }

    @Provides
    fun provideStrapiApi2(@Named("strapi_v1") retrofit: Retrofit): ContentApi {
        return retrofit.create(ContentApi::class.java)
    }

    @Provides
    fun provideStrapiApiWithoutLocale(@Named("strapi_v1_no_locale") retrofit: Retrofit): MakeupCourseApi {
        return retrofit.create(MakeupCourseApi::class.java)
    }

    @Provides
    fun provideStrapiApi3(@Named("strapi_v1") retrofit: Retrofit): FoodApi {
        return retrofit.create(FoodApi::class.java)
    }

    @Provides
    fun provideStrapiApiV2(@Named("strapi_v2") retrofit: Retrofit): PersonalProgramApi {
        return retrofit.create(PersonalProgramApi::class.java)
        }

    @Provides
    fun provideStrapiApiWithoutLocale1(@Named("strapi_v1_no_locale") retrofit: Retrofit): SkinCareApi {
        return retrofit.create(SkinCareApi::class.java)
    }

    @Provides
    @Named("strapi_v1")
    fun provideStrapiRetrofit(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context,
        settingsRepository: ConfigRepository
    ): Retrofit {
        return createRetrofit(
            StrapiEnvironments.Production,
            StrapiEnvironments.Staging,
            context,
            settingsRepository
        )
    }

    @Provides
    @Named("strapi_v1_no_locale")
    fun provideStrapiRetrofitWithoutLocale(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context,
        settingsRepository: ConfigRepository
    ): Retrofit {
        return createRetrofit(
            StrapiEnvironments.Production,
            StrapiEnvironments.Staging,
            context,
            settingsRepository,
            withLocale = false
        )
    }

    @Provides
    @Named("strapi_v2")
    fun provideStrapiRetrofitV2(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context,
        settingsRepository: ConfigRepository
    ): Retrofit {
        return createRetrofit(
            StrapiEnvironments.ProductionV2,
            StrapiEnvironments.StagingV2,
            context,
            settingsRepository
        )
    }

    @Provides
    fun provideStrapiApi4(@Named("strapi_v1") retrofit: Retrofit): PersonalProgramsApi {
        return retrofit.create(PersonalProgramsApi::class.java)
    }

    private class StrapiQueryInterceptor(
        private val settingsRepository: ConfigRepository,
        private val prodConfig: StrapiConfig2,
        private val devConfig: StrapiConfig2,
        private val withLocale: Boolean,
        private val locale: String
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The config is read per request, so changing the environment in settings takes effect
            // without rebuilding the Retrofit. Only the exact string "prod" selects production;
            // any other value selects staging.
            val config = settingsRepository.getStrapiConfig()
            val finalConfig = if (config.environment == "prod") {
                prodConfig
            } else {
                devConfig
            }

            val request = chain.request()
            val originalUrl = request.url
            val config1 = finalConfig

            val url1 = config1.url
            val token = config1.token
            val publicationState = config.publicationState

            // If the config URL does not parse, the null branch keeps the original URL's scheme
            // and host, but the query parameters and token are still added.
            val baseUrl = url1.toHttpUrlOrNull()
            val builder = baseUrl?.let {
                    originalUrl.newBuilder().scheme(baseUrl.scheme)
                        .host(baseUrl.toUrl().toURI().host)
             } ?: originalUrl.newBuilder()

            // addQueryParameter appends rather than replaces, so a parameter already set by an API
            // method would appear twice. A v1 request in French gains locale=fr,
            // pagination[pageSize]=100, pagination[withCount]=true and publicationState.
            val finalUrl = builder
                .apply { if (withLocale) addQueryParameter("locale", locale) }
                .addQueryParameter("pagination[pageSize]", "100")
                .addQueryParameter("pagination[withCount]", "true")
                .addQueryParameter("publicationState", publicationState)
                .build()
                .toString()

            // The request is sent with the built URL in its encoded form
            val finalRequest = request.newBuilder()
                .url(finalUrl)
                .header("Authorization", "Bearer $token")
                .build()

            return chain.proceed(finalRequest)
        }

    }
}
