/*
 * Creates CourseDetailsViewModel objects from seven providers, one of which supplies a
 * CourseDetailsScreenData. The providers are stored at construction and queried only inside get(),
 * which hands their values to newInstance in the order the ViewModel constructor expects. Callers
 * that already hold the dependencies can call newInstance directly. Nothing is cached between
 * calls.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelralor.v2.CourseDetailsViewModel;
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData;
import face.yoga.skincare.domain.usecase.pelralor.OpenCourseLessonUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.CourseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseDetailsViewModelFactory implements Factory<CourseDetailsViewModel> {
  private final Provider<PopScreenUseCase> coordinatorProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<CourseDetailsScreenData> screenDataProvider;

  private final Provider<CourseRepository> sessionProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  private final Provider<OpenCourseLessonUseCase> openCourseLessonUseCaseProvider;

  public CourseDetailsViewModelFactory(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<CourseDetailsScreenData> screenDataProvider,
      Provider<CourseRepository> sessionProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenCourseLessonUseCase> openCourseLessonUseCaseProvider) {
    // Storing the providers defers all resolution to get(), so the factory can exist before any of
    // the seven dependencies can be built.
    this.coordinatorProvider = coordinatorProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.screenDataProvider = screenDataProvider;
    this.sessionProvider = sessionProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.openCourseLessonUseCaseProvider = openCourseLessonUseCaseProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    // screenDataProvider is read on every call. The ViewModel therefore receives whatever
    // CourseDetailsScreenData that provider yields at that moment, not a value fixed when the
    // factory was made.
    return newInstance(coordinatorProvider.get(), observeScreenResultUseCaseProvider.get(), repositoryProvider.get(), screenDataProvider.get(), sessionProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get(), openCourseLessonUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the parameter order here must stay identical to the
   * constructor and to newInstance.
   */
  public static CourseDetailsViewModelFactory create(
      Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<CourseDetailsScreenData> screenDataProvider,
      Provider<CourseRepository> sessionProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenCourseLessonUseCase> openCourseLessonUseCaseProvider) {
    return new CourseDetailsViewModelFactory(coordinatorProvider, observeScreenResultUseCaseProvider, repositoryProvider, screenDataProvider, sessionProvider, sendCustomEventAnalyticsUseCaseProvider, openCourseLessonUseCaseProvider);
  }

  /**
   * Argument order is pop use case, observer, push use case, screen data, CourseRepository,
   * analytics, lesson opener. Unlike most sibling factories, there is no NetworkInfoResolver, and
   * the only opener passed is OpenCourseLessonUseCase.
   */
  public static CourseDetailsViewModel newInstance(PopScreenUseCase coordinator,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase repository,
      CourseDetailsScreenData screenData, CourseRepository session,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      OpenCourseLessonUseCase openCourseLessonUseCase) {
    // A new CourseDetailsViewModel is built on each call, and no instance is reused.
    return new CourseDetailsViewModel(coordinator, observeScreenResultUseCase, repository, screenData, session, sendCustomEventAnalyticsUseCase, openCourseLessonUseCase);
  }
}
