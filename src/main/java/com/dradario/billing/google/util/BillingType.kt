package com.dradario.billing.google.util

import com.android.billingclient.api.BillingClient.SkuType
import com.dradario.inapplibrary.IaProduct

/** Play's product type for this product: subscriptions are SUBS, everything else INAPP. */
fun IaProduct.ProductType.toBillingType(): String =
    if (this == IaProduct.ProductType.SUBSCRIPTION) SkuType.SUBS else SkuType.INAPP
