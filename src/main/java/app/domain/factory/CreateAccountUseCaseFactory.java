/*
 * Dagger Factory for CreateAccountUseCase. It holds providers for AccountService,
 * InitAnalyticsUseCase and ProfileRepository. get() resolves the three in that order and passes
 * them to newInstance, which calls the use case constructor. The binding is unscoped, so this
 * factory returns a new use case each time it is asked.
 */
package app.domain.factory;

import app.api.AccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.auth.CreateAccountUseCase;

import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountUseCaseFactory implements Factory<CreateAccountUseCase> {
    // Supplies the AccountService, the first constructor argument.
    private final Provider<AccountService> repository;

    // Supplies the InitAnalyticsUseCase passed second.
    private final Provider<InitAnalyticsUseCase> analyticsUseCase;

    // Supplies the ProfileRepository, the third constructor argument.
    private final Provider<ProfileRepository> session;

    public CreateAccountUseCaseFactory(Provider<AccountService> repository,
                                       Provider<InitAnalyticsUseCase> analyticsUseCase,
                                       Provider<ProfileRepository> session) {
        this.repository = repository;
        this.analyticsUseCase = analyticsUseCase;
        this.session = session;
    }

    @Override
    public CreateAccountUseCase get() {
        // All three providers are asked on every call. None of the resolved values is kept in this
        // factory.
        return newInstance(repository.get(), analyticsUseCase.get(), session.get());
    }

    public static CreateAccountUseCaseFactory create(Provider<AccountService> repository,
        Provider<InitAnalyticsUseCase> analyticsUseCase, Provider<ProfileRepository> session) {
        return new CreateAccountUseCaseFactory(repository, analyticsUseCase, session);
    }

    // Static entry point that takes already-resolved dependencies, bypassing the providers.
    // Arguments must follow the constructor order AccountService, InitAnalyticsUseCase,
    // ProfileRepository.
    public static CreateAccountUseCase newInstance(AccountService repository,
        InitAnalyticsUseCase analyticsUseCase, ProfileRepository session) {
        return new CreateAccountUseCase(repository, analyticsUseCase, session);
    }
}
