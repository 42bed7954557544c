/*
 * Gives a ChangeLanguageFragment its view model factory for Dagger. injectMembers pulls one
 * ChangeLanguageViewModel.ChangeLanguageViewModelFactory from the held provider and writes it into
 * the fragment's viewModelFactory field through the static setter.
 */
package face.yoga.skincare.app.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangeLanguageFragmentMembersInjector implements MembersInjector<ChangeLanguageFragment> {
  /**
   * Asked once per injectMembers call; whether fragments share a factory depends on how this
   * provider is bound.
   */
  private final Provider<ChangeLanguageViewModel.ChangeLanguageViewModelFactory> viewModelFactoryProvider;

  public ChangeLanguageFragmentMembersInjector(Provider<ChangeLanguageViewModel.ChangeLanguageViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLanguageFragment> create(Provider<ChangeLanguageViewModel.ChangeLanguageViewModelFactory> viewModelFactoryProvider) {
    return new ChangeLanguageFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("face.yoga.skincare.app.settings.ChangeLanguageFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeLanguageFragment instance,
      ChangeLanguageViewModel.ChangeLanguageViewModelFactory viewModelFactory) {
    // A direct field write that overwrites any earlier value, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
