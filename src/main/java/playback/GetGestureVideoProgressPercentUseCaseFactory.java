/*
 * Produces GetGestureVideoProgressPercentUseCase instances for Dagger. Each one is built around
 * the GesturePlayerManager returned by the one stored provider.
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
public final class GetGestureVideoProgressPercentUseCaseFactory implements Factory<GetGestureVideoProgressPercentUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  public GetGestureVideoProgressPercentUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GetGestureVideoProgressPercentUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new GetGestureVideoProgressPercentUseCaseFactory(dependencyProvider);
  }

  /**
   * Lets a caller that already holds a manager build the use case without any provider.
   */
  public static GetGestureVideoProgressPercentUseCase newInstance(
      GesturePlayerManager gesturePlayerManager) {
    return new GetGestureVideoProgressPercentUseCase(gesturePlayerManager);
  }

  @Override
  public GetGestureVideoProgressPercentUseCase get() {
    // A fresh use case is constructed on every call. Whether the manager inside it is shared
    // depends on how its provider is bound.
    return newInstance(dependencyProvider.get());
  }
}
