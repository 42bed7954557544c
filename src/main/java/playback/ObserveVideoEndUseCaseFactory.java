/*
 * Supplies ObserveVideoEndUseCase instances, each wrapping the GesturePlayerManager that the
 * stored provider returns at the moment get() is called.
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
public final class ObserveVideoEndUseCaseFactory implements Factory<ObserveVideoEndUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  public ObserveVideoEndUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ObserveVideoEndUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new ObserveVideoEndUseCaseFactory(dependencyProvider);
  }

  public static ObserveVideoEndUseCase newInstance(GesturePlayerManager gesturePlayerManager) {
    return new ObserveVideoEndUseCase(gesturePlayerManager);
  }

  @Override
  public ObserveVideoEndUseCase get() {
    // No null check sits between the provider and the constructor, so any value the provider
    // returns, including null, reaches the use case.
    return newInstance(dependencyProvider.get());
  }
}
