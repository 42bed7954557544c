/*
 * Drives a single process-wide consent flow. `init` must run first: it stores the `Application`,
 * orientation and preferences, and it registers lifecycle callbacks that keep the `Router` pointed
 * at live activities. `startConsentCheck` then builds a `ConsentDialogConfig` on a background
 * thread and passes it to the init listeners. `showConsentIfNeeded` either shows the dialog at
 * once or waits for that config. The user's choices are held in `pendingAction` until they are
 * confirmed, and `confirmDataCollect` then saves the flags, notifies the consent listeners and
 * marks the flow completed.
 */
package com.dradario.gdpr.android.controller

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import app.analytics.EventTracker
import app.consent.ActivityCallbacksAdapter
import app.consent.ConsentDialogListener
import app.consent.ConsentResultListener
import app.consent.DialogParams
import app.consent.NullIdMessageProvider
import app.consent2.AcceptedConsent
import app.consent2.CcpaDoNotShare
import app.gdpr.GdprPreferences
import app.privacy.ConsentDialogConfig
import app.privacy.PrivacyParams
import app.privacy.PrivacyTextProvider
import app.consent.resources.GdprString
import app.consent.resources.GdprStyle
import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper
import com.dradario.gdpr.android.controller.analytics.PrivacySettingsEvent
import com.dradario.gdpr.android.controller.analytics.SettingsSavedEvent
import com.dradario.gdpr.android.ui_mode.ConsentUiMode
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.base.ConsentEnvironment
import com.dradario.gdpr.base.ConsentResultLoader
import com.dradario.gdpr.base.DialogType
import java.util.Collections
import kotlin.concurrent.thread

object ConsentController {

    /**
     * Read without a lock by `showConsentIfNeeded`, but written only inside the `initListeners`
     * lock in `initChecker`, so `addInitListener` sees either the loaded value or gets its
     * listener into the notified snapshot.
     */
    @Volatile
    private var consentResult: ConsentDialogConfig? = null

    private var checker: ConsentResultLoader? = null

    private var application: Application? = null

    private var settingsHolder: GdprPreferences? = null

    /**
     * Holds empty lists until `prepareConsentShow` copies in the caller's
     * `DialogParams.privacyParams`.
     */
    internal var privacySettingsParams: PrivacyParams = PrivacyParams(emptyList(), emptyList())

    /**
     * Created on first use, which is usually an activity callback registered in `init`.
     */
    internal val router: Router by lazy {
        Router()
    }

    /**
     * Both sets are synchronized, and the code that iterates them copies each one under its own
     * lock first.
     */
    private val consentListeners = Collections.synchronizedSet(mutableSetOf<ConsentDialogListener>())
    private val initListeners = Collections.synchronizedSet(mutableSetOf<ConsentResultListener>())

    // Runs once the user's data-sharing choice is confirmed
    private var pendingAction: () -> Unit = {}

    @StyleRes
    private var consentThemeResId = GdprStyle.Theme_Al_gdpr_ConsentAppTheme

    private var idProvider: PrivacyTextProvider = NullIdMessageProvider()

    private var screenOrientation: ScreenOrientation = ScreenOrientation.Unspecified

    private var analyticsHelper: ConsentAnalyticsHelper? = null

    /**
     * Returns before the config exists, because loading, helper setup and `idProvider` assignment
     * all run on a new thread. It throws at once if `init` has not been called.
     */
    fun startConsentCheck(
        consentAnalytics: EventTracker,
        consentEnvironment: ConsentEnvironment,
        idProvider: PrivacyTextProvider
    ) {
        if (application == null) {
            throw IllegalStateException("Call ConsentController.init() first")
        }
        thread {
            analyticsHelper = ConsentAnalyticsHelper(consentAnalytics)
            this.idProvider = idProvider
            initChecker(consentEnvironment)
        }
    }

    /**
     * Open consent screens managing dialog according to consent type
     */
    fun showConsentIfNeeded(
        params: DialogParams,
        @StyleRes theme: Int = GdprStyle.Theme_Al_gdpr_ConsentAppTheme,
    ) {

        // Runs before the completion check, so the night mode, theme and privacy params are
        // updated even when no dialog is shown.
        prepareConsentShow(params, theme)

        if (requireSettings().isConsentFlowCompleted())
            return

        // If the config is already loaded, the dialog opens now; otherwise `PendingConsentShow`
        // opens it from the background thread once `initChecker` publishes.
        consentResult?.let {
            router.showFullScreenConsentDialog(
                params,
                it,
                theme,
            )
        } ?: addInitListener(PendingConsentShow(params, theme))

    }

    /**
     * Captures this call's params and theme so the deferred show matches what the caller asked
     * for.
     */
    private class PendingConsentShow(
        private val params: DialogParams,
        @StyleRes private val theme: Int,
    ) : ConsentResultListener {
        override fun onConsentResult(consentResult: ConsentDialogConfig) {
            router.showFullScreenConsentDialog(params, consentResult, theme)
        }
    }

