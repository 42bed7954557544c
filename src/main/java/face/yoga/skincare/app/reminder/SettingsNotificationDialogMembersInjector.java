package face.yoga.skincare.app.reminder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns the field directly, so SettingsNotificationDialog must keep a non-private
 * viewModelFactory field with exactly the name given in the signature.
 */
@DaggerGenerated
@QualifierMetadata
public final class SettingsNotificationDialogMembersInjector implements MembersInjector<SettingsNotificationDialog> {
  @InjectedFieldSignature("face.yoga.skincare.app.reminder.SettingsNotificationDialog.viewModelFactory")
  public static void injectViewModelFactory(SettingsNotificationDialog instance,
      SettingsNotificationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
