/*
 * Dagger factory that supplies a fresh CloseCurrentScreenUseCase per get() call, wired to the
 * ScreenNavigator provider captured by the constructor.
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
public final class ScreenStateHolderFactory implements Factory<CloseCurrentScreenUseCase> {
  /**
   * Sole state of the factory and immutable after construction, so repeated get() calls never
   * change what the use case receives.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenStateHolderFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CloseCurrentScreenUseCase get() {
    return newInstance(screenNavigatorProvider);
  }

  public static ScreenStateHolderFactory create(
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenStateHolderFactory(screenNavigatorProvider);
  }

  /**
   * Called by get() and usable alone; the provider is not invoked here.
   */
  public static CloseCurrentScreenUseCase newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CloseCurrentScreenUseCase(screenNavigatorProvider);
  }
}
