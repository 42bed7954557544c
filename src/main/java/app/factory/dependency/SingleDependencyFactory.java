/*
 * Dagger factory that builds a LogBoardingPassUseCase from one provided
 * SendCustomEventAnalyticsUseCase. get() calls the provider each time and passes the result to
 * newInstance, which constructs a new use case, so this class keeps no built instance between
 * calls.
 */
package app.factory.dependency;

import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleDependencyFactory implements Factory<LogBoardingPassUseCase> {
  /**
   * Despite its name, this holds the provider of the analytics use case that each built object
   * receives.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> configSource;

  public SingleDependencyFactory(Provider<SendCustomEventAnalyticsUseCase> configSource) {
    this.configSource = configSource;
  }

  @Override
  public LogBoardingPassUseCase get() {
    return newInstance(configSource.get());
  }

  public static SingleDependencyFactory create(Provider<SendCustomEventAnalyticsUseCase> configSource) {
    return new SingleDependencyFactory(configSource);
  }

  public static LogBoardingPassUseCase newInstance(SendCustomEventAnalyticsUseCase configSource) {
    return new LogBoardingPassUseCase(configSource);
  }
}
