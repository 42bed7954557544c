package face.yoga.skincare.domain.usecase.attribution

import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.purchase.OnboardingAttributionsEntity
import javax.inject.Inject
import repository.PurchaseRepository

/** The config's attribution targets: campaigns or media sources that open their own paywall. */
class GetAttributionConfigUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
) : SuspendableUseCase<Unit, OnboardingAttributionsEntity>() {

    override suspend fun run(input: Unit) = purchaseRepository.getAttributions()
}
