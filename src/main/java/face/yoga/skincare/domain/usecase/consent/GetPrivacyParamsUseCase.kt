/*
 * Supplies the privacy params that AwaitConsentFlowCompletedUseCase passes to the consent manager.
 * It takes them from PrivacyRepository, and when getOrNull gives null it uses
 * defaultPrivacyParams().
 */
package face.yoga.skincare.domain.usecase.consent

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.PrivacyParamsEntity
import face.yoga.skincare.domain.repository.PrivacyRepository

class GetPrivacyParamsUseCase(
  private val privacyRepository: PrivacyRepository,
) : SuspendableUseCase<Unit, PrivacyParamsEntity>() {

  /**
   * Both branches are wrapped in success(), so this run never returns a failure of its own.
   */
  override suspend fun run(parameters: Unit): Result<Failure, PrivacyParamsEntity> {
    // Falls back to default params when the repository has none
    return (privacyRepository.getParams().getOrNull() ?: defaultPrivacyParams()).success()
  }
}
