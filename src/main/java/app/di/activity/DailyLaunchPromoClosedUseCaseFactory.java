/*
 * Dagger Factory for DailyLaunchPromoClosedUseCase: get() resolves a PromoClosedHandler from the
 * stored Provider and hands it to the static newInstance, which wraps it in a new use case.
 */
package app.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists javax.inject.Named as qualifier metadata and names no scope. Nothing in this class caches,
 * so every get() yields a separate use case.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyLaunchPromoClosedUseCaseFactory implements Factory<DailyLaunchPromoClosedUseCase> {
    private final Provider<PromoClosedHandler> dependency;

    public DailyLaunchPromoClosedUseCaseFactory(Provider<PromoClosedHandler> dependency) {
        this.dependency = dependency;
    }

    @Override
    public DailyLaunchPromoClosedUseCase get() {
        return newInstance(dependency.get());
    }

    public static DailyLaunchPromoClosedUseCaseFactory create(Provider<PromoClosedHandler> dependency) {
        return new DailyLaunchPromoClosedUseCaseFactory(dependency);
    }

    public static DailyLaunchPromoClosedUseCase newInstance(PromoClosedHandler dependency) {
        return new DailyLaunchPromoClosedUseCase(dependency);
    }
}
