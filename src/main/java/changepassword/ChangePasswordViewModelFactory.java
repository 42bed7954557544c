/*
 * Dagger factory for ChangePasswordViewModel, combining navigation providers with an account
 * service and a custom-event analytics sender. Construction only stores the five providers. get()
 * resolves each one once and passes the results to newInstance in the same order as the
 * constructor parameters, yielding a new view model per call. newInstance can also be called
 * directly with dependencies that are already built.
 */
package changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.profile.changepassword.ChangePasswordViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.AccountService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<PushScreenUseCase> pushScreenUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  /**
   * The factory never calls the account service itself; it reaches the view model only through
   * get() or newInstance.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public ChangePasswordViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<AccountService> accountServiceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.pushScreenUseCaseProvider = pushScreenUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.accountServiceProvider = accountServiceProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Providers are resolved left to right. If one throws, the later ones are not invoked and no
    // view model is built. Whether instances are shared across view models is decided by each
    // provider's binding.
    return newInstance(popAllScreensUseCaseProvider.get(), pushScreenUseCaseProvider.get(), observeScreenResultUseCase.get(), accountServiceProvider.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static ChangePasswordViewModelFactory create(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<AccountService> accountServiceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    // Equivalent to the public constructor; nothing is resolved until get().
    return new ChangePasswordViewModelFactory(popAllScreensUseCaseProvider, pushScreenUseCaseProvider, observeScreenResultUseCase, accountServiceProvider, sendCustomEventAnalyticsUseCase);
  }

  public static ChangePasswordViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, AccountService accountService,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Arguments are forwarded exactly as given, with no checks of their own, so a null goes
    // straight to the view model constructor.
    return new ChangePasswordViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, accountService, sendCustomEventAnalyticsUseCase);
  }
}
