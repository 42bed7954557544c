/*
 * Fills ExitDialog's exitViewModelFactory field. The constructor keeps a Provider of
 * ExitViewModelFactory, and injectMembers takes one value from it per call and passes it to the
 * static setter.
 */
package face.yoga.skincare.app.exit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExitDialogInjector implements MembersInjector<ExitDialog> {
  @Override
  public void injectMembers(ExitDialog instance) {
    injectExitViewModelFactory(instance, exitViewModelFactoryProvider.get());
  }

  private final Provider<ExitViewModel.ExitViewModelFactory> exitViewModelFactoryProvider;

  public ExitDialogInjector(
      Provider<ExitViewModel.ExitViewModelFactory> exitViewModelFactoryProvider) {
    this.exitViewModelFactoryProvider = exitViewModelFactoryProvider;
  }

  /**
   * Setter and field are named exitViewModelFactory here rather than viewModelFactory, following
   * ExitDialog's own field, and the string must match that name.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.exit.ExitDialog.exitViewModelFactory")
  public static void injectExitViewModelFactory(ExitDialog instance,
      ExitViewModel.ExitViewModelFactory exitViewModelFactory) {
    instance.exitViewModelFactory = exitViewModelFactory;
  }
}
