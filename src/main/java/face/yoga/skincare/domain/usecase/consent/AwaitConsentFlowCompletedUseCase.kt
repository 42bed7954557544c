/*
 * Loads the privacy params through GetPrivacyParamsUseCase, then passes them to
 * ConsentManager.awaitConsent. The use case completes with an empty result once that call returns.
 */
package face.yoga.skincare.domain.usecase.consent

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.emptyResult
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.consent.ConsentManager

class AwaitConsentFlowCompletedUseCase(
  private val consentManager: ConsentManager,
  private val getPrivacyParamsUseCase: GetPrivacyParamsUseCase,
) : SuspendableUseCase<Unit, Unit>() {

  override suspend fun run(parameters: Unit): Result<Failure, Unit> {
    return getPrivacyParamsUseCase().flatMapSuspend { privacyParams ->
      consentManager.awaitConsent(privacyParams).success()
      // The value from awaitConsent is wrapped but not passed on, so callers only learn that the
      // consent call finished.
      emptyResult()
    }
  }
}
