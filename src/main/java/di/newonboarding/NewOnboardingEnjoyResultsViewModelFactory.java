/*
 * Builds NewOnboardingEnjoyResultsViewModel objects from six providers. The constructor or
 * create() only stores the providers. Each get() pulls one value from every provider in turn and
 * passes them to newInstance(), which constructs a new view model on every call.
 */
package di.newonboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.enjoyresults.NewOnboardingEnjoyResultsViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;

import app.api.AccountService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewOnboardingEnjoyResultsViewModelFactory implements Factory<NewOnboardingEnjoyResultsViewModel> {
  /**
   * Field names differ from the types they hold: repository holds PushScreenUseCase, dataSource
   * holds ConfigRepository and resultMapper holds AccountService.
   */
  private final Provider<PopAllScreensUseCase> session;

  private final Provider<PushScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalytics;

  private final Provider<ConfigRepository> dataSource;

  private final Provider<AccountService> resultMapper;

  public NewOnboardingEnjoyResultsViewModelFactory(Provider<PopAllScreensUseCase> session,
      Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics,
      Provider<ConfigRepository> dataSource, Provider<AccountService> resultMapper) {
    // There are no null checks here, so a missing provider fails with a NullPointerException at
    // the first get(), not at construction.
    this.session = session;
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.sendAnalytics = sendAnalytics;
    this.dataSource = dataSource;
    this.resultMapper = resultMapper;
  }

  @Override
  public NewOnboardingEnjoyResultsViewModel get() {
    // Providers are called left to right, session first and resultMapper last; an exception from
    // one stops the rest, and no view model is returned.
    return newInstance(session.get(), repository.get(), observeScreenResult.get(), sendAnalytics.get(), dataSource.get(), resultMapper.get());
  }

  public static NewOnboardingEnjoyResultsViewModelFactory create(
      Provider<PopAllScreensUseCase> session, Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics,
      Provider<ConfigRepository> dataSource, Provider<AccountService> resultMapper) {
    return new NewOnboardingEnjoyResultsViewModelFactory(session, repository, observeScreenResult, sendAnalytics, dataSource, resultMapper);
  }

  public static NewOnboardingEnjoyResultsViewModel newInstance(PopAllScreensUseCase session,
      PushScreenUseCase repository, ObserveScreenResultUseCase observeScreenResult,
      SendCustomEventAnalyticsUseCase sendAnalytics, ConfigRepository dataSource,
      AccountService resultMapper) {
    // The argument order must follow the view model constructor; a new dependency has to be
    // threaded through the field, the constructor, create(), get() and this method.
    return new NewOnboardingEnjoyResultsViewModel(session, repository, observeScreenResult, sendAnalytics, dataSource, resultMapper);
  }
}
