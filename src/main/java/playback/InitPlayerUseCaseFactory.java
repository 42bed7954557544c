/*
 * Hands Dagger InitPlayerUseCase instances, each receiving the GesturePlayerManager that the
 * single stored provider returns when get() runs.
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
public final class InitPlayerUseCaseFactory implements Factory<InitPlayerUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  /**
   * Only stores the provider; no manager is requested until get(), so building this factory does
   * not obtain a manager.
   */
  public InitPlayerUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static InitPlayerUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new InitPlayerUseCaseFactory(dependencyProvider);
  }

  public static InitPlayerUseCase newInstance(GesturePlayerManager gesturePlayerManager) {
    return new InitPlayerUseCase(gesturePlayerManager);
  }

  @Override
  public InitPlayerUseCase get() {
    return newInstance(dependencyProvider.get());
  }
}
