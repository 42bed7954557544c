/*
 * Non-cancellable two-button dialog promo. The positive button runs the campaign's click action
 * with closeDialogWithClickAction as its callback, or closes directly when there is no action.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.promo.click.ClickActions
import app.promo2.SystemAlertPromoData

internal open class SystemAlertPromo(
    config: SystemAlertPromoData,
    relatedCampaignId: String
) : DialogPromo<SystemAlertPromoData>(config, relatedCampaignId) {

    override fun createDialogBuilder(activity: Activity): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
            .setTitle(config.title)
            .setMessage(config.body)
            .setCancelable(false)
            .setPositiveButton(config.actionButtonText) { _, _ ->
                val action = ClickActions.forCampaign(relatedCampaignId)
                action?.perform(activity, ::closeDialogWithClickAction) ?: closeDialogWithClickAction()
            }
            .setNegativeButton(config.buttonText) { _, _ -> closeDialogWithCancelAction() }
    }

}