    /**
     * Opens from the popup, passing `false`, and uses the theme stored by the last
     * `prepareConsentShow`.
     */
    internal fun openSettings() {
        requireConsentAnalytics().track(
            PrivacySettingsEvent(ConsentAnalyticsHelper.SettingsSource.POPUP)
        )
        router.showAnalyticsSettingsDialog(
            false,
            consentThemeResId,
            screenOrientation
        )
    }

    /**
     * The default theme is whatever `prepareConsentShow` last stored, or the built-in consent
     * theme.
     */
    fun openPrivacySettings(@StyleRes themeResId: Int = consentThemeResId) {
        requireConsentAnalytics().track(
            PrivacySettingsEvent(ConsentAnalyticsHelper.SettingsSource.SETTINGS)
        )
        router.showAnalyticsSettingsDialog(
            true,
            themeResId,
            screenOrientation
        )
    }

    fun recreatedFromConsent(intent: Intent): Boolean {
        return router.isClosedFromConsent(intent)
    }

    /**
     * Nothing is saved here; the choice is staged as `pendingAction`. If both switches are on, it
     * runs at once and all screens close. Otherwise, for example advertising on and analytics off,
     * the confirmation dialog appears and the choice is applied only when
     * `onDoNotShareDataConfirm` runs.
     */
    internal fun saveAnalyticsSettingsChoice(
        dialogType: DialogType,
        fromPopup: Boolean,
        advertisingEnabled: Boolean,
        analyticsEnabled: Boolean
    ) {
        pendingAction = {
            confirmDataCollect(
                advertisingEnabled,
                analyticsEnabled
            )

            requireConsentAnalytics().track(
                SettingsSavedEvent(
                    dialogType = dialogType,
                    fromPopup = fromPopup,
                    advtEnabled = advertisingEnabled,
                    analyticsEnabled = analyticsEnabled
                )
            )
        }

        if (advertisingEnabled && analyticsEnabled) {
            invokePendingAction()
            router.closeAllScreens()
        } else {
            router.showDoNotShareConfirmationDialog(
                consentThemeResId,
                screenOrientation
            )
        }
    }


    /**
     * @param getInitState if true, the listener immediately receives the currently stored state
     */
    fun addConsentListener(
        listener: ConsentDialogListener,
        getInitState: Boolean = true
    ) {
        consentListeners.add(listener)

        // Sends the stored state synchronously on the caller's thread, so `init` must already have
        // run.
        if (getInitState) {
            listener.setTrackingEnabled(
                requireSettings().isAdvertisingCollectDataEnabled()
            )
            listener.setAdsEnabled(
                requireSettings().isAnalyticsCollectDataEnabled()
            )
            listener.onCompleted(
                requireSettings().isConsentFlowCompleted()
            )
        }
    }

    fun removeConsentListener(listener: ConsentDialogListener) {
        consentListeners.remove(listener)
    }

    fun addInitListener(listener: ConsentResultListener) {
        // Adding the listener and reading the result under the same lock that `initChecker` uses
        // to publish means each listener is called exactly once, either from the snapshot or right
        // here.
        val loaded = synchronized(initListeners) {
            initListeners.add(listener)
            consentResult
        }

        // Called outside the lock, on the thread that added the listener.
        loaded?.let(listener::onConsentResult)
    }

    fun removeInitListener(listener: ConsentResultListener) {
        initListeners.remove(listener)
    }

    fun consentFlowCompleted(): Boolean = requireSettings().isConsentFlowCompleted()

    fun advertisingDataEnabled(): Boolean = requireSettings().isAdvertisingCollectDataEnabled()

    fun analyticsDataEnabled(): Boolean = requireSettings().isAnalyticsCollectDataEnabled()

    fun consentType(): DialogType = requireSettings().getConsentType()

    /**
     * For a completed flow, loading is skipped and the config is rebuilt from the stored type.
     * Otherwise the loaded type is saved, and the type `NONE` grants both permissions immediately
     * because no dialog will be shown.
     */
    private fun initChecker(consentEnvironment: ConsentEnvironment) {
        val checker = ConsentResultLoader()
        val result = if (requireSettings().isConsentFlowCompleted()) {
            ConsentDialogConfig(requireSettings().getConsentType())
        } else {
            checker.loadDialogConfig(consentEnvironment).also { result ->
                requireSettings().setConsentType(result.dialogType)
                if (result.dialogType == DialogType.NONE) {
                    confirmDataCollect(
                        advertisingEnabled = true,
                        analyticsEnabled = true
                    )
                }
            }
        }
        // Publishing the result and copying the listeners happen atomically. The callbacks then
        // run outside the lock, on this background thread.
        val listeners = synchronized(initListeners) {
            consentResult = result
            initListeners.toList()
        }
        listeners.forEach {
            it.onConsentResult(result)
        }
        this.checker = checker
    }

