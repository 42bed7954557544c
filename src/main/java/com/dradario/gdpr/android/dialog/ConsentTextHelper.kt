/*
 * Fills a TextView with the full-screen consent subtitle. A localized template is formatted with
 * the terms, privacy and agreement labels. Terms and privacy get clickable spans that open the
 * matching legal pages, and the agreement label gets a styled span. Link movement is then enabled
 * so taps on spans reach their handlers.
 */
package com.dradario.gdpr.android.dialog

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.UiThread
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.addStyledSpan
import com.dradario.gdpr.android.controller.ConsentController
import app.consent.resources.ConsentBundleArguments
import app.consent.resources.GdprString

@UiThread
fun TextView.updateFullScreenSubtitle(dialogContext: Context, consentArguments: ConsentBundleArguments) {
    // Labels are resolved with the view's own context, while spans are styled with the
    // dialogContext passed in by the caller.
    val terms = context.getString(GdprString.gdpr_full_screen_terms)
    val privacyPolicy = context.getString(GdprString.gdpr_full_screen_privacy)
    val userAgreement = context.getString(GdprString.gdpr_full_screen_agree)
    // Read once so every click handler opens pages from the same legal info.
    val appLegalInfo = consentArguments.appLegalInfo
    val subtitle = SpannableString(
        context.getString(
            GdprString.gdpr_full_screen_no_ckeckbox_subtitle,
            terms,
            privacyPolicy,
            userAgreement,
            terms,
            privacyPolicy
        )
    ).addClickableSpan(dialogContext, terms, consentAppThemeResId = consentArguments.themeResId) {
        // Terms and privacy labels are each passed twice to the format string, so each gets two
        // spans, one on each occurrence.
        ConsentController.openTermsOfUse(appLegalInfo)
    }.addClickableSpan(dialogContext, terms, isLast = true, consentAppThemeResId = consentArguments.themeResId) {
        ConsentController.openTermsOfUse(appLegalInfo)
    }.addClickableSpan(dialogContext, privacyPolicy, consentAppThemeResId = consentArguments.themeResId) {
        ConsentController.openPrivacyPolicy(appLegalInfo)
    }.addClickableSpan(dialogContext, privacyPolicy, isLast = true, consentAppThemeResId = consentArguments.themeResId) {
        ConsentController.openPrivacyPolicy(appLegalInfo)
    }.addStyledSpan(dialogContext, userAgreement, consentArguments.themeResId, consentArguments.uiMode)

    // Without LinkMovementMethod the TextView does not deliver taps to clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
    this@updateFullScreenSubtitle.text = subtitle
}
