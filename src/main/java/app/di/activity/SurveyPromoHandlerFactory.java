/*
 * Dagger Factory for SurveyPromoHandler: get() resolves a PushScreenUseCase from the single
 * provider and passes it to newInstance, which constructs the handler.
 */
package app.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.st.SurveyPromoHandler;

import navigation2.PushScreenUseCase;

/**
 * ActivityScope is only recorded as metadata. This factory creates a new handler on each get()
 * call.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyPromoHandlerFactory implements Factory<SurveyPromoHandler> {
    // Supplies the PushScreenUseCase that is the handler's only constructor argument.
    private final Provider<PushScreenUseCase> repository;

    public SurveyPromoHandlerFactory(Provider<PushScreenUseCase> repository) {
        this.repository = repository;
    }

    @Override
    public SurveyPromoHandler get() {
        return newInstance(repository.get());
    }

    public static SurveyPromoHandlerFactory create(Provider<PushScreenUseCase> repository) {
        return new SurveyPromoHandlerFactory(repository);
    }

    public static SurveyPromoHandler newInstance(PushScreenUseCase repository) {
        return new SurveyPromoHandler(repository);
    }
}
