package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PelraLorFragmentInjector implements MembersInjector<PelraLorFragment> {
  @Override
  public void injectMembers(PelraLorFragment instance) {
    // Here the field and setter are pelraLorViewModelFactory, not viewModelFactory, matching
    // PelraLorFragment's own field name.
    injectPelraLorViewModelFactory(instance, pelraLorViewModelFactoryProvider.get());
  }

  private final Provider<PelraLorViewModel.PelraLorViewModelFactory> pelraLorViewModelFactoryProvider;

  public PelraLorFragmentInjector(
      Provider<PelraLorViewModel.PelraLorViewModelFactory> pelraLorViewModelFactoryProvider) {
    this.pelraLorViewModelFactoryProvider = pelraLorViewModelFactoryProvider;
  }

  /**
   * The string and the assigned field must name the same member,
   * PelraLorFragment.pelraLorViewModelFactory.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.PelraLorFragment.pelraLorViewModelFactory")
  public static void injectPelraLorViewModelFactory(PelraLorFragment instance,
      PelraLorViewModel.PelraLorViewModelFactory pelraLorViewModelFactory) {
    instance.pelraLorViewModelFactory = pelraLorViewModelFactory;
  }
}
