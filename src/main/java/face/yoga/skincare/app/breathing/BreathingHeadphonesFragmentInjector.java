/*
 * Supplies BreathingHeadphonesFragment with its view-model factory. injectMembers reads the stored
 * Provider once per call and routes the value through the static setter into the fragment's field.
 */
package face.yoga.skincare.app.breathing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BreathingHeadphonesFragmentInjector implements MembersInjector<BreathingHeadphonesFragment> {
  @Override
  public void injectMembers(BreathingHeadphonesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Set once in the constructor and never replaced, so every injection draws from the same
   * provider.
   */
  private final Provider<BreathingHeadphonesViewModel.ViewModelFactory> viewModelFactoryProvider;

  public BreathingHeadphonesFragmentInjector(
      Provider<BreathingHeadphonesViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.breathing.BreathingHeadphonesFragment.viewModelFactory")
  public static void injectViewModelFactory(BreathingHeadphonesFragment instance,
      BreathingHeadphonesViewModel.ViewModelFactory viewModelFactory) {
    // Plain field write; the value is stored as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
