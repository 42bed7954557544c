/*
 * Produces TextArticleViewModel objects from eight providers. The constructor and create() store
 * the providers, get() resolves them in order and hands the values to newInstance, and newInstance
 * calls the ViewModel constructor. Its order differs from most sibling factories in this package:
 * the push use case comes before the screen-result observer, and a CourseProgressRepository is
 * added last. Nothing is cached between calls.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelralor.v2.TextArticleViewModel;
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.AppPreferences;
import repository.CourseProgressRepository;
import repository.CourseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextArticleViewModelFactory implements Factory<TextArticleViewModel> {
  private final Provider<PopScreenUseCase> coordinatorProvider;

  /**
   * Second position, ahead of the observer, which matches PelraLorCompleteViewModelFactory rather
   * than the other factories.
   */
  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<TextArticleScreenData> screenDataProvider;

  private final Provider<CourseRepository> sessionProvider;

  /**
   * AppPreferences under the state name, as in FocusAreaViewModelFactory.
   */
  private final Provider<AppPreferences> stateProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  /**
   * Supplies a CourseProgressRepository, passed last; the content name does not reflect the type.
   */
  private final Provider<CourseProgressRepository> contentProvider;

  public TextArticleViewModelFactory(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<TextArticleScreenData> screenDataProvider,
      Provider<CourseRepository> sessionProvider, Provider<AppPreferences> stateProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<CourseProgressRepository> contentProvider) {
    // Providers are only stored, and none is called until get(). Dependency construction and any
    // failure in it are therefore deferred to that point.
    this.coordinatorProvider = coordinatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.screenDataProvider = screenDataProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public TextArticleViewModel get() {
    // Each call queries all eight providers left to right, so the ViewModel receives whatever
    // TextArticleScreenData the provider yields at call time. A throwing provider stops the call
    // before any ViewModel exists.
    return newInstance(coordinatorProvider.get(), repositoryProvider.get(), observeScreenResultUseCaseProvider.get(), screenDataProvider.get(), sessionProvider.get(), stateProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get(), contentProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static TextArticleViewModelFactory create(
      Provider<PopScreenUseCase> coordinatorProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<TextArticleScreenData> screenDataProvider,
      Provider<CourseRepository> sessionProvider, Provider<AppPreferences> stateProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<CourseProgressRepository> contentProvider) {
    return new TextArticleViewModelFactory(coordinatorProvider, repositoryProvider, observeScreenResultUseCaseProvider, screenDataProvider, sessionProvider, stateProvider, sendCustomEventAnalyticsUseCaseProvider, contentProvider);
  }

  /**
   * Can be called directly with ready objects. Order is pop, push, observer, screen data,
   * CourseRepository, AppPreferences, analytics, CourseProgressRepository.
   */
  public static TextArticleViewModel newInstance(PopScreenUseCase coordinator,
      PushScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      TextArticleScreenData screenData, CourseRepository session, AppPreferences state,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      CourseProgressRepository content) {
    return new TextArticleViewModel(coordinator, repository, observeScreenResultUseCase, screenData, session, state, sendCustomEventAnalyticsUseCase, content);
  }
}
