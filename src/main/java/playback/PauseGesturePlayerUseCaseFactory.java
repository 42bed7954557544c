/*
 * Creates PauseGesturePlayerUseCase instances for Dagger. The only input is a
 * GesturePlayerManager, taken from the stored provider on each get() and handed to the use case
 * constructor through newInstance().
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
public final class PauseGesturePlayerUseCaseFactory implements Factory<PauseGesturePlayerUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  public PauseGesturePlayerUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PauseGesturePlayerUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new PauseGesturePlayerUseCaseFactory(dependencyProvider);
  }

  /**
   * A caller holding a manager can build the use case here without Dagger or a provider.
   */
  public static PauseGesturePlayerUseCase newInstance(GesturePlayerManager gesturePlayerManager) {
    return new PauseGesturePlayerUseCase(gesturePlayerManager);
  }

  @Override
  public PauseGesturePlayerUseCase get() {
    return newInstance(dependencyProvider.get());
  }
}
