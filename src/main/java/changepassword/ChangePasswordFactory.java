/*
 * Dagger factory that produces ChangePasswordCompleteViewModel instances from four
 * navigation-related dependencies held as providers. The constructor and create only store the
 * providers. get() resolves all four at call time and passes them to newInstance, which calls the
 * view model constructor. Each get() therefore constructs a new view model.
 */
package changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.profile.changepassword.ChangePasswordCompleteViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordFactory implements Factory<ChangePasswordCompleteViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<PushScreenUseCase> pushScreenUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<ScreenNavigationAction> screenNavigationActionProvider;

  public ChangePasswordFactory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<ScreenNavigationAction> screenNavigationActionProvider) {
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.pushScreenUseCaseProvider = pushScreenUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.screenNavigationActionProvider = screenNavigationActionProvider;
  }

  @Override
  public ChangePasswordCompleteViewModel get() {
    // Each provider is invoked once per call, so whether dependencies are shared between view
    // models depends on how those providers are bound, not on this factory. Arguments are
    // evaluated left to right, so a throwing provider stops the ones after it.
    return newInstance(popAllScreensUseCaseProvider.get(), pushScreenUseCaseProvider.get(), observeScreenResultUseCase.get(), screenNavigationActionProvider.get());
  }

  public static ChangePasswordFactory create(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<ScreenNavigationAction> screenNavigationActionProvider) {
    // Resolves nothing, so no provider runs until get().
    return new ChangePasswordFactory(popAllScreensUseCaseProvider, pushScreenUseCaseProvider, observeScreenResultUseCase, screenNavigationActionProvider);
  }

  public static ChangePasswordCompleteViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      ScreenNavigationAction screenNavigationAction) {
    // Called directly when the caller already holds the four dependencies, skipping the providers
    // entirely.
    return new ChangePasswordCompleteViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, screenNavigationAction);
  }
}
