/*
 * Builds MakeupFirstFlowViewModel for Dagger from five providers: pop and push navigation use
 * cases, a screen-result observer, CourseRepository and LessonContentOpener. get() pulls one value
 * from each provider in parameter order and forwards them to newInstance(), which calls the view
 * model constructor, so each call makes a new view model. Unlike the other makeup factories here,
 * it injects no analytics sender.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.MakeupFirstFlowViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.CourseRepository;
import app.lesson.LessonContentOpener;

/**
 * Supplies MakeupFirstFlowViewModel from the navigation use cases, CourseRepository and
 * LessonContentOpener. Providers are resolved only in get(), and a null one fails there.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MakeupFirstFlowViewModelFactory implements Factory<MakeupFirstFlowViewModel> {
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  /**
   * navigator holds the PushScreenUseCase provider, which pairs with the PopScreenUseCase one in
   * repository.
   */
  private final Provider<PushScreenUseCase> navigator;

  /**
   * store holds the CourseRepository provider, mapper the LessonContentOpener one, and repository
   * the PopScreenUseCase one.
   */
  private final Provider<CourseRepository> store;

  private final Provider<LessonContentOpener> mapper;

  public MakeupFirstFlowViewModelFactory(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<CourseRepository> store,
      Provider<LessonContentOpener> mapper) {
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.navigator = navigator;
    this.store = store;
    this.mapper = mapper;
  }

  @Override
  public MakeupFirstFlowViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws leaves the later ones
    // unasked and nothing is constructed.
    return newInstance(repository.get(), observeScreenResult.get(), navigator.get(), store.get(), mapper.get());
  }

  public static MakeupFirstFlowViewModelFactory create(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<CourseRepository> store,
      Provider<LessonContentOpener> mapper) {
    // Only forwards to the constructor. All five parameter types differ, so any reordering is a
    // compile error.
    return new MakeupFirstFlowViewModelFactory(repository, observeScreenResult, navigator, store, mapper);
  }

  public static MakeupFirstFlowViewModel newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      CourseRepository store, LessonContentOpener mapper) {
    // Takes values that are already resolved and applies no checks before constructing.
    return new MakeupFirstFlowViewModel(repository, observeScreenResult, navigator, store, mapper);
  }
}
