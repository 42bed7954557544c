/*
 * Starts a support email. The parameters go through EmailConfigureTask, and its callback builds a
 * SENDTO mail intent and shows it in an app chooser. parseMailTo is a separate helper that the FAQ
 * screen uses to spot mailto links.
 */
package com.dradario.support

import android.app.Activity
import android.content.Intent
import android.net.MailTo
import android.net.ParseException
import android.net.Uri
import app.support.EmailParams
import app.support.UserParams
import app.support.Web2WebParams
import com.dradario.support.mail.EmailConfigureTask
import com.dradario.support.mail.SupportMailParams
import java.lang.ref.WeakReference

class ZalriNo {

    companion object {

        /**
         * Returns null instead of throwing for any string MailTo.parse rejects, such as an https
         * URL, so the result can serve as a mailto test.
         */
        fun parseMailTo(url: String): MailTo? {
            return try {
                MailTo.parse(url)
            } catch (e: ParseException) {
                null
            }

        }

        /**
         * Opens support for the user: a mail to the support address, prefilled with the device,
         * app and account facts support needs.
         */
        fun openSupport(
                activity: Activity,
                emailParams: EmailParams,
                userParams: UserParams,
                web2WebParams: Web2WebParams = Web2WebParams()
        ) {
            sendEmail(activity, emailParams, userParams, web2WebParams)
        }

        fun sendEmail(
                activity: Activity,
                emailParams: EmailParams,
                userParams: UserParams,
                web2WebParams: Web2WebParams
        ) {
            // The activity is held weakly because the configure callback may run later. If the
            // activity has been collected by then, no chooser is started.
            val contextCapture = WeakReference(activity)

            val emailIntent: (SupportMailParams) -> Intent = {
                Intent(Intent.ACTION_SENDTO).apply {
                    // A bare mailto: URI with ACTION_SENDTO limits the choice to email apps. The
                    // recipient, subject and body travel as extras taken from the configured
                    // SupportMailParams.
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(it.address))
                    putExtra(Intent.EXTRA_SUBJECT, it.subject)
                    putExtra(Intent.EXTRA_TEXT, it.message)
                }
            }

            // The chooser opens only when configure invokes this callback with the finished mail
            // parameters.
            EmailConfigureTask(activity).configure(
                    emailParams,
                    userParams,
                    web2WebParams
            ) { supportMailParams ->
                contextCapture.get()?.startActivity(Intent.createChooser(emailIntent(supportMailParams), ""))
            }
        }
    }
}
