/*
 * Dagger factory yielding a new NavigateUpAction per get() call, built from the ScreenNavigator
 * provider supplied at construction.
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
public final class ScreenInteractorFactory implements Factory<NavigateUpAction> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ScreenInteractorFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public NavigateUpAction get() {
    // Hands over the provider unresolved, so building the action never triggers creation of a
    // ScreenNavigator.
    return newInstance(screenNavigatorProvider);
  }

  /**
   * Static equivalent of the constructor, returning an uncached factory that wraps the given
   * provider.
   */
  public static ScreenInteractorFactory create(Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScreenInteractorFactory(screenNavigatorProvider);
  }

  public static NavigateUpAction newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NavigateUpAction(screenNavigatorProvider);
  }
}
