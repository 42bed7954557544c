/*
 * Shows advertising and analytics toggles and saves the user's choices. itemStates holds the
 * current checked value per category. It is filled from the saved Bundle or from GdprPreferences,
 * updated by each SettingsItemView callback and written back into the Bundle on rotation. A
 * category's view is added only when ConsentController.privacySettingsParams supplies items for
 * it. Save reads the checked values from the views and passes them, with the stored consent type,
 * to ConsentController.
 */
package com.dradario.gdpr.android.confirmation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.consent.resources.GdprId
import app.consent.resources.GdprLayout
import app.gdpr.GdprPreferences
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ScreenOrientation
import com.dradario.gdpr.android.views.SettingsItemView
import com.dradario.gdpr.android.views.SettingsItemView.Type
import com.google.android.material.appbar.MaterialToolbar

internal open class PrivacySettingsActivity : ConfirmationActivity() {

    /**
     * Holds only categories that were restored or given a view, and saveItemState skips any
     * category missing here.
     */
    private val itemStates: MutableMap<Type, Boolean> = mutableMapOf()

    /**
     * Created on first access, once the activity context is usable.
     */
    private val settingsHolder: GdprPreferences by lazy {
        GdprPreferences(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before addSettingsItems so the new views start with the restored values rather
        // than stored preferences.
        restoreItemStates(savedInstanceState)

        findViewById<TextView>(GdprId.tv_analytics_settings_contact).visibility = View.GONE
        val toolbar: Toolbar = findViewById<MaterialToolbar>(GdprId.tb_analytics_settings)
        toolbar.setNavigationOnClickListener { onBackClicked(it) }
        setupToolbarInsets(toolbar)
        // This screen passes true, which onSaveClicked forwards as isFullPrivacy.
        setupSaveButton(true)
        addSettingsItems()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveItemState(outState, Type.ADVERTISING)
        saveItemState(outState, Type.ANALYTICS)
    }

    override val layoutResId: Int = GdprLayout.al_gdpr_activity_privacy_settings

    /**
     * The container is looked up as nullable; when absent, onSaveClicked falls back to stored
     * preferences for both values.
     */
    protected fun setupSaveButton(fromPopup: Boolean) {
        val container: LinearLayout? = findViewById(GdprId.ll_analytics_setting_container)
        val btnSave: TextView = findViewById(GdprId.btn_analytics_settings_save)
        btnSave.setOnClickListener {
            onSaveClicked(container, fromPopup, it)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Writes a key only for categories with a recorded state.
     */
    private fun saveItemState(outState: Bundle, type: Type) {
        itemStates[type]?.let { isChecked ->
            outState.putBoolean(type.name, isChecked)
        }
    }

    /**
     * With no saved Bundle nothing is restored and item views fall back to preferences; with a
     * Bundle lacking a key, the preference value is stored instead.
     */
    private fun restoreItemStates(savedInstanceState: Bundle?) {
        savedInstanceState?.getBoolean(
            Type.ADVERTISING.name, settingsHolder.isAdvertisingCollectDataEnabled()
        )?.let {
            itemStates[Type.ADVERTISING] = it
        }
        savedInstanceState?.getBoolean(
            Type.ANALYTICS.name, settingsHolder.isAnalyticsCollectDataEnabled()
        )?.let {
            itemStates[Type.ANALYTICS] = it
        }
    }

    private fun addSettingsItems() {
        // Each item gets weight 1 along the layout's axis, so two items split the space evenly and
        // a single item takes all of it.
        val itemParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0
        )
        // Portrait stacks items full-width with shared height; landscape puts them side by side
        // with shared width.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            itemParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemParams.height = 0
        } else {
            itemParams.width = 0
            itemParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        itemParams.weight = 1F

        findViewById<LinearLayout>(GdprId.ll_analytics_setting_container).apply {
            createSettingsItemView(Type.ADVERTISING)?.also { addView(it, itemParams) }
            createSettingsItemView(Type.ANALYTICS)?.also { addView(it, itemParams) }
        }
    }

    /**
     * Returns null when the category has no items, so no view is added for it; otherwise the
     * checked state comes from itemStates, then preferences.
     */
    private fun createSettingsItemView(type: Type): SettingsItemView? {
        val isChecked: Boolean
        val params = ConsentController.privacySettingsParams
        val items = when (type) {
            Type.ADVERTISING -> {
                isChecked = itemStates[type] ?: settingsHolder.isAdvertisingCollectDataEnabled()
                params.advertisingItems()
            }

            Type.ANALYTICS -> {
                isChecked = itemStates[type] ?: settingsHolder.isAnalyticsCollectDataEnabled()
                params.analyticsItems()
            }
        }
        return if (type == Type.ADVERTISING && items.isEmpty()) {
            null
        } else if (type == Type.ANALYTICS && items.isEmpty()) {
            null
        } else {
            SettingsItemView(this).apply {
                // The initial value is recorded so it is saved on rotation even if the user never
                // toggles it.
                itemStates[type] = isChecked
                onChecked = { itemStates[type] = it }
                setup(type, items, isChecked)
            }
        }
    }

    /**
     * Values are read from the views by id, so a category without a view (no items) keeps its
     * stored preference.
     */
    private fun onSaveClicked(
        container: LinearLayout?,
        isFullPrivacy: Boolean,
        view: View,
    ) {
        val isAdvertising: Boolean = container?.findViewById<SettingsItemView>(
            GdprId.al_gdpr_si_advertising
        )?.checked ?: settingsHolder.isAdvertisingCollectDataEnabled()
        val isAnalytics = container?.findViewById<SettingsItemView>(
            GdprId.al_gdpr_si_analytics
        )?.checked ?: settingsHolder.isAnalyticsCollectDataEnabled()
        ConsentController.saveAnalyticsSettingsChoice(
            settingsHolder.getConsentType(),
            isFullPrivacy,
            isAdvertising,
            isAnalytics
        )
    }

    companion object {

        fun start(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ScreenOrientation,
        ) {
            activity.startActivity(
                ConfirmationActivity.createIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    PrivacySettingsActivity::class.java
                )
            )
        }
    }
}
