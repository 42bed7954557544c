/*
 * Sets ExtraCourseDetailsFragment's viewModelFactory for Dagger. Each injectMembers call asks the
 * Provider held since construction for a factory and hands it to the static setter, which writes
 * the field directly.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExtraCourseDetailsFragmentInjector implements MembersInjector<ExtraCourseDetailsFragment> {
  /**
   * The field only holds this factory after this call, so the call must come before the fragment
   * reads it.
   */
  @Override
  public void injectMembers(ExtraCourseDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ExtraCourseDetailsViewModel.ViewModelFactory> viewModelFactoryProvider;

  public ExtraCourseDetailsFragmentInjector(
      Provider<ExtraCourseDetailsViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.ExtraCourseDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ExtraCourseDetailsFragment instance,
      ExtraCourseDetailsViewModel.ViewModelFactory viewModelFactory) {
    // Stored without checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
