/*
 * Builds SelectFocusAreasViewModel objects from four providers of the same types as the other
 * edit-details factories. The providers are stored by the constructor or create() and are not
 * called until get(). Then they supply session, repository, observeScreenResult and profile in
 * order, and newInstance() builds a new view model from them.
 */
package di.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.profile.editdetails.SelectFocusAreasViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectFocusAreasViewModelFactory implements Factory<SelectFocusAreasViewModel> {
  /**
   * session holds PopAllScreensUseCase and repository holds PushScreenUseCase; the names say
   * nothing about the types.
   */
  private final Provider<PopAllScreensUseCase> session;

  private final Provider<PushScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<ProfileRepository> profile;

  public SelectFocusAreasViewModelFactory(Provider<PopAllScreensUseCase> session,
      Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<ProfileRepository> profile) {
    // Nothing is validated here; a null provider causes a NullPointerException on the first get().
    this.session = session;
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.profile = profile;
  }

  @Override
  public SelectFocusAreasViewModel get() {
    // A fresh view model comes out of every call, while sharing of its dependencies is left to the
    // providers.
    return newInstance(session.get(), repository.get(), observeScreenResult.get(), profile.get());
  }

  public static SelectFocusAreasViewModelFactory create(Provider<PopAllScreensUseCase> session,
      Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<ProfileRepository> profile) {
    return new SelectFocusAreasViewModelFactory(session, repository, observeScreenResult, profile);
  }

  public static SelectFocusAreasViewModel newInstance(PopAllScreensUseCase session,
      PushScreenUseCase repository, ObserveScreenResultUseCase observeScreenResult,
      ProfileRepository profile) {
    // The parameter order is the one the SelectFocusAreasViewModel constructor needs; keep get()
    // and create() aligned with it.
    return new SelectFocusAreasViewModel(session, repository, observeScreenResult, profile);
  }
}
