/*
 * Builds the config request payload from the injected user, app and device providers, and encodes
 * the promo parameter map as a JSON element. Each call reads the providers again, so the payload
 * reflects their values at the moment getConfigRequestData runs.
 */
package app.config

import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import app.promos.params.PromoParamsProvider
import device.AppInfoProvider
import device.DeviceInfoProvider
import device.UserUuidProvider
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.Locale

class ConfigRequestFactory(
  private val userInfoResolver: UserUuidProvider,
  private val appInfoResolver: AppInfoProvider,
  private val deviceInfoResolver: DeviceInfoProvider,
  private val userPropertiesProvider: PromoParamsProvider,
  private val jsonParser: Json
) {
  fun getConfigRequestData(): ConfigRequestEntity {
    // The device type enum name is lowercased with Locale.US so the text does not change with the
    // device locale. User properties become a JSON object that maps strings to strings.
    return ConfigRequestEntity(
      platform = "android",
      userId = userInfoResolver.userUuid,
      osVersion = deviceInfoResolver.osVersion,
      appVersion = appInfoResolver.appVersionName,
      initialAppVersion = appInfoResolver.initialAppVersionName,
      language = deviceInfoResolver.language,
      region = deviceInfoResolver.country2,
      deviceType = deviceInfoResolver.deviceType.name.lowercase(Locale.US),
      deviceModel = deviceInfoResolver.model,
      userPropertiesJson = jsonParser.encodeToJsonElement(
        MapSerializer(
          String.serializer(),
          String.serializer()
        ),
        userPropertiesProvider.params
      )
    )
  }
}
