/*
 * Builds ResetPasswordUseCase instances for Dagger from three providers: one for
 * PopAllScreensUseCase, one for ObserveScreenResultUseCase and one for PushScreenUseCase. The
 * constructor and create only store the providers. get pulls one value from each provider and
 * hands the three values to newInstance, which calls the use case constructor in that same order.
 */
package resetpassword.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.profile.resetpassword.ResetPasswordUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase>
{
    private final Provider<PopAllScreensUseCase> repositoryProvider;

    private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

    private final Provider<PushScreenUseCase> navigatorProvider;

    public ResetPasswordUseCaseFactory(
            Provider<PopAllScreensUseCase> repositoryProvider,
            Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
            Provider<PushScreenUseCase> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ResetPasswordUseCase get()
    {
        // Each call asks all three providers again and builds a new use case, so this factory
        // caches nothing. Whether instances are shared depends only on the providers passed in.
        return newInstance(repositoryProvider.get(), observeScreenResultUseCaseProvider.get(), navigatorProvider.get());
    }

    public static ResetPasswordUseCaseFactory create(
            Provider<PopAllScreensUseCase> repositoryProvider,
            Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
            Provider<PushScreenUseCase> navigatorProvider)
    {
        return new ResetPasswordUseCaseFactory(repositoryProvider,
                        observeScreenResultUseCaseProvider,
                        navigatorProvider);
    }

    // This static path skips the providers and is usable wherever the dependencies are already in
    // hand. It passes them straight through in constructor order.
    public static ResetPasswordUseCase newInstance(
            PopAllScreensUseCase repository, ObserveScreenResultUseCase observeScreenResultUseCase,
            PushScreenUseCase navigator)
    {
        return new ResetPasswordUseCase(repository,
                        observeScreenResultUseCase,
                        navigator);
    }
}
