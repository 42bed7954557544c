/*
 * Stores an AllCollectionsViewModel.Factory into an AllCollectionsFragment through the static
 * injectViewModelFactory method. The injectMembers override always throws
 * UnsupportedOperationException, so the field can only be set by calling the static method
 * directly.
 */
package face.yoga.skincare.app.pelralor.v2.collections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AllCollectionsFragmentInjector implements MembersInjector<AllCollectionsFragment> {
  @Override
  public void injectMembers(AllCollectionsFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.collections.AllCollectionsFragment.viewModelFactory")
  public static void injectViewModelFactory(AllCollectionsFragment instance,
      AllCollectionsViewModel.Factory viewModelFactory) {
    // The value is stored as given, null included, and each new call replaces the factory stored
    // before it.
    instance.viewModelFactory = viewModelFactory;
  }
}
