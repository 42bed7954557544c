/*
 * Dagger factory producing a fresh ScreenNavigationAction per get() call, each wired to the same
 * injected ScreenNavigator provider.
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
public final class ScreenControllerFactory implements Factory<ScreenNavigationAction> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenControllerFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ScreenNavigationAction get() {
    // Passing the provider, not its value, defers navigator lookup to the action; no instance is
    // cached here, so two get() calls yield two distinct actions.
    return newInstance(screenNavigatorProvider);
  }

  /**
   * Same as the constructor.
   */
  public static ScreenControllerFactory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenControllerFactory(screenNavigatorProvider);
  }

  public static ScreenNavigationAction newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenNavigationAction(screenNavigatorProvider);
  }
}
