/*
 * Injects CoachingRoutineChangedFragment's viewModelFactory with a
 * CoachingRoutineChangeViewModel.ViewModelFactory. The constructor keeps the Provider, and every
 * injectMembers call gets a value from it and hands it to the static setter.
 */
package face.yoga.skincare.app.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoachingRoutineChangedFragmentInjector implements MembersInjector<CoachingRoutineChangedFragment> {
  @Override
  public void injectMembers(CoachingRoutineChangedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Final and assigned only in the constructor, so the injector always reads the same provider.
   */
  private final Provider<CoachingRoutineChangeViewModel.ViewModelFactory> viewModelFactoryProvider;

  public CoachingRoutineChangedFragmentInjector(
      Provider<CoachingRoutineChangeViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.coaching.CoachingRoutineChangedFragment.viewModelFactory")
  public static void injectViewModelFactory(CoachingRoutineChangedFragment instance,
      CoachingRoutineChangeViewModel.ViewModelFactory viewModelFactory) {
    // Direct field write, so the field must be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
