/*
 * Stores a MakeupReportViewModel.Factory into a MakeupReportFragment through the static
 * injectViewModelFactory method. The injectMembers override throws on every call, so the static
 * method is the only working way to fill this field.
 */
package face.yoga.skincare.app.facescanning;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeupReportFragmentInjector implements MembersInjector<MakeupReportFragment> {
  @Override
  public void injectMembers(MakeupReportFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.facescanning.MakeupReportFragment.viewModelFactory")
  public static void injectViewModelFactory(MakeupReportFragment instance,
      MakeupReportViewModel.Factory viewModelFactory) {
    // No null check is made, so a null factory is stored as given, and a repeat call overwrites
    // the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
