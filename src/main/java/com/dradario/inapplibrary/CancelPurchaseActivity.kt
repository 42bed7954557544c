package com.dradario.inapplibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import face.yoga.skincare.app.R

/**
 * A developer can use this Activity for making a purchase cancellation.
 * It reads two optional extras:
 *      extra: R.string.inapp_library_sku_key (the sku of a product to cancel)
 *      extra: R.string.inapp_library_all_sku_key (cancel all products)
 */
class CancelPurchaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * If both extras are given, cancel-all runs second and its reset drops the sku, so cancel-all
     * wins. The activity shows no UI and always finishes.
     */
    private fun handleIntent(intent: Intent) {
        val cancelStorage = SkuCancelStorage(this)
        val skuKey = getString(R.string.inapp_library_sku_key)
        val allSkuKey = getString(R.string.inapp_library_all_sku_key)
        intent.getStringExtra(skuKey)?.let {
            resetCancel(cancelStorage)
            cancelStorage.addSku(it)
            showToast()
        }
        if (intent.hasExtra(allSkuKey)) {
            resetCancel(cancelStorage)
            cancelStorage.setCancelAll(true)
            showToast()
        }
        finish()
    }

    /**
     * Each request replaces any earlier pending one. It takes effect when BasePurchaser next
     * initializes.
     */
    private fun resetCancel(cancelStorage: CancelStorage) {
        cancelStorage.run {
            clear()
            setCanceled(true)
        }
    }

    private fun showToast() {
        Toast.makeText(this, "Well done! Launch the app for finish canceling.", Toast.LENGTH_LONG)
                .show()
    }
}
