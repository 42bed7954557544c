/*
 * Produces SetSourceForPlayerUseCase instances by asking the stored GesturePlayerManager provider
 * for a manager and passing it to the use case constructor through newInstance().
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
public final class SetSourceForPlayerUseCaseFactory implements Factory<SetSourceForPlayerUseCase> {
  private final Provider<GesturePlayerManager> dependencyProvider;

  public SetSourceForPlayerUseCaseFactory(Provider<GesturePlayerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SetSourceForPlayerUseCaseFactory create(Provider<GesturePlayerManager> dependencyProvider) {
    return new SetSourceForPlayerUseCaseFactory(dependencyProvider);
  }

  public static SetSourceForPlayerUseCase newInstance(GesturePlayerManager gesturePlayerManager) {
    return new SetSourceForPlayerUseCase(gesturePlayerManager);
  }

  @Override
  public SetSourceForPlayerUseCase get() {
    return newInstance(dependencyProvider.get());
  }
}
