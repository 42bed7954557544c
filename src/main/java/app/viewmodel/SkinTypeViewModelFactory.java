/*
 * Builds NewOnboardingSkinTypeViewModel objects for Dagger from six inputs: two navigation use
 * cases, a screen-result observer, an analytics use case, a ConfigRepository and a
 * ProfileRepository. get() reads all six providers and passes their values to the static
 * newInstance, which calls the constructor in the same order. create() builds the factory from the
 * six providers. The constructor, create, newInstance and get share one parameter order, so a
 * change to the view model's constructor means updating all four.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.skintype.NewOnboardingSkinTypeViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;
import repository.ConfigRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkinTypeViewModelFactory implements Factory<NewOnboardingSkinTypeViewModel> {
  /**
   * Despite its name, this provider supplies the PopAllScreensUseCase, which is passed first.
   */
  private final Provider<PopAllScreensUseCase> repositoryProvider;

  private final Provider<PushScreenUseCase> resultRepositoryProvider;

  private final Provider<ObserveScreenResultUseCase> screenResultUseCaseProvider;

  /**
   * Supplies the analytics use case. Here it comes fourth, before the ConfigRepository, which is
   * the reverse of the order in SkinTypeExplanationViewModelFactory.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * Supplies the ConfigRepository, which is passed fifth.
   */
  private final Provider<ConfigRepository> stateProvider;

  /**
   * Supplies the ProfileRepository, which is the last argument.
   */
  private final Provider<ProfileRepository> sessionProvider;

  public SkinTypeViewModelFactory(Provider<PopAllScreensUseCase> repositoryProvider,
      Provider<PushScreenUseCase> resultRepositoryProvider,
      Provider<ObserveScreenResultUseCase> screenResultUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ConfigRepository> stateProvider, Provider<ProfileRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.screenResultUseCaseProvider = screenResultUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NewOnboardingSkinTypeViewModel get() {
    // The providers are queried left to right in this order, and each call constructs a new view
    // model.
    return newInstance(repositoryProvider.get(), resultRepositoryProvider.get(), screenResultUseCaseProvider.get(), analyticsUseCaseProvider.get(), stateProvider.get(), sessionProvider.get());
  }

  public static SkinTypeViewModelFactory create(Provider<PopAllScreensUseCase> repositoryProvider,
      Provider<PushScreenUseCase> resultRepositoryProvider,
      Provider<ObserveScreenResultUseCase> screenResultUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ConfigRepository> stateProvider, Provider<ProfileRepository> sessionProvider) {
    return new SkinTypeViewModelFactory(repositoryProvider, resultRepositoryProvider, screenResultUseCaseProvider, analyticsUseCaseProvider, stateProvider, sessionProvider);
  }

  public static NewOnboardingSkinTypeViewModel newInstance(PopAllScreensUseCase repository,
      PushScreenUseCase resultRepository, ObserveScreenResultUseCase screenResultUseCase,
      SendCustomEventAnalyticsUseCase analyticsUseCase, ConfigRepository state,
      ProfileRepository session) {
    return new NewOnboardingSkinTypeViewModel(repository, resultRepository, screenResultUseCase, analyticsUseCase, state, session);
  }
}
