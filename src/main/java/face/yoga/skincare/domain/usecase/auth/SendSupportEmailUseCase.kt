/*
 * Opens the support email screen with the support address, the user's premium status and the user
 * id. Three lookups run in order: the user id from UserPrefsRepository, the premium flag from
 * HasPremiumUseCase, and the support params from GetSupportParamsUseCase. Each lookup is chained
 * with flatMapSuspend, so a failure at any step ends the chain and becomes the result. The screen
 * is pushed only after all three succeed.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ZalriNoScreenData
import face.yoga.skincare.domain.usecase.consent.GetSupportParamsUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import shared.app.core.domain.repository.UserPrefsRepository

class SendSupportEmailUseCase(
    private val userPrefsRepository: UserPrefsRepository,
    private val pushScreenUseCase: PushScreenUseCase,
    private val hasPremiumUseCase: HasPremiumUseCase,
    private val getSupportParamsUseCase: GetSupportParamsUseCase
) : SuspendableUseCase<Unit, Unit>() {

    override suspend fun run(input: Unit): Result2<Failure, Unit> {
        // userId is captured here but used only at the innermost step, together with isPremium.
        return userPrefsRepository.getUserId()
            .flatMapSuspend { userId ->
                hasPremiumUseCase.execute()
                    .flatMapSuspend { isPremium ->
                        getSupportParamsUseCase.execute()
                            .map {
                                // Inside map, `it` is the support params, and the push's return
                                // value becomes the success value. The screen data takes the
                                // email, then the premium flag, then the user id.
                                pushScreenUseCase.push(
                                    PushScreenUseCase.PushScreenRequest(
                                        GeneralScreenType.SUPPORT_EMAIL,
                                        ZalriNoScreenData(
                                            it.email,
                                            isPremium,
                                            userId
                                        )
                                    )
                                )
                            }
                    }
            }
    }
}
