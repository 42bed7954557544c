/*
 * Sets the viewModelFactory field of a SettingsNotificationDialog for Dagger. injectMembers takes
 * one SettingsNotificationViewModel.Factory from the held provider and hands it to the static
 * setter, which writes the field directly.
 */
package face.yoga.skincare.app.reminder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsNotificationDialogMembersInjector implements MembersInjector<SettingsNotificationDialog> {
  /**
   * Queried on each injectMembers call; the injector itself caches nothing.
   */
  private final Provider<SettingsNotificationViewModel.Factory> viewModelFactoryProvider;

  public SettingsNotificationDialogMembersInjector(Provider<SettingsNotificationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsNotificationDialog> create(Provider<SettingsNotificationViewModel.Factory> viewModelFactoryProvider) {
    return new SettingsNotificationDialogMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("face.yoga.skincare.app.reminder.SettingsNotificationDialog.viewModelFactory")
  public static void injectViewModelFactory(SettingsNotificationDialog instance,
      SettingsNotificationViewModel.Factory viewModelFactory) {
    // A plain field assignment, so the field must be visible to this class; any earlier value is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
