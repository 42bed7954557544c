/*
 * Dialog promo with a title, a body and one button, which cannot be cancelled by the back key or
 * by touching outside. The button runs the campaign's click action, passing
 * closeDialogWithClickAction as its callback; when the campaign has no action, it closes straight
 * away.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.promo.click.ClickActions
import app.promo2.NotificationPromoData

internal class NotificationPromo(
    config: NotificationPromoData,
    relatedCampaignId: String
) : DialogPromo<NotificationPromoData>(config, relatedCampaignId) {

    override fun createDialogBuilder(activity: Activity): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
            .setTitle(config.title)
            .setMessage(config.body)
            .setCancelable(false)
            .setPositiveButton(config.buttonText) { _, _ ->
                val action = ClickActions.forCampaign(relatedCampaignId)
                action?.perform(activity, ::closeDialogWithClickAction) ?: closeDialogWithClickAction()
            }
    }

}
