/*
 * Builds LogRefundEventIfNeededUseCase objects for Dagger from five stored providers, one per
 * constructor dependency. create() wraps the providers in a factory, get() pulls one value from
 * each provider and passes them to newInstance(), and newInstance() calls the use-case constructor
 * directly, so code holding plain instances can skip the providers. The factory caches nothing, so
 * each get() call builds a new use case; whether the dependencies are shared between calls depends
 * on the providers passed in.
 */
package app.di.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.logger.LogRefundEventIfNeededUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;

import app.api.AccountService;
import app.api.BillingManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogRefundEventIfNeededUseCaseFactory implements Factory<LogRefundEventIfNeededUseCase> {
    /**
     * Fields are final and set once in the constructor; their names do not follow their types, so
     * clock supplies BillingManager, sessionStore supplies AccountService and navigator supplies
     * ConfigRepository.
     */
    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent;

    private final Provider<ProfileRepository> resourceProvider;

    private final Provider<BillingManager> clock;

    private final Provider<AccountService> sessionStore;

    private final Provider<ConfigRepository> navigator;

    public LogRefundEventIfNeededUseCaseFactory(
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<ProfileRepository> resourceProvider, Provider<BillingManager> clock,
            Provider<AccountService> sessionStore, Provider<ConfigRepository> navigator) {
        this.sendCustomEvent = sendCustomEvent;
        this.resourceProvider = resourceProvider;
        this.clock = clock;
        this.sessionStore = sessionStore;
        this.navigator = navigator;
    }

    @Override
    public LogRefundEventIfNeededUseCase get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order from sendCustomEvent to navigator; if one throws, the later ones are never queried
        // and no use case is built.
        return newInstance(sendCustomEvent.get(), resourceProvider.get(), clock.get(), sessionStore.get(), navigator.get());
    }

    public static LogRefundEventIfNeededUseCaseFactory create(
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<ProfileRepository> resourceProvider, Provider<BillingManager> clock,
            Provider<AccountService> sessionStore, Provider<ConfigRepository> navigator) {
        return new LogRefundEventIfNeededUseCaseFactory(sendCustomEvent, resourceProvider, clock, sessionStore, navigator);
    }

    public static LogRefundEventIfNeededUseCase newInstance(
            SendCustomEventAnalyticsUseCase sendCustomEvent, ProfileRepository resourceProvider,
            BillingManager clock, AccountService sessionStore, ConfigRepository navigator) {
        // Arguments are positional and must follow the LogRefundEventIfNeededUseCase constructor
        // parameter by parameter.
        return new LogRefundEventIfNeededUseCase(sendCustomEvent, resourceProvider, clock, sessionStore, navigator);
    }
}
