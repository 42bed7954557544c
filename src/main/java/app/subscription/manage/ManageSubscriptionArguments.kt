/*
 * Carries the settings for the manage-subscription screen and converts them to and from an Android
 * Bundle. toBundle writes each field under a private key and splits Web2WebParams into two
 * strings. fromBundle reads the same keys back, so both methods must keep sharing these constants.
 * Missing strings come back as empty, except the unsubscribe link, which stays null.
 */
package app.subscription.manage

import android.os.Bundle

import androidx.annotation.StyleRes

import face.yoga.skincare.app.R.style as ThemeResources
import app.support.Web2WebParams

data class ManageSubscriptionArguments(
    val appName: String,
    val supportEmail: String,
    val unsubscribeLink: String?,
    val isPremium: Boolean,
    val web2WebParams: Web2WebParams,
    @StyleRes val themeResId: Int = ThemeResources.Theme_AlManageSubscription_MainTheme
) {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(BUNDLE_APP_NAME, appName)
            putString(BUNDLE_SUPPORT_EMAIL, supportEmail)
            // putString accepts null, so a null link is stored and read back as null.
            putString(BUNDLE_UNSUBSCRIBE_LINK, unsubscribeLink)
            putBoolean(BUNDLE_IS_PREMIUM, isPremium)
            putString(BUNDLE_WEB_UID, web2WebParams.uid)
            putString(BUNDLE_WEB_PUBLIC_ID, web2WebParams.publicId)
            putInt(BUNDLE_THEME, themeResId)
        }
    }

    override fun toString(): String {
        return "ManageSubscriptionArguments(appName=$appName, supportEmail=$supportEmail, unsubscribeLink=$unsubscribeLink, isPremium=$isPremium, web2WebParams=$web2WebParams, themeResId=$themeResId)"
    }

    companion object {
        private const val BUNDLE_APP_NAME = "app_name"
        private const val BUNDLE_SUPPORT_EMAIL = "support_email"
        private const val BUNDLE_UNSUBSCRIBE_LINK = "unsubscribe_link"
        private const val BUNDLE_IS_PREMIUM = "is_premium"
        private const val BUNDLE_WEB_UID = "web_uid"
        private const val BUNDLE_WEB_PUBLIC_ID = "web_public_id"
        private const val BUNDLE_THEME = "theme_res_id"

        /**
         * Absent keys fall back to false for isPremium and 0 for the theme. A bundle not built by
         * toBundle therefore yields theme 0 rather than the default style.
         */
        fun fromBundle(bundle: Bundle): ManageSubscriptionArguments {
            return ManageSubscriptionArguments(
                appName = bundle.getString(BUNDLE_APP_NAME) ?: "",
                supportEmail = bundle.getString(BUNDLE_SUPPORT_EMAIL) ?: "",
                unsubscribeLink = bundle.getString(BUNDLE_UNSUBSCRIBE_LINK),
                isPremium = bundle.getBoolean(BUNDLE_IS_PREMIUM),
                web2WebParams = Web2WebParams(
                    uid = bundle.getString(BUNDLE_WEB_UID) ?: "",
                    publicId = bundle.getString(BUNDLE_WEB_PUBLIC_ID) ?: "",
                ),
                themeResId = bundle.getInt(BUNDLE_THEME)
            )
        }
    }
}
