/*
 * Stores a CollectionDetailsViewModelFactory into a CollectionDetailsFragment through the static
 * injectViewModelFactory method. The injectMembers override throws UnsupportedOperationException
 * on every call, so whatever sets up the fragment has to call the static method directly.
 */
package face.yoga.skincare.app.pelralor.v2.collections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CollectionDetailsFragmentInjector implements MembersInjector<CollectionDetailsFragment> {
  @Override
  public void injectMembers(CollectionDetailsFragment instance) {
    // Injection happens only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.collections.CollectionDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(CollectionDetailsFragment instance,
      CollectionDetailsViewModel.CollectionDetailsViewModelFactory viewModelFactory) {
    // The factory is assigned without a null check, and a repeat call replaces the value stored
    // earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}
