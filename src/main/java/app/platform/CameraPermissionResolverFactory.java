/*
 * Builds AndroidCameraPermissionResolver objects for Dagger from a FragmentActivity. get() reads
 * the activity provider and forwards the value to the static newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package app.platform;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.AndroidCameraPermissionResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraPermissionResolverFactory implements Factory<AndroidCameraPermissionResolver> {
  private final Provider<FragmentActivity> activityProvider;

  public CameraPermissionResolverFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidCameraPermissionResolver get() {
    // The resolver is constructed with whatever activity the provider returns when get() runs. No
    // instance is kept between calls.
    return newInstance(activityProvider.get());
  }

  public static CameraPermissionResolverFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new CameraPermissionResolverFactory(activityProvider);
  }

  public static AndroidCameraPermissionResolver newInstance(FragmentActivity activity) {
    return new AndroidCameraPermissionResolver(activity);
  }
}
