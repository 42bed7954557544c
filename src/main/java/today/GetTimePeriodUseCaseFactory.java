/*
 * Provides the dependency-free GetTimePeriodUseCase through one shared factory object. Each get()
 * still constructs a new use case.
 */
package today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetTimePeriodUseCaseFactory implements Factory<GetTimePeriodUseCase> {
  @Override
  public GetTimePeriodUseCase get() {
    return newInstance();
  }

  public static GetTimePeriodUseCaseFactory create() {
    // INSTANCE is created when InstanceHolder is first initialized, on the first create() call.
    // JVM class initialization makes that happen once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static GetTimePeriodUseCase newInstance() {
    return new GetTimePeriodUseCase();
  }

  private static final class InstanceHolder {
    static final GetTimePeriodUseCaseFactory INSTANCE = new GetTimePeriodUseCaseFactory();
  }
}
