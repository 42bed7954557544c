package com.dradario.inapplibrary

/** The end of an asynchronous set-up step. */
interface InitCallback {
    fun onSuccess()
    fun onError(error: Throwable)
}

/** The end of the store connection's set-up, as BillingManager reports it. */
interface StoreInitListener {
    fun onInitialized()
    fun onInitFailed(error: Throwable)
}

/** A billing set-up callback: the store's connection reports reach onSuccess and onError. */
interface BillingInitCallback : InitCallback, StoreInitListener {
    override fun onInitialized() = onSuccess()
    override fun onInitFailed(error: Throwable) = onError(error)
}

/** A store set-up step (restore, consuming the inventory): its success and error reach onInitialized and onInitFailed. */
interface StoreInitCallback : StoreInitListener {
    fun onSuccess() = onInitialized()
    fun onError(error: Throwable) = onInitFailed(error)
}

/** The purchaser's set-up: onInitialized and onInitError reach onSuccess and onError. */
interface PurchaserInitListener : InitCallback {
    fun onInitialized() = onSuccess()
    fun onInitError(error: Throwable) = onError(error)
}
