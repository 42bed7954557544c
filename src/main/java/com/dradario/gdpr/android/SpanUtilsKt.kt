/*
 * Adds link and emphasis styling to a matched substring of a Spannable, with colours, underline,
 * scale and text style taken from theme attributes. addClickableSpan reads the link attributes
 * from the context's current theme, or from an explicit style layered on with ContextThemeWrapper.
 * It then places a click span and a colour span over the same range. addStyledSpan can first force
 * a light night-mode configuration, then places style, size and colour spans from the given theme.
 * Both return the receiver so calls can be chained.
 */
package com.dradario.gdpr.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.consent.resources.GdprAttr
import app.consent.resources.GdprColor
import app.consent.resources.LinkClickSpan
import com.dradario.gdpr.android.ui_mode.ConsentUiMode

@SuppressLint("ResourceType")
internal inline fun Spannable.addClickableSpan(
    context: Context,
    clickableText: String,
    isLast: Boolean = false,
    @StyleRes consentAppThemeResId: Int? = null,
    crossinline clickAction: () -> Unit
): Spannable {
    // isLast targets the final occurrence, which matters when the same phrase appears more than
    // once in the text.
    val start = if (isLast) lastIndexOf(clickableText) else indexOf(clickableText)
    val linkColor = TypedValue()
    val linkUnderlineText = TypedValue()
    val underline: Boolean

    @ColorRes
    val clickColorResId: Int
    if (consentAppThemeResId == null) {
        context.theme.resolveAttribute(
            GdprAttr.al_gdpr_linkColor,
            linkColor,
            true
        )
        context.theme.resolveAttribute(
            GdprAttr.al_gdpr_linkUnderline,
            linkUnderlineText,
            true
        )
        clickColorResId = linkColor.resourceId
        // A resolved boolean attribute stores true as -1 in data and false as 0, so only an
        // explicit true turns on the underline.
        underline = linkUnderlineText.data == -1
    } else {
        // Indices 0 and 1 below follow the order of this attribute array; recycle runs in finally
        // even if a lookup throws.
        with(ContextThemeWrapper(context, consentAppThemeResId).obtainStyledAttributes(
            intArrayOf(
                GdprAttr.al_gdpr_linkColor,
                GdprAttr.al_gdpr_linkUnderline
            )
        )) {
            try {
                clickColorResId =
                    getResourceId(0, 0)
                underline =
                    getBoolean(1, false)
            } finally {
                recycle()
            }
        }
    }

    setSpan(
        LinkClickSpan(underline, { clickAction() }),
        start,
        start + clickableText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // A resource id of 0 means the link colour did not resolve to a colour resource, so the
    // library's default link colour is used instead.
    val sideColor = ContextCompat.getColor(
        context,
        if (clickColorResId > 0)
            clickColorResId
        else
            GdprColor.al_gdpr_full_screen_link
    )
    setSpan(
        ForegroundColorSpan(sideColor),
        start,
        start + clickableText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

@SuppressLint("ResourceType")
internal fun Spannable.addStyledSpan(
    context: Context,
    styledText: String,
    @StyleRes
    consentAppThemeResId: Int,
    uiMode: ConsentUiMode
): Spannable {
    val contextFixed = if (uiMode == ConsentUiMode.LIGHT) {
        //In case when ui mode is light,
        //but device is in dark theme,
        //we force ui resources to be light,
        //including colors
        val newConfig = Configuration(context.resources.configuration).apply {
            // Clears the night bits and then sets NIGHT_NO, since `and` and `or` apply left to
            // right: 0x21 (night yes, normal type) becomes 0x21 and not 0x30, giving 0x01, then
            // 0x01 or 0x10, giving 0x11.
            this.uiMode = this.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or
                    Configuration.UI_MODE_NIGHT_NO
        }
        context.createConfigurationContext(newConfig)
    } else {
        context
    }

    val start = indexOf(styledText)
    val style: Int
    val scale: Float
    val insertColor: Int
    val themeLayerInflater = ContextThemeWrapper(contextFixed, consentAppThemeResId)
    // Attributes missing from the theme fall back to black, scale 1 (unchanged size) and bold.
    with(themeLayerInflater.obtainStyledAttributes(
        intArrayOf(
            GdprAttr.al_gdpr_fullScreenSubtitleInsertColor,
            GdprAttr.al_gdpr_fullScreenSubtitleInsertScale,
            GdprAttr.al_gdpr_fullScreenSubtitleInsertTextStyle
        )
    )) {
        insertColor = getColor(0, Color.BLACK)
        scale = getFloat(1, 1F)
        style = getInt(2, Typeface.BOLD)
        recycle()
    }
    // All three spans cover the same range, so the inserted text gets style, relative size and
    // colour together.
    setSpan(
        StyleSpan(style),
        start,
        start + styledText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(
        RelativeSizeSpan(scale),
        start,
        start + styledText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(
        ForegroundColorSpan(insertColor),
        start,
        start + styledText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
