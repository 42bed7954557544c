/*
 * Backs a screen that shows a PDF guide and lets the user share it. On creation it looks for a
 * cached local copy of the screen's URL, picks a skin type for the skin-type guide only, logs a
 * guide-view event, and then publishes one download request as UI state. The view collects uiState
 * and hasDocument, and reports a finished download through onFileDownloaded, which publishes the
 * request again with the local path. A share tap sends the current request on events, and the
 * share outcome callbacks only log analytics. All work runs in viewModelScope.
 */
package face.yoga.skincare.app.pdf

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.logger.events.AddonsAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import app.di.pdf.LocalFileResolver
import app.di.pdf.MediaDownloadRequest
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ProfileRepository

class PdfViewViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: PdfViewScreenData,
    private val addonPathHelper: LocalFileResolver,
    private val userPrefsRepository: AppPreferences,
    private val profileRepository: ProfileRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {
    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.PDF_VIEW
    }

    /**
     * Holds null until the init coroutine emits the first request, and uiState skips that null.
     */
    private val mutableUiState = MutableStateFlow<MediaDownloadRequest?>(null)
    val uiState: Flow<MediaDownloadRequest> = mutableUiState.filterNotNull()
    /**
     * Emits false for the initial null and for a request with no path (no cached file yet), and
     * true once a path is present.
     */
    val hasDocument: Flow<Boolean> = mutableUiState.map { it?.path != null }

    /**
     * Created with no replay, so a share request reaches only collectors that are subscribed when
     * it is emitted and is never replayed to later ones.
     */
    private val mutableEvents = MutableSharedFlow<MediaDownloadRequest>()
    val events: SharedFlow<MediaDownloadRequest> = mutableEvents

    init {
        viewModelScope.launch {
            val url = screenData.pdfUrl
            // A null result means no cached copy, so the first request carries a null path and
            // hasDocument stays false.
            val existingFile = addonPathHelper.findCachedPath(url)

            // The skin type is only needed for the skin type guide; the profile is the fallback
            val skinType = when (screenData.addonType) {
                AddonType.SKIN_TYPE_GUIDE -> userPrefsRepository.getSkinType()
                    ?: profileRepository.get().skinType
                else -> null
            }
            // The view event is logged before the request is emitted, so the UI state appears only
            // after this call returns.
            sendCustomEventAnalyticsUseCase.run(
                AddonsAnalyticsEvent(
                    action = AddonsAnalyticsEvent.Action.GUIDE_SCREEN_VIEW,
                    type = screenData.addonType
                )
            )

            val request = MediaDownloadRequest(
                url = url,
                path = existingFile,
                fileName = addonPathHelper.fileNameOf(url),
                skinType = skinType
            )
            mutableUiState.emit(request)
        }
    }

    fun onFileDownloaded(absolutePath: String) {
        viewModelScope.launch {
            // Does nothing if called before the first request is emitted. Only url, fileName
            // and skinType are carried over.
            mutableUiState.value?.let {
                // Replaces the whole request, so collectors of uiState and hasDocument see the new
                // path as a fresh emission.
                mutableUiState.emit(
                    MediaDownloadRequest(
                        url = it.url,
                        path = absolutePath,
                        fileName = it.fileName,
                        skinType = it.skinType
                    )
                )
            }
        }
    }

    fun onShareClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                AddonsAnalyticsEvent(
                    action = AddonsAnalyticsEvent.Action.SHARE_TAP
                )
            )
            // Sends whatever request is current, whose path may still be null if no download has
            // finished, and sends nothing before the first request exists.
            mutableUiState.value?.let { mutableEvents.emit(it) }
        }
    }

    /**
     * Only logs the error text, with no change to state or events.
     */
    fun onShareFailed(error: String) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                AddonsAnalyticsEvent(
                    action = AddonsAnalyticsEvent.Action.SHARED_FAILED,
                    error = error
                )
            )
        }
    }

    fun onShared() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                AddonsAnalyticsEvent(
                    action = AddonsAnalyticsEvent.Action.SHARED_SUCCESS
                )
            )
        }
    }

    /**
     * Delegates every ViewModelProvider.Factory call to a BaseViewModelFactory built from the
     * injected provider.
     */
    class PdfViewViewModelFactory @Inject constructor(provider: Provider<PdfViewViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
