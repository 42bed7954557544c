/*
 * Stores a MoreTargetSessionsViewModel.ViewModelFactory into a MoreTargetSessionsFragment through
 * the static injectViewModelFactory method. The injectMembers override throws
 * UnsupportedOperationException on every call, so the static method is the only working way to
 * fill the field.
 */
package face.yoga.skincare.app.pelralor.v2.targetsessions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoreTargetSessionsFragmentInjector implements MembersInjector<MoreTargetSessionsFragment> {
  @Override
  public void injectMembers(MoreTargetSessionsFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.targetsessions.MoreTargetSessionsFragment.viewModelFactory")
  public static void injectViewModelFactory(MoreTargetSessionsFragment instance,
      MoreTargetSessionsViewModel.ViewModelFactory viewModelFactory) {
    // The factory is stored exactly as passed, null included, and any later call overwrites the
    // value stored before it.
    instance.viewModelFactory = viewModelFactory;
  }
}
