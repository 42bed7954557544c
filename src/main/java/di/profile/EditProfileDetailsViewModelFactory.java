/*
 * Builds EditProfileDetailsViewModel objects from nine providers, covering navigation, screen
 * data, analytics, network information and three repositories. The constructor or create() only
 * stores the providers. Each get() asks every provider for one value and passes the results to
 * newInstance(), which creates a new view model per call. newInstance() can be used directly with
 * ready values.
 */
package di.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.profile.editdetails.EditProfileDetailsViewModel;
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;
import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

import app.api.NetworkInfoResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileDetailsViewModelFactory implements Factory<EditProfileDetailsViewModel> {
  /**
   * Several names do not match the held types: session holds PopAllScreensUseCase, repository
   * holds PushScreenUseCase, resources holds NetworkInfoResolver, preferences holds
   * ProgramRepository and validator holds SuggestedTrainingRepository.
   */
  private final Provider<PopAllScreensUseCase> session;

  private final Provider<PushScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<EditProfileScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalytics;

  private final Provider<NetworkInfoResolver> resources;

  private final Provider<ProgramRepository> preferences;

  private final Provider<ProfileRepository> profile;

  private final Provider<SuggestedTrainingRepository> validator;

  public EditProfileDetailsViewModelFactory(Provider<PopAllScreensUseCase> session,
      Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<EditProfileScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics,
      Provider<NetworkInfoResolver> resources, Provider<ProgramRepository> preferences,
      Provider<ProfileRepository> profile, Provider<SuggestedTrainingRepository> validator) {
    // Assignments are unchecked; a null provider is only noticed as a NullPointerException inside
    // get().
    this.session = session;
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.screenData = screenData;
    this.sendAnalytics = sendAnalytics;
    this.resources = resources;
    this.preferences = preferences;
    this.profile = profile;
    this.validator = validator;
  }

  @Override
  public EditProfileDetailsViewModel get() {
    // The arguments run left to right in constructor order, from session to validator, so each
    // provider is called once per get(); an exception partway through leaves the later providers
    // uncalled and returns no view model.
    return newInstance(session.get(), repository.get(), observeScreenResult.get(), screenData.get(), sendAnalytics.get(), resources.get(), preferences.get(), profile.get(), validator.get());
  }

  public static EditProfileDetailsViewModelFactory create(Provider<PopAllScreensUseCase> session,
      Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<EditProfileScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics,
      Provider<NetworkInfoResolver> resources, Provider<ProgramRepository> preferences,
      Provider<ProfileRepository> profile, Provider<SuggestedTrainingRepository> validator) {
    // Same result as calling the constructor; the argument order is identical.
    return new EditProfileDetailsViewModelFactory(session, repository, observeScreenResult, screenData, sendAnalytics, resources, preferences, profile, validator);
  }

  public static EditProfileDetailsViewModel newInstance(PopAllScreensUseCase session,
      PushScreenUseCase repository, ObserveScreenResultUseCase observeScreenResult,
      EditProfileScreenData screenData, SendCustomEventAnalyticsUseCase sendAnalytics,
      NetworkInfoResolver resources, ProgramRepository preferences, ProfileRepository profile,
      SuggestedTrainingRepository validator) {
    // This order is the one the EditProfileDetailsViewModel constructor takes; a new dependency
    // needs a field, a constructor and create() parameter, a get() argument and a parameter here,
    // all in the same position.
    return new EditProfileDetailsViewModel(session, repository, observeScreenResult, screenData, sendAnalytics, resources, preferences, profile, validator);
  }
}
