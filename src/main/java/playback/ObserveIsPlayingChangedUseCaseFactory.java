/*
 * Builds ObserveIsPlayingChangedUseCase objects from one provider of GesturePlayerManager: get()
 * fetches the manager and passes it through newInstance() to the use case constructor.
 */
package playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import playback.GesturePlayerManager;

/**
 * The Named entry in QualifierMetadata marks that the injected manager is bound under a
 * javax.inject.Named qualifier.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ObserveIsPlayingChangedUseCaseFactory implements Factory<ObserveIsPlayingChangedUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  public ObserveIsPlayingChangedUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Equivalent to the constructor. A null provider is stored as is and fails only when get()
   * dereferences it.
   */
  public static ObserveIsPlayingChangedUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new ObserveIsPlayingChangedUseCaseFactory(dependencyProvider);
  }

  public static ObserveIsPlayingChangedUseCase newInstance(
      GesturePlayerManager gesturePlayerManager) {
    return new ObserveIsPlayingChangedUseCase(gesturePlayerManager);
  }

  @Override
  public ObserveIsPlayingChangedUseCase get() {
    return newInstance(dependencyProvider.get());
  }
}
