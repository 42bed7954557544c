/*
 * Supplies a SettingsFragment with its settingsViewModelFactory for Dagger. The injector holds a
 * provider, and injectMembers pulls one SettingsViewModel.SettingsViewModelFactory from it and
 * assigns it through the static setter.
 */
package face.yoga.skincare.app.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Read on each injectMembers call; the injector keeps no value of its own.
   */
  private final Provider<SettingsViewModel.SettingsViewModelFactory> settingsViewModelFactoryProvider;

  public SettingsFragmentMembersInjector(Provider<SettingsViewModel.SettingsViewModelFactory> settingsViewModelFactoryProvider) {
    this.settingsViewModelFactoryProvider = settingsViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SettingsViewModel.SettingsViewModelFactory> settingsViewModelFactoryProvider) {
    return new SettingsFragmentMembersInjector(settingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSettingsViewModelFactory(instance, settingsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("face.yoga.skincare.app.settings.SettingsFragment.settingsViewModelFactory")
  public static void injectSettingsViewModelFactory(SettingsFragment instance,
      SettingsViewModel.SettingsViewModelFactory settingsViewModelFactory) {
    // Assigns the field directly, so the field must be visible to this package; calling this twice
    // keeps only the last factory.
    instance.settingsViewModelFactory = settingsViewModelFactory;
  }
}
