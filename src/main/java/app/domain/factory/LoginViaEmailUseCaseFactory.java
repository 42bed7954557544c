/*
 * Dagger Factory for LoginViaEmailUseCase, which takes four dependencies: AccountService,
 * InitAnalyticsUseCase, ProfileRepository and AppPreferences. get() resolves each provider and
 * passes the results to newInstance. It shares the shape of the token and Google login factories;
 * only the use case type differs.
 */
package app.domain.factory;

import app.api.AccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.auth.LoginViaEmailUseCase;

import repository.AppPreferences;
import repository.ProfileRepository;

/**
 * No scope is listed, so every get() constructs a new LoginViaEmailUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViaEmailUseCaseFactory implements Factory<LoginViaEmailUseCase> {
    // Supplies the AccountService, passed first.
    private final Provider<AccountService> repository;

    private final Provider<InitAnalyticsUseCase> analyticsUseCase;

    // Supplies the ProfileRepository, passed third.
    private final Provider<ProfileRepository> session;

    // Supplies the AppPreferences, the fourth and last constructor argument.
    private final Provider<AppPreferences> settings;

    public LoginViaEmailUseCaseFactory(Provider<AccountService> repository,
                                       Provider<InitAnalyticsUseCase> analyticsUseCase,
                                       Provider<ProfileRepository> session,
                                       Provider<AppPreferences> settings) {
        this.repository = repository;
        this.analyticsUseCase = analyticsUseCase;
        this.session = session;
        this.settings = settings;
    }

    @Override
    public LoginViaEmailUseCase get() {
        // Resolution runs left to right: account service, analytics use case, profile repository,
        // preferences. A provider that throws prevents the later ones from being called.
        return newInstance(repository.get(), analyticsUseCase.get(), session.get(), settings.get());
    }

    public static LoginViaEmailUseCaseFactory create(Provider<AccountService> repository,
        Provider<InitAnalyticsUseCase> analyticsUseCase, Provider<ProfileRepository> session,
        Provider<AppPreferences> settings) {
        return new LoginViaEmailUseCaseFactory(repository, analyticsUseCase, session, settings);
    }

    // Takes resolved instances directly. Their order must match the four-argument constructor it
    // calls.
    public static LoginViaEmailUseCase newInstance(AccountService repository,
        InitAnalyticsUseCase analyticsUseCase, ProfileRepository session, AppPreferences settings) {
        return new LoginViaEmailUseCase(repository, analyticsUseCase, session, settings);
    }
}
