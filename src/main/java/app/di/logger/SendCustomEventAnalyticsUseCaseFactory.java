/*
 * Creates SendCustomEventAnalyticsUseCase objects, which several other factories here take as a
 * dependency, by wrapping each EventsLogger obtained from the stored provider. Each get() queries
 * the provider once and builds a new use case through newInstance().
 */
package app.di.logger;

import analytics.EventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendCustomEventAnalyticsUseCaseFactory implements Factory<SendCustomEventAnalyticsUseCase> {
    private final Provider<EventsLogger> dependency;

    public SendCustomEventAnalyticsUseCaseFactory(Provider<EventsLogger> dependency) {
        this.dependency = dependency;
    }

    @Override
    public SendCustomEventAnalyticsUseCase get() {
        // The EventsLogger is fetched at call time rather than at construction, so the provider
        // decides whether calls share a logger.
        return newInstance(dependency.get());
    }

    public static SendCustomEventAnalyticsUseCaseFactory create(Provider<EventsLogger> dependency) {
        return new SendCustomEventAnalyticsUseCaseFactory(dependency);
    }

    public static SendCustomEventAnalyticsUseCase newInstance(EventsLogger dependency) {
        return new SendCustomEventAnalyticsUseCase(dependency);
    }
}
