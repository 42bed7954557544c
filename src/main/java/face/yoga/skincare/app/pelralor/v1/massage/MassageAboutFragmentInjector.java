/*
 * Injects MassageAboutFragment's massageAboutViewModelFactory field from a Provider kept since
 * construction. injectMembers fetches one factory per call and passes it to the static setter.
 */
package face.yoga.skincare.app.pelralor.v1.massage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MassageAboutFragmentInjector implements MembersInjector<MassageAboutFragment> {
  @Override
  public void injectMembers(MassageAboutFragment instance) {
    injectViewModelFactory(instance, massageAboutViewModelFactoryProvider.get());
  }

  /**
   * Final, and read on every injection.
   */
  private final Provider<MassageAboutViewModel.MassageAboutViewModelFactory> massageAboutViewModelFactoryProvider;

  public MassageAboutFragmentInjector(
      Provider<MassageAboutViewModel.MassageAboutViewModelFactory> massageAboutViewModelFactoryProvider) {
    this.massageAboutViewModelFactoryProvider = massageAboutViewModelFactoryProvider;
  }

  /**
   * The setter is called injectViewModelFactory but writes massageAboutViewModelFactory, the field
   * the annotation string names. Renaming that field means changing both the string and the
   * assignment.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v1.massage.MassageAboutFragment.massageAboutViewModelFactory")
  public static void injectViewModelFactory(MassageAboutFragment instance,
      MassageAboutViewModel.MassageAboutViewModelFactory massageAboutViewModelFactory) {
    instance.massageAboutViewModelFactory = massageAboutViewModelFactory;
  }
}
