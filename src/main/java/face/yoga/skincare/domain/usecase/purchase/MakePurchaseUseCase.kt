package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.resolver.PurchaseResolver
import javax.inject.Inject

/** Buys the product the input names through the store; fails when the store refuses or the user cancels. */
class MakePurchaseUseCase @Inject constructor(
    private val purchaseResolver: PurchaseResolver
) : SuspendableUseCase<PurchaseInfo, Unit>() {

    override suspend fun run(input: PurchaseInfo): Result2<Failure, Unit> = purchaseResolver.makePurchase(input)
}
