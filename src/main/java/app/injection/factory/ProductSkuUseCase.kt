/*
 * Maps each product type to a fixed SKU id string. toSkuId is a plain, non-suspending function
 * that callers can use directly. run wraps that same mapping in success, so the lookup can also be
 * executed as a suspendable use case. The constructor takes no dependencies, and the result
 * depends only on the given type.
 */
package app.injection.factory

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.purchase.ProductType
import javax.inject.Inject

class ProductSkuUseCase @Inject constructor() : SuspendableUseCase<ProductType, String>() {

    /**
     * The when is an expression with no else branch, so it must cover every ProductType. Adding a
     * new type without a branch here stops the code from compiling. Each id is returned exactly as
     * written, and any change to a string changes which SKU that type resolves to.
     */
    fun toSkuId(type: ProductType): String =
        when (type) {
            ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL -> {
                "1year3trial49.99"
            }

            ProductType.SKU_YEAR_SUBSCRIPTION_NO_TRIAL -> {
                "1yearnotrial49.99"
            }
            ProductType.SKU_WEEK_SUBSCRIPTION_NO_TRIAL -> "1weeknotrial7.99"
            ProductType.SKU_MONTH_SUBSCRIPTION_NO_TRIAL -> "1monthnotrial19.99"
            ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL_59_99 -> "1year3trial59.99"
            ProductType.SKU_LIFETIME_15_99 -> "lifetime15.99"
            ProductType.SKU_LIFETIME_11_99 -> "lifetime11.99"
            ProductType.MONTH_19_99_TRIAL_0_99 -> "1month19.99trial0.99"
            ProductType.YEAR_SUBSCRIPTION_NO_TRIAL_49_99 ->
                "1year49.99nottrial"
            ProductType.YEAR_SUBSCRIPTION_50_DISCOUNT_NO_TRIAL -> "1yearnotrial24.99"
            ProductType.YEAR_SUBSCRIPTION_75_DISCOUNT_NO_TRIAL -> "1yearnotrial14.99"
            ProductType.QUARTER -> "3monthnotrial29.99"
            ProductType.QUARTER_WITH_TRIAL -> "3month3daytrial29.99"
            ProductType.WEEK_NO_TRIAL_11_99 -> "1weeknotrial11.99"
            ProductType.WEEK_WITH_TRIAL -> "1week3daytrial7.99"
            ProductType.MONTH_19_99_3_TRIAL -> "1month19.993daystrial"
            ProductType.MONTH_14_99 -> "1monthnotrial14.99"
            ProductType.MONTH_9_99 -> "1monthnotrial9.99"
            ProductType.YEAR_SUBSCRIPTION_NO_TRIAL_29_99 -> "1yearnotrial29.99"
            ProductType.HALF_YEAR_NO_TRIAL_49_99 -> "6monthnotrial49.99"
        }

    /**
     * Has no failure path of its own: every input yields a success holding the id from toSkuId.
     */
    override suspend fun run(input: ProductType): Either<UseCaseParams, String> {
        return success(toSkuId(input))
    }
}
