/*
 * Dagger factory that makes a NavigateBackAction on every get(), each one holding the
 * ScreenNavigator provider rather than a navigator.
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
public final class ScreenPresenterFactory implements Factory<NavigateBackAction> {
  /**
   * Final and set once in the constructor, so every action from this factory shares one provider.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenPresenterFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public NavigateBackAction get() {
    return newInstance(screenNavigatorProvider);
  }

  public static ScreenPresenterFactory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenPresenterFactory(screenNavigatorProvider);
  }

  /**
   * get() delegates here, so changing how NavigateBackAction is constructed means changing only
   * this method.
   */
  public static NavigateBackAction newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NavigateBackAction(screenNavigatorProvider);
  }
}
