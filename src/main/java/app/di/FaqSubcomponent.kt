package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.faq.FaqAboutPpFragment
import face.yoga.skincare.app.faq.FaqHowOftenPracticeFragment

/** Graph of two FAQ screens (about the program, how often to practise), built from MainActivitySubcomponent. */
@Subcomponent(modules = [FaqModule::class])
interface FaqSubcomponent {
    fun inject(fragment: FaqAboutPpFragment)

    fun inject(fragment: FaqHowOftenPracticeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): FaqSubcomponent
    }
}
