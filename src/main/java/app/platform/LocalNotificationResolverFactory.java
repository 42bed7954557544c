/*
 * Builds LocalNotificationAndroidResolver objects for Dagger from a FragmentActivity, a
 * ProfileSyncListener and a ProfileTracker. get() reads the three providers in that order and
 * forwards the values to the static newInstance, which calls the constructor. create() builds the
 * factory from the three providers.
 */
package app.platform;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.LocalNotificationAndroidResolver;

import app.api.ProfileSyncListener;
import app.api.ProfileTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalNotificationResolverFactory implements Factory<LocalNotificationAndroidResolver> {
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Despite its name, this provider supplies the ProfileSyncListener, which is the resolver's
   * second argument.
   */
  private final Provider<ProfileSyncListener> managerProvider;

  /**
   * Supplies the ProfileTracker, which is the resolver's third argument.
   */
  private final Provider<ProfileTracker> helperProvider;

  public LocalNotificationResolverFactory(Provider<FragmentActivity> activityProvider,
      Provider<ProfileSyncListener> managerProvider, Provider<ProfileTracker> helperProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public LocalNotificationAndroidResolver get() {
    // Each call builds a new resolver, using whatever the activity provider returns at that
    // moment.
    return newInstance(activityProvider.get(), managerProvider.get(), helperProvider.get());
  }

  public static LocalNotificationResolverFactory create(
      Provider<FragmentActivity> activityProvider, Provider<ProfileSyncListener> managerProvider,
      Provider<ProfileTracker> helperProvider) {
    return new LocalNotificationResolverFactory(activityProvider, managerProvider, helperProvider);
  }

  public static LocalNotificationAndroidResolver newInstance(FragmentActivity activity,
      ProfileSyncListener manager, ProfileTracker helper) {
    return new LocalNotificationAndroidResolver(activity, manager, helper);
  }
}
