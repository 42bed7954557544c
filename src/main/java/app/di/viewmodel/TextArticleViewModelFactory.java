/*
 * Creates TextArticleViewModel instances for Dagger from eight providers, one of which supplies
 * TextArticleScreenData. The constructor and create store the providers. get() resolves each one
 * once per call and passes the values to newInstance, which hands them by position to the view
 * model constructor. Unlike the other view model factories here, PushScreenUseCase comes second
 * and ObserveScreenResultUseCase third, and every parameter list in this class follows that order.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelralor.v2.TextArticleViewModel;
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.CourseProgressRepository;
import repository.CourseRepository;
import repository.AppPreferences;

/**
 * The empty ScopeMetadata leaves the binding unscoped, so each injection triggers a fresh get()
 * and a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextArticleViewModelFactory implements Factory<TextArticleViewModel> {
  /**
   * stateProvider supplies the PopAllScreensUseCase. Field names in this class do not follow the types
   * they hold (repositoryProvider is PushScreenUseCase, eventSource is CourseRepository), so
   * match by type when editing.
   */
  private final Provider<PopAllScreensUseCase> stateProvider;

  /**
   * Second in every parameter list of this class, ahead of observeResultUseCase.
   */
  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<ObserveScreenResultUseCase> observeResultUseCase;

  /**
   * Screen data comes through a provider, so its value is requested again on every get() rather
   * than captured when the factory is built.
   */
  private final Provider<TextArticleScreenData> screenData;

  private final Provider<CourseRepository> eventSource;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase;

  /**
   * settingsProvider yields a CourseProgressRepository, which sits alongside the CourseRepository
   * held in eventSource.
   */
  private final Provider<CourseProgressRepository> settingsProvider;

  /**
   * Assigns the providers without invoking any of them; a null provider only fails once get()
   * calls it.
   */
  public TextArticleViewModelFactory(Provider<PopAllScreensUseCase> stateProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<TextArticleScreenData> screenData, Provider<CourseRepository> eventSource,
      Provider<AppPreferences> sessionProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<CourseProgressRepository> settingsProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.observeResultUseCase = observeResultUseCase;
    this.screenData = screenData;
    this.eventSource = eventSource;
    this.sessionProvider = sessionProvider;
    this.analyticsUseCase = analyticsUseCase;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TextArticleViewModel get() {
    // Resolves the eight providers left to right in this class's order and builds the view model;
    // a provider that throws stops construction before the view model exists.
    return newInstance(stateProvider.get(), repositoryProvider.get(), observeResultUseCase.get(), screenData.get(), eventSource.get(), sessionProvider.get(), analyticsUseCase.get(), settingsProvider.get());
  }

  public static TextArticleViewModelFactory create(Provider<PopAllScreensUseCase> stateProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<TextArticleScreenData> screenData, Provider<CourseRepository> eventSource,
      Provider<AppPreferences> sessionProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<CourseProgressRepository> settingsProvider) {
    return new TextArticleViewModelFactory(stateProvider, repositoryProvider, observeResultUseCase, screenData, eventSource, sessionProvider, analyticsUseCase, settingsProvider);
  }

  /**
   * Direct construction path from resolved instances; get() delegates here, so both routes pass
   * arguments identically.
   */
  public static TextArticleViewModel newInstance(PopAllScreensUseCase stateProvider,
      PushScreenUseCase repositoryProvider, ObserveScreenResultUseCase observeResultUseCase,
      TextArticleScreenData screenData, CourseRepository eventSource,
      AppPreferences sessionProvider, SendCustomEventAnalyticsUseCase analyticsUseCase,
      CourseProgressRepository settingsProvider) {
    return new TextArticleViewModel(stateProvider, repositoryProvider, observeResultUseCase, screenData, eventSource, sessionProvider, analyticsUseCase, settingsProvider);
  }
}
