/*
 * Fills the reminderViewModelFactory field of a ReminderFragment for Dagger. The injector keeps
 * one provider, and each injectMembers call takes one ReminderViewModel.Factory from it and
 * assigns it through the static setter.
 */
package face.yoga.skincare.app.reminder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReminderFragmentMembersInjector implements MembersInjector<ReminderFragment> {
  /**
   * Asked once per injectMembers call, so whether fragments share one factory depends on how this
   * provider is bound.
   */
  private final Provider<ReminderViewModel.Factory> reminderViewModelFactoryProvider;

  public ReminderFragmentMembersInjector(Provider<ReminderViewModel.Factory> reminderViewModelFactoryProvider) {
    this.reminderViewModelFactoryProvider = reminderViewModelFactoryProvider;
  }

  public static MembersInjector<ReminderFragment> create(Provider<ReminderViewModel.Factory> reminderViewModelFactoryProvider) {
    return new ReminderFragmentMembersInjector(reminderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReminderFragment instance) {
    injectReminderViewModelFactory(instance, reminderViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("face.yoga.skincare.app.reminder.ReminderFragment.reminderViewModelFactory")
  public static void injectReminderViewModelFactory(ReminderFragment instance,
      ReminderViewModel.Factory reminderViewModelFactory) {
    // The field is written directly, so it must not be private; any earlier value is overwritten.
    instance.reminderViewModelFactory = reminderViewModelFactory;
  }
}
