/*
 * Stores a FirstFlowViewModelFactory into a FirstFlowFragment through the static
 * injectViewModelFactory method. The injectMembers override always throws
 * UnsupportedOperationException, so callers must use the static method to set the field.
 */
package face.yoga.skincare.app.firstflow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FirstFlowFragmentInjector implements MembersInjector<FirstFlowFragment> {
  @Override
  public void injectMembers(FirstFlowFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.firstflow.FirstFlowFragment.viewModelFactory")
  public static void injectViewModelFactory(FirstFlowFragment instance,
      FirstFlowViewModel.FirstFlowViewModelFactory viewModelFactory) {
    // The argument is assigned as is, null included, and a later call replaces whatever was stored
    // before.
    instance.viewModelFactory = viewModelFactory;
  }
}
