/*
 * Builds ExtraCourseThanksViewModel instances for Dagger's Factory interface from six Provider
 * handles. The constructor and create only store the handles. get() resolves each handle and
 * passes the values to newInstance, which forwards them by position to the view model constructor.
 * Each get() call produces a separate view model.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.pelralor.v2.ExtraCourseThanksViewModel;
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.CourseRepository;

/**
 * The empty metadata annotations name no scope or qualifier, so callers get no sharing from this
 * factory itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraCourseThanksViewModelFactory implements Factory<ExtraCourseThanksViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  /**
   * Declared before screenData here, the reverse of the details factory, and every parameter list
   * in this file keeps that order.
   */
  private final Provider<CourseRepository> coursesRepository;

  private final Provider<CourseDetailsScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * Keeps the six providers as given; none is invoked until get().
   */
  public ExtraCourseThanksViewModelFactory(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<CourseRepository> coursesRepositoryProvider,
      Provider<CourseDetailsScreenData> screenDataProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    this.popAllScreensUseCase = popAllScreensUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCaseProvider;
    this.pushScreenUseCase = pushScreenUseCaseProvider;
    this.coursesRepository = coursesRepositoryProvider;
    this.screenData = screenDataProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCaseProvider;
  }

  @Override
  public ExtraCourseThanksViewModel get() {
    // Providers are called left to right, and an exception from any one of them stops the build
    // before the view model constructor runs.
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get(), coursesRepository.get(), screenData.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static ExtraCourseThanksViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<CourseRepository> coursesRepositoryProvider,
      Provider<CourseDetailsScreenData> screenDataProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    return new ExtraCourseThanksViewModelFactory(popAllScreensUseCaseProvider, observeScreenResultUseCaseProvider, pushScreenUseCaseProvider, coursesRepositoryProvider, screenDataProvider, sendCustomEventAnalyticsUseCaseProvider);
  }

  /**
   * Takes resolved instances instead of providers, so a caller holding real objects can build the
   * view model directly. The argument list must follow the constructor's order.
   */
  public static ExtraCourseThanksViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      CourseRepository coursesRepository, CourseDetailsScreenData screenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new ExtraCourseThanksViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, coursesRepository, screenData, sendCustomEventAnalyticsUseCase);
  }
}
