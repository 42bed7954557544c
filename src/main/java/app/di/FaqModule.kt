/*
 * Wraps each FAQ screen's concrete view model in the factory type its screen asks for. Each lambda
 * calls Provider.get() only when the factory runs, so the view model is built when needed, not
 * when the factory is injected. None of these bindings is scoped, so every component that installs
 * this module gets its own factories.
 */
package app.di

import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.faq.FaqAboutPpAndroidViewModel
import face.yoga.skincare.app.faq.FaqAboutPpViewModel
import face.yoga.skincare.app.faq.FaqHowOftenPracticeAndroidViewModel
import face.yoga.skincare.app.faq.FaqHowOftenPracticeViewModel
import face.yoga.skincare.app.faq.FaqWhatIsFaceYogaAndroidViewModel
import face.yoga.skincare.app.faq.FaqWhatIsFaceYogaViewModel
import javax.inject.Provider

/** The FAQ screens' view-model factories, each building the screen's concrete view model. */
@Module
object FaqModule {
    @Provides
    fun aboutPpFactory(viewModel: Provider<FaqAboutPpAndroidViewModel>) =
        FaqAboutPpViewModel.Factory { viewModel.get() }

    @Provides
    fun howOftenPracticeFactory(viewModel: Provider<FaqHowOftenPracticeAndroidViewModel>) =
        FaqHowOftenPracticeViewModel.Factory { viewModel.get() }

    /**
     * This screen's factory type is named ViewModelFactory, not Factory like the other two.
     */
    @Provides
    fun whatIsFaceYogaFactory(viewModel: Provider<FaqWhatIsFaceYogaAndroidViewModel>) =
        FaqWhatIsFaceYogaViewModel.ViewModelFactory { viewModel.get() }
}
