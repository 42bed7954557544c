/*
 * Dagger factory returning a new PopAllScreensUseCase from each get() call, each built around the
 * ScreenNavigator provider given at construction.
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
public final class ScreenRouterFactory implements Factory<PopAllScreensUseCase> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenRouterFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public PopAllScreensUseCase get() {
    // The provider is forwarded as is, leaving any navigator lookup to the use case.
    return newInstance(screenNavigatorProvider);
  }

  /**
   * Static alternative to the constructor with identical behavior.
   */
  public static ScreenRouterFactory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenRouterFactory(screenNavigatorProvider);
  }

  public static PopAllScreensUseCase newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PopAllScreensUseCase(screenNavigatorProvider);
  }
}
