/*
 * Supplies the address of the manage-subscription web page. When the observing lifecycle reaches
 * ON_START, it logs an opening event, fetches the user's web info and fills a URL template with
 * the user id and secret. The result is put into urlLiveData, which is exposed read-only as url.
 * The fragment observes url to load the page. Nothing is published if fetching the web info does
 * not succeed.
 */
package face.yoga.skincare.app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.logger.events.profile.ManageSubscriptionOpenedEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.language.GetUserLanguageUseCase
import face.yoga.skincare.domain.usecase.language.UpdateLanguageUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserWebInfoUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class ManageSubscriptionAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    getUserLanguageUseCase: GetUserLanguageUseCase,
    updateLanguageUseCase: UpdateLanguageUseCase,
    private val getUserWebInfoUseCase: GetUserWebInfoUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : ManageSubscriptionViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    getUserLanguageUseCase,
    updateLanguageUseCase
) {

    private val urlLiveData = MutableLiveData<String>()

    /**
     * The lifecycle this view model is registered with calls this method by reflection, which is
     * why the unused warning is suppressed. It runs again on every ON_START, so each start logs
     * another opening event and fetches the web info again.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun initUrl() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(ManageSubscriptionOpenedEvent())
            // String.format fills the template's two %s placeholders in order, first with
            // webUserId and then with secret.
            getUserWebInfoUseCase.execute().onSuccess { webInfo ->
                urlLiveData.value = String.format(
                    UNSUBSCRIBE_LINK,
                    webInfo.webUserId,
                    webInfo.secret
                )
            }
        }
    }

    /**
     * A read-only view of urlLiveData, so only this class can publish new addresses.
     */
    override val url: LiveData<String>
        get() = urlLiveData

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.MANAGE_SUBSCRIPTION

    private companion object {
        const val UNSUBSCRIBE_LINK = "https://app.example/unsubscribe/details?uuid=%s&secret=%s"
    }
}
