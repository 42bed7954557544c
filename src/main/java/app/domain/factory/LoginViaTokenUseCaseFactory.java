/*
 * Dagger Factory for LoginViaTokenUseCase with the same four dependencies as the email and Google
 * login factories: AccountService, InitAnalyticsUseCase, ProfileRepository and AppPreferences.
 * get() pulls each from its provider and passes them to newInstance. The use case constructor
 * therefore always receives them in that fixed order.
 */
package app.domain.factory;

import app.api.AccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.auth.LoginViaTokenUseCase;

import repository.AppPreferences;
import repository.ProfileRepository;

/**
 * No scope is recorded, so this factory never reuses a LoginViaTokenUseCase between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViaTokenUseCaseFactory implements Factory<LoginViaTokenUseCase> {
    // Supplies the AccountService passed first to the constructor.
    private final Provider<AccountService> repository;

    private final Provider<InitAnalyticsUseCase> analyticsUseCase;

    // Supplies the ProfileRepository passed third.
    private final Provider<ProfileRepository> session;

    // Supplies the AppPreferences passed fourth.
    private final Provider<AppPreferences> settings;

    public LoginViaTokenUseCaseFactory(Provider<AccountService> repository,
                                       Provider<InitAnalyticsUseCase> analyticsUseCase,
                                       Provider<ProfileRepository> session,
                                       Provider<AppPreferences> settings) {
        this.repository = repository;
        this.analyticsUseCase = analyticsUseCase;
        this.session = session;
        this.settings = settings;
    }

    @Override
    public LoginViaTokenUseCase get() {
        // Providers are resolved one after another from left to right. An exception from any of
        // them leaves the remaining providers uncalled and returns nothing.
        return newInstance(repository.get(), analyticsUseCase.get(), session.get(), settings.get());
    }

    public static LoginViaTokenUseCaseFactory create(Provider<AccountService> repository,
        Provider<InitAnalyticsUseCase> analyticsUseCase, Provider<ProfileRepository> session,
        Provider<AppPreferences> settings) {
        return new LoginViaTokenUseCaseFactory(repository, analyticsUseCase, session, settings);
    }

    // Builds the use case straight from resolved dependencies. The parameter order has to stay
    // aligned with the LoginViaTokenUseCase constructor.
    public static LoginViaTokenUseCase newInstance(AccountService repository,
        InitAnalyticsUseCase analyticsUseCase, ProfileRepository session,
        AppPreferences settings) {
        return new LoginViaTokenUseCase(repository, analyticsUseCase, session, settings);
    }
}
