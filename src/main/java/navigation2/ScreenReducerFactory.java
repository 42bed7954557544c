/*
 * Dagger factory that constructs a ReturnResultAction per get() call from the stored
 * ScreenNavigator provider, with no caching between calls.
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
public final class ScreenReducerFactory implements Factory<ReturnResultAction> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenReducerFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ReturnResultAction get() {
    // Two get() calls give two separate actions that both see the same provider, so the
    // navigator's scoping is up to that provider.
    return newInstance(screenNavigatorProvider);
  }

  public static ScreenReducerFactory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenReducerFactory(screenNavigatorProvider);
  }

  /**
   * No null check here; the provider reaches ReturnResultAction as given.
   */
  public static ReturnResultAction newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ReturnResultAction(screenNavigatorProvider);
  }
}
