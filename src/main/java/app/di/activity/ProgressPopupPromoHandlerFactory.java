/*
 * Dagger Factory that assembles a ProgressPopupPromoHandler from three suppliers: AppPreferences,
 * PhotoProgressRepository and PushScreenUseCase. get() resolves each one and forwards them to
 * newInstance. create() and the constructor only store the providers, so no dependency is touched
 * until get() runs.
 */
package app.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.st.ProgressPopupPromoHandler;

import navigation2.PushScreenUseCase;

import repository.AppPreferences;
import repository.PhotoProgressRepository;

/**
 * ActivityScope is recorded as metadata here. This class holds no instance, so each get() builds a
 * new handler.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressPopupPromoHandlerFactory implements Factory<ProgressPopupPromoHandler> {
    private final Provider<AppPreferences> settings;

    // Supplies the PhotoProgressRepository passed as the second constructor argument.
    private final Provider<PhotoProgressRepository> promoRepository;

    // Holds a PushScreenUseCase provider, which is the third argument to the handler.
    private final Provider<PushScreenUseCase> analytics;

    public ProgressPopupPromoHandlerFactory(Provider<AppPreferences> settings,
                                            Provider<PhotoProgressRepository> promoRepository,
                                            Provider<PushScreenUseCase> analytics) {
        this.settings = settings;
        this.promoRepository = promoRepository;
        this.analytics = analytics;
    }

    @Override
    public ProgressPopupPromoHandler get() {
        // Resolution order is preferences, then photo progress repository, then screen push use
        // case. An exception from one provider stops the providers after it.
        return newInstance(settings.get(), promoRepository.get(), analytics.get());
    }

    public static ProgressPopupPromoHandlerFactory create(Provider<AppPreferences> settings,
        Provider<PhotoProgressRepository> promoRepository,
        Provider<PushScreenUseCase> analytics) {
        return new ProgressPopupPromoHandlerFactory(settings, promoRepository, analytics);
    }

    public static ProgressPopupPromoHandler newInstance(AppPreferences settings,
        PhotoProgressRepository promoRepository, PushScreenUseCase analytics) {
        return new ProgressPopupPromoHandler(settings, promoRepository, analytics);
    }
}
