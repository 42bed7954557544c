/*
 * Gives SkinCareFragment its view-model factory. A Provider stored by the constructor supplies one
 * value per injectMembers call, and the static setter writes it to the fragment's viewModelFactory
 * field.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SkinCareFragmentInjector implements MembersInjector<SkinCareFragment> {
  @Override
  public void injectMembers(SkinCareFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Final, so the same provider serves every injection.
   */
  private final Provider<SkinCareViewModel.ViewModelFactory> viewModelFactoryProvider;

  public SkinCareFragmentInjector(Provider<SkinCareViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static, so it is usable without an injector; the string names the written field.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.SkinCareFragment.viewModelFactory")
  public static void injectViewModelFactory(SkinCareFragment instance,
      SkinCareViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
