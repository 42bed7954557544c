package face.yoga.skincare.app.st

import app.promo2.CustomPromoData
import face.yoga.skincare.domain.navigation.GeneralScreenType
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.PhotoProgressRepository
import util.getCurrentOnlyDate

@app.di.ActivityScope
class ProgressPopupPromoHandler @Inject constructor(
  private val userPrefsRepository: AppPreferences,
  private val progressRepository: PhotoProgressRepository,
  private val pushScreenUseCase: PushScreenUseCase
) : BasePromoHandler() {
  override val promoId get() = "progress_popup"

  override fun showPromo(promoConfig: CustomPromoData) {
    // runBlocking holds the calling thread until today's photo progress lookup finishes.
    val photoProgress = runBlocking {
      progressRepository.getPhotoProgress(getCurrentOnlyDate(System.currentTimeMillis()))?.photo
    }
    val notificationsEnabled = userPrefsRepository.shouldShowProgressPopup()
    // The popup is skipped when today already has a progress photo or notifications are off; its
    // flow is closed then, as for a promo that shouldShow rejects.
    if (photoProgress != null || !notificationsEnabled) {
      flowController?.notifyClosed()
      flowController = null
      return
    }
    // The active time is stamped just before the popup screen is pushed.
    userPrefsRepository.lastActiveTime = System.currentTimeMillis()
    pushScreenUseCase.execute(PushScreenUseCase.PushScreenInput(GeneralScreenType.PROGRESS_POPUP))
  }
}
