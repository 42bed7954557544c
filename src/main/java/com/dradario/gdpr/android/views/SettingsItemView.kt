/*
 * Compound view for one consent toggle, advertising or analytics, with a title, a switch and
 * clickable links. After inflation, setup must be called to bind the type, the links and the
 * starting state. Toggles are reported through onChecked, and the latest value is kept in checked.
 * Tapping a link passes its URL to ConsentController.openWebView.
 */
package com.dradario.gdpr.android.views

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.consent.resources.GdprId
import app.consent.resources.GdprLayout
import app.consent.resources.GdprString
import app.privacy.PrivacyItem
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController
import com.google.android.material.switchmaterial.SwitchMaterial

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs before checked is updated, so during the call checked still holds the previous value.
     */
    internal var onChecked: ((Boolean) -> Unit)? = null
    internal var checked: Boolean = true
        private set
    private var type: Type = Type.ADVERTISING

    init {
        View.inflate(context, GdprLayout.al_gdpr_item_settings, this)
    }

    fun setup(type: Type, links: List<PrivacyItem>, checked: Boolean) {
        val context = context ?: return
        this.type = type
        this.checked = checked

        val mTvLinks = findViewById<TextView>(GdprId.tv_settings_item_links)
        val swSettingsItem = findViewById<SwitchMaterial>(GdprId.sw_settings_item)
        // The switch starts disabled; 200 ms later it is enabled and set again to the initial
        // value.
        swSettingsItem.isEnabled = false
        swSettingsItem.isChecked = checked

        // This runs after the listener below is attached, so if the state changed in between,
        // setting it back fires onChecked.
        swSettingsItem.postDelayed({
            swSettingsItem?.isEnabled = true
            swSettingsItem?.isChecked = checked
        }, 200L)

        swSettingsItem
            .setOnCheckedChangeListener { _, isChecked ->
                onChecked?.invoke(isChecked)
                this.checked = isChecked
            }
        val title = when (type) {
            Type.ADVERTISING -> GdprString.analytics_settings_advertising
            Type.ANALYTICS -> GdprString.analytics_settings_support
        }
        findViewById<TextView>(GdprId.tv_settings_item_title).text = getContext().getString(title)

        // Set links

        val spannableBuilder = SpannableStringBuilder()
        // Each link title becomes one clickable line; an empty list leaves the links text blank.
        links.forEach { link ->
            spannableBuilder.append(
                SpannableString(link.title).addClickableSpan(
                    context,
                    link.title,
                    clickAction = { ConsentController.openWebView(link.url) })
            ).appendLine()
        }
        // The clickable spans only respond to taps when this movement method is set.
        mTvLinks.movementMethod = LinkMovementMethod.getInstance()
        mTvLinks.text = spannableBuilder

        val id = when (type) {
            Type.ADVERTISING -> GdprId.al_gdpr_si_advertising
            Type.ANALYTICS -> GdprId.al_gdpr_si_analytics
        }
        // The view id depends only on the type, so one id maps to advertising and one to
        // analytics.
        setId(id)
    }

    enum class Type {
        ADVERTISING, ANALYTICS
    }
}
