/*
 * Handles AppsFlyer conversion and attribution callbacks by doing nothing; it is open so a
 * subclass overrides only the callbacks it needs.
 */
package appsflyer

import com.appsflyer.AppsFlyerConversionListener

open class DefaultConversionListener : AppsFlyerConversionListener {
  override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {}

  override fun onConversionDataFail(errorMessage: String?) {}

  override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {}

  override fun onAttributionFailure(errorMessage: String?) {  }
}
