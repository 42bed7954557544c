/*
 * Connects the app's PrivacyManager interface to ConsentController's consent dialog. Creating the
 * resolver starts the consent check. reset registers a listener and refresh removes it. While the
 * listener is registered, it passes the ads choice to the analyst and writes each completion
 * result into a shared state flow. applyPrivacyParams builds the dialog parameters on the main
 * thread and asks the controller to show the dialog if it is needed. syncPrivacyParams suspends
 * until the flow holds true.
 */
package face.yoga.skincare.app.resolver.consent

import analytics.tracking.Analyst
import android.app.Application
import app.analytics4.AnalystEventLogger
import app.consent.ConsentDialogListener
import app.consent.DialogParams
import app.consent.NullIdMessageProvider
import app.consent3.PrivacyLinksMapper
import app.coroutine.AppScopeHolder
import app.resources5.DrawableResources
import app.resources5.StringResources
import face.yoga.skincare.app.R.style as Style
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.Publisher
import com.dradario.gdpr.android.ui_mode.ConsentUiMode
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.base.ConsentEnvironment
import face.yoga.skincare.domain.entity.support.PrivacyParamsEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import privacy.PrivacyManager

class AndroidConsentResolver @Inject constructor(
    private val application: Application,
    private val userConsentPrivacyParamsMapper: PrivacyLinksMapper,
    private val analyst: Analyst
) : PrivacyManager {

    /**
     * Starts false, so syncPrivacyParams waits until onCompleted(true) arrives. A later
     * onCompleted(false) sets it back to false, and new callers wait again.
     */
    private val consentFlowState = MutableStateFlow(false)

    private val consentListener = object : ConsentDialogListener {
        override fun setTrackingEnabled(trackingStatus: Boolean) = Unit
        override fun setAdsEnabled(adsStatus: Boolean) {
            // Only the ads choice reaches the analyst. The tracking choice above is dropped.
            analyst.setConsentGranted(adsStatus)
        }

        override fun onDismiss() = Unit
        // Only a true value releases syncPrivacyParams; the update runs in a launched
        // coroutine, not inline in this callback.
        override fun onCompleted(completed: Boolean) {
            AppScopeHolder.appScope.launch {
                consentFlowState.value = completed
            }
        }
    }

    init {
        // Starts the consent check once, when the resolver is created
        ConsentController.startConsentCheck(
            AnalystEventLogger(analyst), ConsentEnvironment.PROD, NullIdMessageProvider()
        )
    }

    override fun reset() {
        // Add consent listener
        ConsentController.addConsentListener(consentListener)
    }

    override fun refresh() {
        ConsentController.removeConsentListener(consentListener)
    }

    override suspend fun syncPrivacyParams() {
        // Returns at once if the flow already holds true. Otherwise it suspends with no timeout,
        // and it never resumes if the listener is never registered or completion never reports
        // true.
        consentFlowState.first { it }
    }

    override fun isEnabled(): Boolean {
        // Returns true when the controller's current consent type marks action as required.
        return ConsentController.consentType().actionRequired
    }

    override fun applyPrivacyParams(privacyParamsEntity: PrivacyParamsEntity) {
        // Dispatchers.Main.immediate runs the block inline when already on the main thread and
        // dispatches to it otherwise, so the dialog is always requested from the main thread.
        AppScopeHolder.appScope.launch(Dispatchers.Main.immediate) {
            val showConsentParams = DialogParams(
                appName = application.getString(StringResources.app_name),
                accessMode = AccessMode.STRICT,
                appLegalInfo = AppLegalInfo(
                    "https://app.example/privacy-policy",
                    "https://app.example/terms-of-use"
                ),
                privacyParams = userConsentPrivacyParamsMapper.toPrivacyModel(privacyParamsEntity),
                publisher = Publisher.DRADARIO,
                uiMode = ConsentUiMode.LIGHT,
                headerImageRes = DrawableResources.img_consent_header
            )

            // The controller decides whether anything is shown. Completion reaches
            // consentFlowState only if reset has registered the listener first.
            ConsentController.showConsentIfNeeded(showConsentParams, Style.Theme_Luvly_ConsentAppTheme)
        }
    }
}
