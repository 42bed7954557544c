/*
 * Saves the given flag through AppPreferences.setBannerShown and returns that call's result as the
 * use case output.
 */
package app.onboarding.di

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import javax.inject.Inject
import repository.AppPreferences

class BooleanActionUseCase @Inject constructor(private val repository: AppPreferences) :
    UseCase<Boolean, Unit> {
    override fun execute(input: Boolean) = repository.setBannerShown(input)
}
