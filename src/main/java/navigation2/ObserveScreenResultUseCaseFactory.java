/*
 * Dagger factory that builds a new ObserveScreenResultUseCase on every get() call, handing it the
 * ScreenNavigator provider itself rather than a resolved navigator. create and the constructor are
 * equivalent, and newInstance builds the use case without any factory.
 */
package navigation2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.navigation.ScreenNavigator;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObserveScreenResultUseCaseFactory implements Factory<ObserveScreenResultUseCase> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ObserveScreenResultUseCaseFactory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ObserveScreenResultUseCase get() {
    // The provider is passed unresolved, so no ScreenNavigator is looked up while the use case is
    // being built.
    return newInstance(screenNavigatorProvider);
  }

  public static ObserveScreenResultUseCaseFactory create(
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ObserveScreenResultUseCaseFactory(screenNavigatorProvider);
  }

  public static ObserveScreenResultUseCase newInstance(
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ObserveScreenResultUseCase(screenNavigatorProvider);
  }
}
