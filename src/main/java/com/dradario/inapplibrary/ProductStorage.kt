package com.dradario.inapplibrary

/** The products a store resolver was set up with. */
interface ProductStorage {
    fun getProduct(sku: String): IaProduct?
    fun onPurchasesChanged()
}
