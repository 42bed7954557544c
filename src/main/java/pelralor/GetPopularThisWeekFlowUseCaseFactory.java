/*
 * Builds GetPopularThisWeekFlowUseCase for dependency injection from an AppPreferences provider
 * and a CourseRepository provider. get() resolves both and passes them to newInstance, which calls
 * the use-case constructor. Nothing is cached, so each get() makes a new use case.
 */
package pelralor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.pelralor.GetPopularThisWeekFlowUseCase;

import repository.AppPreferences;
import repository.CourseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPopularThisWeekFlowUseCaseFactory implements Factory<GetPopularThisWeekFlowUseCase> {
  private final Provider<AppPreferences> repository;

  private final Provider<CourseRepository> dispatcher;

  public GetPopularThisWeekFlowUseCaseFactory(Provider<AppPreferences> repository,
      Provider<CourseRepository> dispatcher) {
    this.repository = repository;
    this.dispatcher = dispatcher;
  }

  @Override
  public GetPopularThisWeekFlowUseCase get() {
    // Both providers are resolved on every call, preferences first, matching the constructor's
    // parameter order.
    return newInstance(repository.get(), dispatcher.get());
  }

  public static GetPopularThisWeekFlowUseCaseFactory create(
      Provider<AppPreferences> repository, Provider<CourseRepository> dispatcher) {
    return new GetPopularThisWeekFlowUseCaseFactory(repository, dispatcher);
  }

  public static GetPopularThisWeekFlowUseCase newInstance(AppPreferences repository,
      CourseRepository dispatcher) {
    // Used by get() and usable directly when both dependencies are already at hand.
    return new GetPopularThisWeekFlowUseCase(repository, dispatcher);
  }
}
