/*
 * Asks the user for notification permission on Android 13 (API 33) and later. If the permission is
 * already granted, the promo is closed. On older versions it is dismissed. Otherwise the promo
 * registers itself with the result registrar and requests the permission with request code 250.
 */
package promo.types

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import app.activity.ActivityResultRegistrar
import app.promo2.PushRequestPromoData
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import logging.Logger2

internal class PushPermissionPromo(
    config: PushRequestPromoData,
    relatedCampaignId: String,
    private val logger: Logger2,
    private val permissionResultHandler: ActivityResultRegistrar
) : BasePromo<PushRequestPromoData>(config, relatedCampaignId),
    ActivityResultRegistrar.RegistrarListener {

    /**
     * POST_NOTIFICATIONS exists only from API 33, so callers must check the version before calling
     * this.
     */
    @RequiresApi(33)
    private fun requestNotificationPermission(activity: Activity) {
        logger.debug("PushRequestNativePromo", "Requesting POST_NOTIFICATIONS permission...")
        // Registering before the request puts this listener in place before the permission result
        // can be delivered.
        permissionResultHandler.registerListener(this)
        activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 250)
    }

    override fun showOnActivity(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestNotificationPermission(activity)
            } else {
                logger.debug("PushRequestNativePromo", "POST_NOTIFICATIONS permission already granted.")
                notifyClosed()
            }
        } else {
            logger.warn("PushRequestNativePromo", "Cannot request POST_NOTIFICATIONS permission before Android T.")
            notifyDismissed()
        }
    }
}
