/*
 * Stores a view model factory into a FaceScanningFragment through the static
 * injectViewModelFactory method. The injectMembers override throws UnsupportedOperationException
 * on every call, so whatever sets up the fragment must call the static method directly.
 */
package face.yoga.skincare.app.facescanning;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FaceScanningFragmentInjector implements MembersInjector<FaceScanningFragment> {
  @Override
  public void injectMembers(FaceScanningFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.facescanning.FaceScanningFragment.viewModelFactory")
  public static void injectViewModelFactory(FaceScanningFragment instance,
      FaceScanningViewModel.FaceScanningViewModelFactory viewModelFactory) {
    // The factory is stored exactly as passed, with no null check, and a second call replaces the
    // first value.
    instance.viewModelFactory = viewModelFactory;
  }
}
