/*
 * Sets ExtraBookSuccessFragment's viewModelFactory. The injector holds one Provider from its
 * constructor, draws a factory from it on every injectMembers call and hands it to the static
 * setter.
 */
package face.yoga.skincare.app.extrabooks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExtraBookSuccessFragmentInjector implements MembersInjector<ExtraBookSuccessFragment> {
  /**
   * Must happen before the fragment uses viewModelFactory; until then the field lacks this value.
   */
  @Override
  public void injectMembers(ExtraBookSuccessFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ExtraBookSuccessViewModel.ViewModelFactory> viewModelFactoryProvider;

  public ExtraBookSuccessFragmentInjector(
      Provider<ExtraBookSuccessViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static, so it is callable without this injector.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.extrabooks.ExtraBookSuccessFragment.viewModelFactory")
  public static void injectViewModelFactory(ExtraBookSuccessFragment instance,
      ExtraBookSuccessViewModel.ViewModelFactory viewModelFactory) {
    // Plain assignment with no checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
