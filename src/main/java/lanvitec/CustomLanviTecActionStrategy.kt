package lanvitec

import android.app.Activity
import app.promo.action.PromoAction2
import app.util.openViewUri
import com.dradario.promo.lanvitec.LanviTecApp
import lanvitec.opener.LanviTecOpener
import lanvitec.opener.LanviTecPlacement
import logging.Logger2

internal class CustomLanviTecActionStrategy(
    private val logger: Logger2,
    private val customLanviTecOpener: LanviTecOpener,
    private val promotedAppUrl: String
) : PromoAction2 {

    private val placement = LanviTecPlacement.PromotedUrl(promotedAppUrl)

    private fun logMessage(message: String) {
        logger.log("CustomLanviTecActionStrategy", message)
    }

    /**
     * Finds the known app whose package name appears in the placement url and, unless it is
     * the current app, opens it with [opener]. Returns false when no such app is found.
     */
    private fun tryOpenPromotedApp(opener: LanviTecOpener,
                                   currentAppPackageName: String,
                                   lanviTecPlacement: LanviTecPlacement): Boolean {
        val currentPackage = LanviTecApp.findOrCustom(currentAppPackageName)
        val promotedPackage = LanviTecApp.values.find {
            promotedPackage -> lanviTecPlacement.url.isUrlForPackage(promotedPackage.packageName)
        }?.takeIf { app -> app.packageName != currentAppPackageName }

        return if (promotedPackage != null) {
            opener.openApp(currentPackage, promotedPackage, lanviTecPlacement)
            true
        } else {
            logMessage("Can't find promoted app for url: ${lanviTecPlacement.url}. " +
                    "Current app package: $currentAppPackageName")
            false
        }
    }

    // True when the package name occurs in this url (ignoring case) and is not followed by '.'
    private fun String.isUrlForPackage(packageName: String) : Boolean {
        val packageIndex = this.indexOf(string = packageName, ignoreCase = true)
        // With package "com.example.app", a url ending in "id=com.example.app" matches, while one
        // containing "com.example.app.pro" does not. Reaching the end of the url gives null, which
        // counts as a match.
        return packageIndex != -1 && this.getOrNull(packageIndex + packageName.length) != '.'
    }

    override fun perform(activity: Activity, closePromo: () -> Unit) {
        // If no promoted app is found, the plain url is opened instead.
        if (!tryOpenPromotedApp(customLanviTecOpener, activity.packageName, placement)) {
            logMessage("Can't open cross promo with custom opener. " +
                    "Falling back to regular url opening.")
            activity.openViewUri(promotedAppUrl)
        }
        // The promo is closed on both paths.
        closePromo()
    }
}
