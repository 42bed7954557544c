/*
 * Sets ProblemFragment's viewModelFactory. injectMembers reads the Provider kept since
 * construction once per call and routes the value through the static setter into the field.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProblemFragmentInjector implements MembersInjector<ProblemFragment> {
  /**
   * Must run before the fragment reads the factory, and each run replaces it.
   */
  @Override
  public void injectMembers(ProblemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ProblemViewModel.ViewModelFactory> viewModelFactoryProvider;

  public ProblemFragmentInjector(
      Provider<ProblemViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.ProblemFragment.viewModelFactory")
  public static void injectViewModelFactory(ProblemFragment instance,
      ProblemViewModel.ViewModelFactory viewModelFactory) {
    // Assigned as given, without checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
