/*
 * Dagger Factory for SignOutUseCase, combining an AccountService, an InitAnalyticsUseCase and a
 * NetworkInfoResolver. The constructor and create() only capture the three providers. get()
 * resolves them and forwards the instances to newInstance, which calls the use case constructor.
 * The binding is unscoped, so each get() returns a new use case.
 */
package app.domain.factory;

import app.api.AccountService;
import app.api.NetworkInfoResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.auth.SignOutUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignOutUseCaseFactory implements Factory<SignOutUseCase> {
    // Supplies the AccountService, the first constructor argument.
    private final Provider<AccountService> repository;

    // Supplies the InitAnalyticsUseCase, the second constructor argument.
    private final Provider<InitAnalyticsUseCase> analyticsUseCase;

    // The third dependency is a NetworkInfoResolver, not a ProfileRepository as in the login
    // factories.
    private final Provider<NetworkInfoResolver> session;

    // Stores providers only. Nothing is resolved until get() is called, so dependencies that are
    // not ready yet are not touched at construction time.
    public SignOutUseCaseFactory(Provider<AccountService> repository,
                                 Provider<InitAnalyticsUseCase> analyticsUseCase,
                                 Provider<NetworkInfoResolver> session) {
        this.repository = repository;
        this.analyticsUseCase = analyticsUseCase;
        this.session = session;
    }

    @Override
    public SignOutUseCase get() {
        // Resolves AccountService, then InitAnalyticsUseCase, then NetworkInfoResolver. A
        // throwing supplier stops the rest.
        return newInstance(repository.get(), analyticsUseCase.get(), session.get());
    }

    // Static alternative to the constructor. It takes the same three providers in the same order.
    public static SignOutUseCaseFactory create(Provider<AccountService> repository,
        Provider<InitAnalyticsUseCase> analyticsUseCase,
        Provider<NetworkInfoResolver> session) {
        return new SignOutUseCaseFactory(repository, analyticsUseCase, session);
    }

    // Accepts resolved instances in constructor order. The third argument must be a
    // NetworkInfoResolver, matching the field's provider type.
    public static SignOutUseCase newInstance(AccountService repository,
        InitAnalyticsUseCase analyticsUseCase, NetworkInfoResolver session) {
        return new SignOutUseCase(repository, analyticsUseCase, session);
    }
}
