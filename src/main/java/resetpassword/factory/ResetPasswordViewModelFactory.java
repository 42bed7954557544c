/*
 * Supplies ResetPasswordViewModel instances to Dagger from five providers: PopAllScreensUseCase,
 * ObserveScreenResultUseCase, PushScreenUseCase, AccountService and AppPreferences. The providers
 * are fixed at construction, either directly or through create. On each call, get resolves every
 * provider once and forwards the five values, in that order, to newInstance. newInstance is the
 * only place the view model constructor is called.
 */
package resetpassword.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.profile.resetpassword.ResetPasswordViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import app.api.AccountService;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel>
{
    private final Provider<PopAllScreensUseCase> repositoryProvider;

    private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

    private final Provider<PushScreenUseCase> navigatorProvider;

    private final Provider<AccountService> validatorProvider;

    private final Provider<AppPreferences> eventHandlerProvider;

    public ResetPasswordViewModelFactory(
            Provider<PopAllScreensUseCase> repositoryProvider,
            Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
            Provider<PushScreenUseCase> navigatorProvider,
            Provider<AccountService> validatorProvider,
            Provider<AppPreferences> eventHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.validatorProvider = validatorProvider;
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public ResetPasswordViewModel get()
    {
        // Providers are read left to right on each call, so a fresh view model is built every
        // time. Any shared instance must come from a provider itself rather than from this
        // factory.
        return newInstance(repositoryProvider.get(), observeScreenResultUseCaseProvider.get(), navigatorProvider.get(), validatorProvider.get(), eventHandlerProvider.get());
    }

    // Static twin of the constructor that returns the factory rather than a view model. Nothing is
    // resolved until get is called.
    public static ResetPasswordViewModelFactory create(
            Provider<PopAllScreensUseCase> repositoryProvider,
            Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
            Provider<PushScreenUseCase> navigatorProvider,
            Provider<AccountService> validatorProvider,
            Provider<AppPreferences> eventHandlerProvider)
    {
        return new ResetPasswordViewModelFactory(repositoryProvider,
                        observeScreenResultUseCaseProvider,
                        navigatorProvider,
                        validatorProvider,
                        eventHandlerProvider);
    }

    // Builds a view model from ready values without any provider. The parameter order mirrors the
    // ResetPasswordViewModel constructor and the order in which get reads its providers.
    public static ResetPasswordViewModel newInstance(
            PopAllScreensUseCase repository, ObserveScreenResultUseCase observeScreenResultUseCase,
            PushScreenUseCase navigator, AccountService validator, AppPreferences eventHandler)
    {
        return new ResetPasswordViewModel(repository,
                        observeScreenResultUseCase,
                        navigator,
                        validator,
                        eventHandler);
    }
}
