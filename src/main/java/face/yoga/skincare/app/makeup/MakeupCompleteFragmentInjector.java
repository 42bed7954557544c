/*
 * Stores a MakeupCompleteViewModelFactory into a MakeupCompleteFragment through the static
 * injectViewModelFactory method. The injectMembers override throws UnsupportedOperationException
 * whenever it is called, so the static method is the only working route to set the field.
 */
package face.yoga.skincare.app.makeup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeupCompleteFragmentInjector implements MembersInjector<MakeupCompleteFragment> {
  @Override
  public void injectMembers(MakeupCompleteFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.makeup.MakeupCompleteFragment.viewModelFactory")
  public static void injectViewModelFactory(MakeupCompleteFragment instance,
      MakeupCompleteViewModel.MakeupCompleteViewModelFactory viewModelFactory) {
    // The value is stored without any check, so null is accepted, and calling again replaces the
    // earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
