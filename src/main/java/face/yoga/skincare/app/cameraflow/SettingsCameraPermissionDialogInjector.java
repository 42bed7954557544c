/*
 * Fills SettingsCameraPermissionDialog's viewModelFactory field. The constructor stores a
 * Provider, and each injectMembers call gets one factory from it and passes it to the static
 * setter.
 */
package face.yoga.skincare.app.cameraflow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsCameraPermissionDialogInjector implements MembersInjector<SettingsCameraPermissionDialog> {
  /**
   * Nothing is cached in the injector; repeating the call asks the provider again and replaces the
   * field.
   */
  @Override
  public void injectMembers(SettingsCameraPermissionDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<SettingsCameraPermissionViewModel.ViewModelFactory> viewModelFactoryProvider;

  public SettingsCameraPermissionDialogInjector(
      Provider<SettingsCameraPermissionViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Can be called on its own without building an injector.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.cameraflow.SettingsCameraPermissionDialog.viewModelFactory")
  public static void injectViewModelFactory(SettingsCameraPermissionDialog instance,
      SettingsCameraPermissionViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
