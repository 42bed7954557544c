package app.di

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.platform.SupportNavigator
import app.zalrino.ZalriNoListener
import face.yoga.skincare.app.AppPromoPurchaseManager
import promo.PromoPurchaseManager
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.navigation.AppScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides

/** Bindings that need the activity: the NavController and the one navigator of the activity. */
@Module
abstract class MainActivityModule {
    @Binds
    @ActivityScope
    abstract fun bindScreenNavigator(navigator: AppScreenNavigator): ScreenNavigator

    /** One instance keeps the locked content that waits for a purchase. */
    @Binds
    @ActivityScope
    abstract fun bindPromoPurchaseManager(impl: AppPromoPurchaseManager): PromoPurchaseManager

    @Binds
    abstract fun bindZalriNoListener(impl: SupportNavigator): ZalriNoListener

    companion object {
        @Provides
        fun provideNavController(activity: FragmentActivity): NavController = (activity as MainActivity).navController
    }
}
