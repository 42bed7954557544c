/*
 * Dagger factory that creates a PushScreenUseCase on each get(), giving it the ScreenNavigator
 * provider rather than a resolved navigator.
 */
package navigation2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.navigation.ScreenNavigator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenRepositoryFactory implements Factory<PushScreenUseCase> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenRepositoryFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public PushScreenUseCase get() {
    // Unscoped: every call constructs a new PushScreenUseCase; nothing here reuses an earlier one.
    return newInstance(screenNavigatorProvider);
  }

  public static ScreenRepositoryFactory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenRepositoryFactory(screenNavigatorProvider);
  }

  /**
   * Takes the javax.inject type, so any provider of ScreenNavigator works, not only Dagger's
   * internal one.
   */
  public static PushScreenUseCase newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PushScreenUseCase(screenNavigatorProvider);
  }
}
