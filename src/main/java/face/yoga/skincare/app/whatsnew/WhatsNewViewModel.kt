/*
 * Shows a what's-new promo popup and reports how it was left. The UI state is built once from the
 * screen data and exposed as a read-only flow. onScreenLaunched and popScreen both send an
 * analytics CLOSE event, tell the promo handler and pop the screen; the first passes tapped as
 * true and may also open a deeplink, the second passes false. The shared backHandled flag stops
 * popScreen from reporting or popping again once either path has run. onStart logs an OPEN event,
 * but only if this object is registered as an observer of a lifecycle.
 */
package face.yoga.skincare.app.whatsnew

import android.util.Patterns
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.st.WhatsNewPromo
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.DeeplinkParser
import face.yoga.skincare.domain.logger.events.WhatsNewPopupEvent
import face.yoga.skincare.domain.navigation.screendata.WhatsNewScreenData
import face.yoga.skincare.domain.usecase.ProcessDeeplinkUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import ui.whatsnew.WhatsNewUiInfo

class WhatsNewViewModel @Inject constructor(
  popScreenUseCase: PopAllScreensUseCase,
  private val screenData: WhatsNewScreenData,
  private val promoHandler: WhatsNewPromo,
  private val deeplinkParser: DeeplinkParser,
  private val processDeeplinkUseCase: ProcessDeeplinkUseCase,
  private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

  class Factory2 @Inject constructor(provider: Provider<WhatsNewViewModel>) :
    ViewModelProvider.Factory by BaseViewModelFactory(provider)

  private val mutableState = MutableStateFlow(
    WhatsNewUiInfo(
      screenData.title,
      screenData.description,
      screenData.imageUrl,
      screenData.buttonText,
      screenData.isCloseVisible,
    )
  )
  val state = mutableState.asStateFlow()

  /**
   * Set by onScreenLaunched and by the first popScreen. While it is true, popScreen does nothing,
   * so a later back press sends no second CLOSE event and does not pop again.
   */
  private var backHandled = false

  fun onScreenLaunched() {
    backHandled = true
    // A null result means no deeplink is processed; the promo is still reported closed and the
    // screen popped.
    val deeplink = deeplinkParser.parse(screenData.deeplink)
    if (deeplink != null) {
      handlePromoClosed(true)
      // web links are processed before the screen is popped, other links after
      if (Patterns.WEB_URL.matcher(screenData.deeplink).matches()) {
        processDeeplinkUseCase.process(deeplink)
        super.popScreen()
      } else {
        super.popScreen()
        processDeeplinkUseCase.process(deeplink)
      }
    } else {
      handlePromoClosed(true)
      super.popScreen()
    }
  }

  override fun popScreen() {
    // The flag is checked and set inside the launched coroutine, so the pop happens after
    // popScreen returns.
    viewModelScope.launch {
      if (!backHandled) {
        backHandled = true
        handlePromoClosed(false)
        super.popScreen()
      }
    }
  }

  /**
   * The caller does not wait. Inside the coroutine the analytics event is sent before the promo
   * handler is told, with tapped true from the launch path and false from back.
   */
  private fun handlePromoClosed(tapped: Boolean) {
    viewModelScope.launch {
      val event = WhatsNewPopupEvent(
        screenData.whatsNewType,
        WhatsNewPopupEvent.Action.CLOSE,
        tapped
      )
      sendCustomEventAnalyticsUseCase.run(event)
      promoHandler.onPromoClosed(tapped)
    }
  }

  /**
   * Runs again on each start of the observed lifecycle, so coming back to the screen logs another
   * OPEN event.
   */
  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    viewModelScope.launch {
      val event = WhatsNewPopupEvent(
        screenData.whatsNewType,
        WhatsNewPopupEvent.Action.OPEN
      )
      sendCustomEventAnalyticsUseCase.run(event)
    }
  }
}
