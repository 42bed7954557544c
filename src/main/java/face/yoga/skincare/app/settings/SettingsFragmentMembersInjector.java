package face.yoga.skincare.app.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns the field directly, so SettingsFragment must keep a non-private settingsViewModelFactory
 * field with exactly the name given in the signature.
 */
@DaggerGenerated
@QualifierMetadata
public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  @InjectedFieldSignature("face.yoga.skincare.app.settings.SettingsFragment.settingsViewModelFactory")
  public static void injectSettingsViewModelFactory(SettingsFragment instance,
      SettingsViewModel.Factory settingsViewModelFactory) {
    instance.settingsViewModelFactory = settingsViewModelFactory;
  }
}
