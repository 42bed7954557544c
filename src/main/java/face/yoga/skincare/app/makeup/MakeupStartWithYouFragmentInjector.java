/*
 * Stores a MakeupStartWithYouViewModel.ViewModelFactory into a MakeupStartWithYouFragment through
 * the static injectViewModelFactory method. The injectMembers override throws on every call, so
 * whatever sets up the fragment must call the static method instead.
 */
package face.yoga.skincare.app.makeup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeupStartWithYouFragmentInjector implements MembersInjector<MakeupStartWithYouFragment> {
  @Override
  public void injectMembers(MakeupStartWithYouFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.makeup.MakeupStartWithYouFragment.viewModelFactory")
  public static void injectViewModelFactory(MakeupStartWithYouFragment instance,
      MakeupStartWithYouViewModel.ViewModelFactory viewModelFactory) {
    // The factory is assigned as passed, with no null check, and a later call overwrites the
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
