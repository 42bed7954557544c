/*
 * Builds NewOnboardingSkinTypeExplanationViewModel objects for Dagger from six inputs: two
 * navigation use cases, a screen-result observer, a ConfigRepository, an analytics use case and a
 * ProfileRepository. get() reads all six providers and forwards their values to the static
 * newInstance, which calls the constructor with the same argument order. create() builds the
 * factory from the six providers. The constructor, create, newInstance and get all share that
 * six-parameter order, so all four must change together.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.skintype.NewOnboardingSkinTypeExplanationViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;
import repository.ConfigRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkinTypeExplanationViewModelFactory implements Factory<NewOnboardingSkinTypeExplanationViewModel> {
  /**
   * Despite its name, this provider supplies the PopAllScreensUseCase, which is the view model's
   * first argument.
   */
  private final Provider<PopAllScreensUseCase> repositoryProvider;

  /**
   * Despite its name, this provider supplies the PushScreenUseCase, which is passed second.
   */
  private final Provider<PushScreenUseCase> resultRepositoryProvider;

  private final Provider<ObserveScreenResultUseCase> screenResultUseCaseProvider;

  /**
   * Supplies the ConfigRepository. Here it is the fourth argument, ahead of the analytics use
   * case, which is the reverse of the order in SkinTypeViewModelFactory.
   */
  private final Provider<ConfigRepository> stateProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * Supplies the ProfileRepository, which is the last argument.
   */
  private final Provider<ProfileRepository> sessionProvider;

  public SkinTypeExplanationViewModelFactory(Provider<PopAllScreensUseCase> repositoryProvider,
      Provider<PushScreenUseCase> resultRepositoryProvider,
      Provider<ObserveScreenResultUseCase> screenResultUseCaseProvider,
      Provider<ConfigRepository> stateProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ProfileRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.screenResultUseCaseProvider = screenResultUseCaseProvider;
    this.stateProvider = stateProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NewOnboardingSkinTypeExplanationViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. A
    // new view model is built on each call.
    return newInstance(repositoryProvider.get(), resultRepositoryProvider.get(), screenResultUseCaseProvider.get(), stateProvider.get(), analyticsUseCaseProvider.get(), sessionProvider.get());
  }

  public static SkinTypeExplanationViewModelFactory create(Provider<PopAllScreensUseCase> repositoryProvider,
      Provider<PushScreenUseCase> resultRepositoryProvider,
      Provider<ObserveScreenResultUseCase> screenResultUseCaseProvider,
      Provider<ConfigRepository> stateProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ProfileRepository> sessionProvider) {
    return new SkinTypeExplanationViewModelFactory(repositoryProvider, resultRepositoryProvider, screenResultUseCaseProvider, stateProvider, analyticsUseCaseProvider, sessionProvider);
  }

  public static NewOnboardingSkinTypeExplanationViewModel newInstance(
      PopAllScreensUseCase repository, PushScreenUseCase resultRepository,
      ObserveScreenResultUseCase screenResultUseCase, ConfigRepository state,
      SendCustomEventAnalyticsUseCase analyticsUseCase, ProfileRepository session) {
    return new NewOnboardingSkinTypeExplanationViewModel(repository, resultRepository, screenResultUseCase, state, analyticsUseCase, session);
  }
}
