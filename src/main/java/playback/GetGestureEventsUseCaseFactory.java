/*
 * Creates GetGestureEventsUseCase objects around a single GesturePlayerManager: get() asks the
 * stored provider for the manager, and newInstance() passes it to the use case constructor.
 */
package playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import playback.GesturePlayerManager;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class GetGestureEventsUseCaseFactory implements Factory<GetGestureEventsUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  public GetGestureEventsUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GetGestureEventsUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new GetGestureEventsUseCaseFactory(dependencyProvider);
  }

  public static GetGestureEventsUseCase newInstance(GesturePlayerManager gesturePlayerManager) {
    return new GetGestureEventsUseCase(gesturePlayerManager);
  }

  @Override
  public GetGestureEventsUseCase get() {
    return newInstance(dependencyProvider.get());
  }
}
