/*
 * Dagger factory that builds a DeepLinkHandler on every get(), giving it the ScreenNavigator
 * provider instead of a navigator instance.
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
public final class ScreenViewModelFactory implements Factory<DeepLinkHandler> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenViewModelFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // No instance is kept, so each call yields a distinct handler; the navigator provider is
    // passed along without being called.
    return newInstance(screenNavigatorProvider);
  }

  /**
   * Static counterpart of the constructor; stores the provider and nothing else.
   */
  public static ScreenViewModelFactory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenViewModelFactory(screenNavigatorProvider);
  }

  public static DeepLinkHandler newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DeepLinkHandler(screenNavigatorProvider);
  }
}
