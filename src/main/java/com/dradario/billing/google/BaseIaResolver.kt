package com.dradario.billing.google

import android.app.Activity
import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.ProductStorage

/** What every store resolver keeps: its products and the activity purchase flows start from. */
abstract class BaseIaResolver(private val activityProvider: ActivityProvider) : ProductStorage {

    protected val products = mutableListOf<IaProduct>()

    protected val currentActivity: Activity?
        get() = activityProvider.currentActivity

    override fun getProduct(sku: String): IaProduct? = products.lastOrNull { it.sku == sku }

    override fun onPurchasesChanged() = Unit

    /** Marks the kept product of this sku as bought. */
    protected fun notifyBought(product: IaProduct) {
        getProduct(product.sku)?.bought = true
    }
}
