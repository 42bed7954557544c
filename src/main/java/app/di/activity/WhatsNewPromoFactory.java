/*
 * Dagger Factory for WhatsNewPromo, built from a PushScreenUseCase, AppPreferences and a
 * FeatureFlagRepository. get() resolves all three and forwards them to newInstance in constructor
 * order. create() only captures the providers, so nothing is resolved before get().
 */
package app.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.st.WhatsNewPromo;

import navigation2.PushScreenUseCase;

import repository.AppPreferences;
import repository.FeatureFlagRepository;

/**
 * Unlike the other promo handlers in this package, no scope is listed here. Every get() therefore
 * yields a distinct WhatsNewPromo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewPromoFactory implements Factory<WhatsNewPromo> {
    // Supplies the PushScreenUseCase, the first constructor argument.
    private final Provider<PushScreenUseCase> repository;

    private final Provider<AppPreferences> settings;

    // Supplies the FeatureFlagRepository, the third constructor argument.
    private final Provider<FeatureFlagRepository> preferences;

    public WhatsNewPromoFactory(Provider<PushScreenUseCase> repository,
                                Provider<AppPreferences> settings,
                                Provider<FeatureFlagRepository> preferences) {
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
    }

    @Override
    public WhatsNewPromo get() {
        // Providers are queried left to right. If the feature flag provider fails, the first two
        // have already been resolved.
        return newInstance(repository.get(), settings.get(), preferences.get());
    }

    public static WhatsNewPromoFactory create(Provider<PushScreenUseCase> repository,
        Provider<AppPreferences> settings, Provider<FeatureFlagRepository> preferences) {
        return new WhatsNewPromoFactory(repository, settings, preferences);
    }

    public static WhatsNewPromo newInstance(PushScreenUseCase repository, AppPreferences settings,
        FeatureFlagRepository preferences) {
        return new WhatsNewPromo(repository, settings, preferences);
    }
}
