/*
 * Sets CoachingProcessFragment's viewModelFactory from a Provider held since construction.
 * injectMembers fetches one value per call and delegates the write to the static setter.
 */
package face.yoga.skincare.app.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoachingProcessFragmentInjector implements MembersInjector<CoachingProcessFragment> {
  /**
   * Must run before the fragment reads viewModelFactory, since the field only holds the factory
   * after this call.
   */
  @Override
  public void injectMembers(CoachingProcessFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<CoachingProcessViewModel.ViewModelFactory> viewModelFactoryProvider;

  public CoachingProcessFragmentInjector(
      Provider<CoachingProcessViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The string records which field this setter writes.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.coaching.CoachingProcessFragment.viewModelFactory")
  public static void injectViewModelFactory(CoachingProcessFragment instance,
      CoachingProcessViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
