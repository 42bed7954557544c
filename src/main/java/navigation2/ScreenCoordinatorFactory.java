/*
 * Dagger factory that creates a ReplaceScreenStackUseCase on each get(), passing along the
 * ScreenNavigator provider it was constructed with.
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
public final class ScreenCoordinatorFactory implements Factory<ReplaceScreenStackUseCase> {
  /**
   * Held for the factory's lifetime and shared by every use case it creates.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenCoordinatorFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ReplaceScreenStackUseCase get() {
    return newInstance(screenNavigatorProvider);
  }

  public static ScreenCoordinatorFactory create(
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenCoordinatorFactory(screenNavigatorProvider);
  }

  /**
   * Static entry usable without a factory; the dagger.internal.Provider held by get() is accepted
   * here, so it is a javax.inject.Provider subtype.
   */
  public static ReplaceScreenStackUseCase newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ReplaceScreenStackUseCase(screenNavigatorProvider);
  }
}
