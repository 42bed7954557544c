/*
 * Produces LogoutViewModel instances from four providers: a screen pop use case, a sign-out use
 * case, a NavigateUpAction and a NavigateBackAction. get() resolves them in order and hands them
 * to newInstance, creating a new view model on every call.
 */
package profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateBackAction;
import navigation2.NavigateUpAction;
import navigation2.PopScreenUseCase;

import face.yoga.skincare.app.profile.details.LogoutViewModel;
import face.yoga.skincare.domain.usecase.auth.SignOutUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutViewModelFactory implements Factory<LogoutViewModel> {
  private final Provider<PopScreenUseCase> handle;

  private final Provider<SignOutUseCase> signOutUseCase;

  /**
   * The provider named preferences holds NavigateUpAction and sessionManager holds
   * NavigateBackAction. Only argument position links them to the view model constructor.
   */
  private final Provider<NavigateUpAction> preferences;

  private final Provider<NavigateBackAction> sessionManager;

  public LogoutViewModelFactory(Provider<PopScreenUseCase> handle,
      Provider<SignOutUseCase> signOutUseCase, Provider<NavigateUpAction> preferences,
      Provider<NavigateBackAction> sessionManager) {
    this.handle = handle;
    this.signOutUseCase = signOutUseCase;
    this.preferences = preferences;
    this.sessionManager = sessionManager;
  }

  @Override
  public LogoutViewModel get() {
    // Resolves all four providers before construction. An exception from any of them propagates,
    // and no view model is made.
    return newInstance(handle.get(), signOutUseCase.get(), preferences.get(), sessionManager.get());
  }

  public static LogoutViewModelFactory create(Provider<PopScreenUseCase> handle,
      Provider<SignOutUseCase> signOutUseCase, Provider<NavigateUpAction> preferences,
      Provider<NavigateBackAction> sessionManager) {
    return new LogoutViewModelFactory(handle, signOutUseCase, preferences, sessionManager);
  }

  /**
   * The four parameter types are distinct, so reordering them against the constructor would not
   * compile.
   */
  public static LogoutViewModel newInstance(PopScreenUseCase handle,
      SignOutUseCase signOutUseCase, NavigateUpAction preferences,
      NavigateBackAction sessionManager) {
    return new LogoutViewModel(handle, signOutUseCase, preferences, sessionManager);
  }
}
