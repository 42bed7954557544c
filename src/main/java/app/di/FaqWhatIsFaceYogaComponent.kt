package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.faq.FaqWhatIsFaceYogaFragment

/** Graph of the FAQ screen on what face yoga is, built from MainActivitySubcomponent. */
@Subcomponent(modules = [FaqModule::class])
interface FaqWhatIsFaceYogaComponent {
    fun inject(fragment: FaqWhatIsFaceYogaFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): FaqWhatIsFaceYogaComponent
    }
}
