/*
 * Dagger Factory for DailyLaunchPromoHandler that combines two suppliers, a
 * PurchaseScreenNavigationUseCase and AppPreferences. get() resolves both and passes them to
 * newInstance in constructor order. create() wraps the two providers so a component can call get()
 * whenever a handler is needed.
 */
package app.di.activity;

import app.onboarding.di.PurchaseScreenNavigationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.st.DailyLaunchPromoHandler;

import repository.AppPreferences;

/**
 * Records ActivityScope for this binding, but the factory itself still constructs a new handler on
 * every get(). Any reuse within an activity has to come from whatever wraps this factory.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyLaunchPromoHandlerFactory implements Factory<DailyLaunchPromoHandler> {
    // Supplies the PurchaseScreenNavigationUseCase that becomes the first constructor argument.
    private final Provider<PurchaseScreenNavigationUseCase> repository;

    private final Provider<AppPreferences> settings;

    public DailyLaunchPromoHandlerFactory(Provider<PurchaseScreenNavigationUseCase> repository,
                                          Provider<AppPreferences> settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public DailyLaunchPromoHandler get() {
        // Arguments are evaluated left to right, so the navigation use case is resolved before the
        // preferences. If the first provider throws, the second is never asked.
        return newInstance(repository.get(), settings.get());
    }

    public static DailyLaunchPromoHandlerFactory create(
          Provider<PurchaseScreenNavigationUseCase> repository,
          Provider<AppPreferences> settings) {
        return new DailyLaunchPromoHandlerFactory(repository, settings);
    }

    public static DailyLaunchPromoHandler newInstance(PurchaseScreenNavigationUseCase repository,
        AppPreferences settings) {
        return new DailyLaunchPromoHandler(repository, settings);
    }
}
