/*
 * Creates GetPrepBigDayLessonsUseCase from a single CourseRepository provider. get() fetches the
 * repository and passes it to newInstance, building a new use case on every call.
 */
package today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.today.GetPrepBigDayLessonsUseCase;

import repository.CourseRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPrepBigDayLessonsUseCaseFactory implements Factory<GetPrepBigDayLessonsUseCase> {
  private final Provider<CourseRepository> contentSource;

  public GetPrepBigDayLessonsUseCaseFactory(Provider<CourseRepository> contentSource) {
    this.contentSource = contentSource;
  }

  @Override
  public GetPrepBigDayLessonsUseCase get() {
    // The repository is requested from its provider on every call, so whether use cases share one
    // repository depends on how the repository is bound.
    return newInstance(contentSource.get());
  }

  public static GetPrepBigDayLessonsUseCaseFactory create(
      Provider<CourseRepository> contentSource) {
    return new GetPrepBigDayLessonsUseCaseFactory(contentSource);
  }

  public static GetPrepBigDayLessonsUseCase newInstance(CourseRepository contentSource) {
    return new GetPrepBigDayLessonsUseCase(contentSource);
  }
}