    private fun setUiMode(dialogParams: DialogParams) {
        // The mapping is exhaustive over `ConsentUiMode`, and `setDefaultNightMode` changes the
        // night mode for the whole app, not just the consent screens.
        val mode = when (dialogParams.uiMode) {
            ConsentUiMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            ConsentUiMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            ConsentUiMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }


    /**
     * Both flags are written before the listeners are told, and listeners receive
     * `onCompleted(true)` before the completed flag itself is saved.
     */
    private fun confirmDataCollect(
        advertisingEnabled: Boolean,
        analyticsEnabled: Boolean
    ) {
        val settingsHolder = requireSettings()
        settingsHolder.setAdvertisingCollectDataEnabled(advertisingEnabled)
        settingsHolder.setAnalyticsCollectDataEnabled(analyticsEnabled)
        synchronized(consentListeners) { consentListeners.toList() }.forEach {
            it.setTrackingEnabled(advertisingEnabled)
            it.setAdsEnabled(analyticsEnabled)
            it.onCompleted(true)
        }
        settingsHolder.setConsentFlowCompleted(true)
    }

    /**
     * After this, `showConsentIfNeeded` no longer returns early, and it reuses the already loaded
     * `consentResult` if there is one.
     */
    fun resetWasConsentFlowCompletedState() {
        requireSettings().clearConsentFlowCompleted()
    }

    internal fun openWebView(
        url: String,
        title: String = ""
    ) {
        if (application == null) {
            throw IllegalStateException("Call ConsentController.init() first")
        }

        router.openWebView(
            title = title,
            url = url,
            screenOrientation = screenOrientation
        )
    }

    /**
     * Stages a full opt-out, both flags false, that is applied only after the user confirms in the
     * dialog.
     */
    internal fun onDoNotShareDataClick() {
        requireConsentAnalytics().track(
            CcpaDoNotShare()
        )
        pendingAction = { confirmDataCollect(false, false) }
        router.showDoNotShareConfirmationDialog(
            consentThemeResId,
            screenOrientation
        )
    }

    /**
     * Runs whichever choice was staged last, by this class or by `saveAnalyticsSettingsChoice`.
     */
    internal fun onDoNotShareDataConfirm() {
        invokePendingAction()
        router.closeAllScreens()
    }

    internal fun onContactSupportClick() {
        consentListeners.forEach { it.onDismiss() }
    }

    /**
     * Tracking runs on its own thread, so saving and closing the screens do not wait for it.
     */
    internal fun acceptConsent() {
        thread {
            requireConsentAnalytics().track(
                AcceptedConsent(
                    type = consentType(),
                    aaid = idProvider.dialogText
                )
            )
        }
        confirmDataCollect(true, true)
        router.closeAllScreens()
    }

    fun openTermsOfUse(appLegalInfo: AppLegalInfo) {
        // Fails before any resource lookup if `init` has not stored the `Application`.
        val context: Context = application ?: throw IllegalStateException("Call ConsentController.init() first")
        openWebView(
            url = appLegalInfo.termsOfUseUrl,
            title = context.getString(GdprString.gdpr_full_screen_terms)
        )
    }

    fun openPrivacyPolicy(appLegalInfo: AppLegalInfo) {
        val context: Context = application ?: throw IllegalStateException("Call ConsentController.init() first")
        openWebView(
            url = appLegalInfo.privacyPolicyUrl,
            title = context.getString(GdprString.gdpr_full_screen_privacy)
        )
    }


    /**
     * Resetting to a no-op means a second confirm does not apply the same choice again.
     */
    private fun invokePendingAction() {
        pendingAction.invoke()
        pendingAction = {}
    }

    private fun prepareConsentShow(params: DialogParams, @StyleRes theme: Int) {
        setUiMode(params)
        consentThemeResId = theme
        privacySettingsParams = params.privacyParams
    }

    /**
     * Only `FragmentActivity` instances are handed to the router: tracked on create and resume,
     * and cleared on destroy. The preferences are created last, so settings calls fail until
     * `init` has returned.
     */
    fun init(app: Application, orientation: ScreenOrientation = ScreenOrientation.Unspecified) {
        application = app
        screenOrientation = orientation
        app.registerActivityLifecycleCallbacks(
            object : ActivityCallbacksAdapter() {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    if (activity is FragmentActivity) router.trackActivity(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    if (activity is FragmentActivity) router.clearActivity(activity)
                }

                override fun onActivityResumed(activity: Activity) {
                    if (activity is FragmentActivity) router.trackActivity(activity)
                }
            }
        )
        settingsHolder = GdprPreferences(app)
    }

    private fun requireSettings(): GdprPreferences {
        return settingsHolder ?: throw IllegalStateException("Call ConsentController.init() first")
    }

    /**
     * Set on the `startConsentCheck` thread, so this can throw until that thread has run.
     */
    private fun requireConsentAnalytics(): ConsentAnalyticsHelper {
        return analyticsHelper ?: throw IllegalStateException("Call ConsentController.startConsentCheck() first")
    }

}
