/*
 * Keeps one web customer record in private SharedPreferences and holds a copy of it in memory.
 * When an instance is built, the record is rebuilt from the stored keys, and a blank public id
 * means there is no customer. Saving writes every field at once and then replaces the in-memory
 * copy. Clearing saves null, which writes empty strings, "{}" and false, so the next load gives
 * null. After the instance is built, reads only return the in-memory copy, so values written to
 * these preferences some other way are not seen until a new instance is created.
 */
package com.dradario.web2web.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

internal class Web2WebCache constructor(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    /**
     * This initializer calls getDataFromPrefs, which uses preferences, so preferences must stay
     * declared above it; otherwise it would still be null when this runs.
     */
    private var data: WebCustomerData? = getDataFromPrefs()

    private fun getDataFromPrefs(): WebCustomerData? {
        val publicId = getStringOrEmpty(KEY_PUBLIC_ID)
        // Only the public id decides whether a customer exists, so a stored " " gives null even
        // when other keys hold values.
        return if (publicId.isNotBlank()) {
            // The arguments must follow the WebCustomerData constructor order. A saved null
            // onboarding was stored as "{}", so it comes back as an empty JSONObject, not null,
            // and malformed stored text makes JSONObject throw here.
            WebCustomerData(
                getStringOrEmpty(KEY_AUTH_ID),
                publicId,
                getStringOrEmpty(KEY_APP_NAME),
                JSONObject(preferences.getString(KEY_ONBOARDING, EMPTY_JSON) ?: EMPTY_JSON),
                getBooleanOrDefault(KEY_EXTRA_PLANS_ENABLED, false),
                getBooleanOrDefault(KEY_IS_PAUSE_AVAILABLE, false),
                getStringOrEmpty(KEY_BILLING_TYPE),
                getStringOrEmpty(KEY_CONTACT_EMAIL),
                getStringOrEmpty(KEY_LOGIN_EMAIL),
                getStringOrEmpty(KEY_LOCALE),
                getBooleanOrDefault(KEY_IS_MOBILE_USER, false),
                getStringOrEmpty(KEY_COUNTRY),
                getStringOrEmpty(KEY_COHORT_NAME),
                getStringOrEmpty(KEY_COHORT_GROUP),
                getStringOrEmpty(KEY_WELLHUB_USER_ID)
            )
        } else {
            null
        }
    }

    /**
     * Because the default is "", a missing key reads as an empty string.
     */
    private fun getStringOrEmpty(key: String): String = preferences.getString(key, EMPTY_STRING) ?: EMPTY_STRING

    private fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * commit writes synchronously and returns only once the write is done, which is why the lint
     * warning about apply is suppressed.
     */
    @SuppressLint("ApplySharedPref")
    fun saveWebCustomerToCache(webCustomerData: WebCustomerData?) {
        preferences.edit()
            .putString(KEY_AUTH_ID, webCustomerData?.authId ?: EMPTY_STRING)
            .putString(KEY_PUBLIC_ID, webCustomerData?.publicId ?: EMPTY_STRING)
            .putString(KEY_APP_NAME, webCustomerData?.appName ?: EMPTY_STRING)
            .putString(KEY_ONBOARDING, webCustomerData?.onboarding?.toString() ?: EMPTY_JSON)
            .putBoolean(KEY_EXTRA_PLANS_ENABLED, webCustomerData?.areExtraPlansEnabled ?: false)
            .putBoolean(KEY_IS_PAUSE_AVAILABLE, webCustomerData?.isPauseAvailable ?: false)
            .putString(KEY_BILLING_TYPE, webCustomerData?.billingType ?: EMPTY_STRING)
            .putString(KEY_CONTACT_EMAIL, webCustomerData?.contactEmail ?: EMPTY_STRING)
            .putString(KEY_LOGIN_EMAIL, webCustomerData?.loginEmail ?: EMPTY_STRING)
            .putString(KEY_LOCALE, webCustomerData?.locale ?: EMPTY_STRING)
            .putBoolean(KEY_IS_MOBILE_USER, webCustomerData?.isMobileUser ?: false)
            .putString(KEY_COUNTRY, webCustomerData?.country ?: EMPTY_STRING)
            .putString(KEY_COHORT_NAME, webCustomerData?.cohortName ?: EMPTY_STRING)
            .putString(KEY_COHORT_GROUP, webCustomerData?.cohortGroup ?: EMPTY_STRING)
            .putString(KEY_WELLHUB_USER_ID, webCustomerData?.wellhubUserId ?: EMPTY_STRING)
            .commit()
        // The memory copy is replaced with exactly the argument, including null.
        data = webCustomerData
    }

    /**
     * The keys are kept with empty values rather than removed, and the blank PUBLIC_ID makes later
     * loads return null.
     */
    fun clearWebCustomer() = saveWebCustomerToCache(null)

    fun getCachedWebCustomer(): WebCustomerData? = data

    companion object {
        private const val PREFS_KEY = "com.dradario.web2web.WEB_2_WEB_PREFERENCES"

        private const val KEY_AUTH_ID = "AUTH_ID"
        private const val KEY_PUBLIC_ID = "PUBLIC_ID"
        private const val KEY_APP_NAME = "APP_NAME"
        private const val KEY_ONBOARDING = "ONBOARDING"
        private const val KEY_EXTRA_PLANS_ENABLED = "EXTRA_PLANS_ENABLED"
        private const val KEY_IS_PAUSE_AVAILABLE = "IS_PAUSE_AVAILABLE"
        private const val KEY_BILLING_TYPE = "BILLING_TYPE"
        private const val KEY_CONTACT_EMAIL = "CONTACT_EMAIL"
        private const val KEY_LOGIN_EMAIL = "LOGIN_EMAIL"
        private const val KEY_LOCALE = "LOCALE"
        private const val KEY_IS_MOBILE_USER = "IS_MOBILE_USER"
        private const val KEY_COUNTRY = "COUNTRY"
        private const val KEY_COHORT_NAME = "COHORT_NAME"
        private const val KEY_COHORT_GROUP = "COHORT_GROUP"
        /**
         * This key name is what is already stored, so renaming it would make the saved value
         * unreadable.
         */
        private const val KEY_WELLHUB_USER_ID = "KEY_WELLHUB_USER_ID"
        private const val EMPTY_STRING = ""
        /**
         * This fallback keeps the onboarding text parseable as JSON.
         */
        private const val EMPTY_JSON = "{}"
    }
}
