/*
 * Injects the view-model factory into a BreathingActivityFragment. On every injectMembers call,
 * the provider held since construction is asked for a BreathingViewModelFactory, and the static
 * setter writes it into the fragment's field.
 */
package face.yoga.skincare.app.breathing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BreathingActivityFragmentInjector implements MembersInjector<BreathingActivityFragment> {
  @Override
  public void injectMembers(BreathingActivityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<BreathingActivityViewModel.BreathingViewModelFactory> viewModelFactoryProvider;

  public BreathingActivityFragmentInjector(
      Provider<BreathingActivityViewModel.BreathingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Being static, it can be called without an injector instance. The string names the field it
   * assigns, and that field must be reachable from this package.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.breathing.BreathingActivityFragment.viewModelFactory")
  public static void injectViewModelFactory(BreathingActivityFragment instance,
      BreathingActivityViewModel.BreathingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
