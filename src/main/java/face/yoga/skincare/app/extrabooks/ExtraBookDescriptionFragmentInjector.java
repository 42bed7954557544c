/*
 * Gives ExtraBookDescriptionFragment its ExtraBookDescriptionViewModelFactory. Each injectMembers
 * call reads the Provider saved by the constructor and routes the value through the static setter
 * into the fragment's viewModelFactory field.
 */
package face.yoga.skincare.app.extrabooks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExtraBookDescriptionFragmentInjector implements MembersInjector<ExtraBookDescriptionFragment> {
  @Override
  public void injectMembers(ExtraBookDescriptionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Set once and final; the same provider serves every injection done by this injector.
   */
  private final Provider<ExtraBookDescriptionViewModel.ExtraBookDescriptionViewModelFactory> viewModelFactoryProvider;

  public ExtraBookDescriptionFragmentInjector(
      Provider<ExtraBookDescriptionViewModel.ExtraBookDescriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The annotation string names the written field.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.extrabooks.ExtraBookDescriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(ExtraBookDescriptionFragment instance,
      ExtraBookDescriptionViewModel.ExtraBookDescriptionViewModelFactory viewModelFactory) {
    // Assigns the value as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
