// Stand-in for the Xiaomi GetApps install-referrer client (not the vendor's code; it is served nowhere), with
// the members the attribution SDK calls. There is no GetApps store on this machine: a connection always ends
// as "service unavailable", and no referrer is ever read.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    private val referrer: String,
    private val clickSeconds: Long,
    private val installSeconds: Long,
    private val version: String?,
) {
    fun getInstallReferrer(): String = referrer
    fun getReferrerClickTimestampSeconds(): Long = clickSeconds
    fun getReferrerClickTimestampServerSeconds(): Long = clickSeconds
    fun getInstallBeginTimestampSeconds(): Long = installSeconds
    fun getInstallBeginTimestampServerSeconds(): Long = installSeconds
    fun getInstallVersion(): String? = version
}

class GetAppsReferrerClient private constructor() {
    fun startConnection(listener: GetAppsReferrerStateListener) =
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)

    fun isReady(): Boolean = false

    fun endConnection() {}

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("not connected to GetApps")

    class Builder(@Suppress("unused") private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
