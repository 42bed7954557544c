/*
 * Dagger subcomponent shared by the coaching screens and the extra-book screens. The
 * ScreenDataProvider given to its builder is available to the bindings of both screen-data
 * modules. Build one per screen: call setScreenDataProvider, then build(), then the inject
 * overload that matches the fragment's class.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.coaching.CoachingDescriptionFragment
import face.yoga.skincare.app.coaching.CoachingProcessFragment
import face.yoga.skincare.app.coaching.CoachingRoutineChangedFragment
import face.yoga.skincare.app.coaching.CoachingWhatYouGetFragment
import face.yoga.skincare.app.extrabooks.ExtraBookConfirmPopup
import face.yoga.skincare.app.extrabooks.ExtraBookDescriptionFragment
import face.yoga.skincare.app.extrabooks.ExtraBookSuccessFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [ExtraBookScreenDataModule::class, CoachingFlowScreenModule::class])
interface CoachingComponent {
    /**
     * The overload is chosen at compile time by the argument's static type. Dagger then fills only
     * the fields declared on that type and its supertypes.
     */
    fun inject(fragment: CoachingWhatYouGetFragment)

    fun inject(fragment: CoachingRoutineChangedFragment)

    fun inject(fragment: ExtraBookDescriptionFragment)

    fun inject(fragment: ExtraBookSuccessFragment)

    fun inject(fragment: CoachingProcessFragment)

    fun inject(fragment: ExtraBookConfirmPopup)

    fun inject(fragment: CoachingDescriptionFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): CoachingComponent
    }
}
