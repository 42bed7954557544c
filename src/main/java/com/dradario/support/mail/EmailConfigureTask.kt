/*
 * Builds a SupportMailParams off the main thread from the email params plus device, app and locale
 * data, then passes it to a callback on the main thread. configure stores the user params, the
 * web2web params and the callback in fields before calling execute, because doInBackground reads
 * those fields. An AsyncTask runs only once, so configure can be called only once per instance.
 */
package com.dradario.support.mail

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import app.support.EmailParams
import app.support.UserParams
import app.support.Web2WebParams
import java.lang.ref.WeakReference
import java.util.Locale
import utils.AppInfo

class EmailConfigureTask(context: Context) : AsyncTask<EmailParams, Void, SupportMailParams>() {

    /**
     * If the context has been collected, get() returns null and that null is passed on to the
     * AppInfo calls.
     */
    private val contextRef = WeakReference<Context>(context)

    private var onReady: (SupportMailParams) -> Unit = {}

    private var userParams: UserParams = UserParams(false)

    private var web2WebParams: Web2WebParams = Web2WebParams()

    fun configure(emailParams: EmailParams, userParams: UserParams, web2WebParams: Web2WebParams, onReady: (SupportMailParams) -> Unit) {
        this.onReady = onReady
        this.userParams = userParams
        this.web2WebParams = web2WebParams
        this.execute(emailParams)
    }

    override fun doInBackground(vararg params: EmailParams): SupportMailParams {
        val context = contextRef.get()
        // Only the first argument is used.
        val emailParams = params[0]
        return SupportMailParams(
            emailParams.address,
            emailParams.subject ?: AppInfo.getDefaultSubject(context),
            Build.MANUFACTURER,
            Build.MODEL,
            "Android ${Build.VERSION.RELEASE}",
            AppInfo.getVersionCode(context),
            AppInfo.getVersionName(context),
            userParams.isPremium,
            Locale.getDefault(),
            AppInfo.getAdvertisingId(context),
            web2WebParams.uid,
            web2WebParams.publicId,
            userParams.customParams
        )
    }

    override fun onPostExecute(result: SupportMailParams) {
        onReady.invoke(result)
    }
}
