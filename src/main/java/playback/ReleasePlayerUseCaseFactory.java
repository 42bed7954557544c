/*
 * Builds ReleasePlayerUseCase objects around the GesturePlayerManager supplied by a single stored
 * provider, fetched anew each time get() runs.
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
public final class ReleasePlayerUseCaseFactory implements Factory<ReleasePlayerUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  public ReleasePlayerUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ReleasePlayerUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new ReleasePlayerUseCaseFactory(dependencyProvider);
  }

  public static ReleasePlayerUseCase newInstance(GesturePlayerManager gesturePlayerManager) {
    return new ReleasePlayerUseCase(gesturePlayerManager);
  }

  @Override
  public ReleasePlayerUseCase get() {
    // Two get() calls give two distinct use case objects. They hold the same manager only if its
    // provider returns the same instance both times.
    return newInstance(dependencyProvider.get());
  }
}
