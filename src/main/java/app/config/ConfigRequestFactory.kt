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
  /**
   * Builds a new request from the providers on every call, so each value is read fresh.
   */
  fun getConfigRequestData(): ConfigRequestEntity {
    // The device type name is lowercased with Locale.US so the result does not depend on the
    // device locale. User params become a JSON object mapping strings to strings.
    return ConfigRequestEntity(
      buildFlavor = "android",
      uuid = userInfoResolver.getUserUuid(),
      os = deviceInfoResolver.getOsVersion(),
      appVersionName = appInfoResolver.getAppVersionName(),
      initialAppVersionName = appInfoResolver.getInitialAppVersionName(),
      preferredLanguageCode2TwoLetter = deviceInfoResolver.getLanguage(),
      country2TwoLetterCode = deviceInfoResolver.getCountry2(),
      deviceType = deviceInfoResolver.getDeviceType().name.lowercase(Locale.US),
      deviceVendorModel = deviceInfoResolver.getModel(),
      userProperties = jsonParser.encodeToJsonElement(
        MapSerializer(
          String.serializer(),
          String.serializer()
        ),
        userPropertiesProvider.getParams()
      )
    )
  }
}
