/*
 * Supplies ExtraCourseThanksFragment with an ExtraCourseThanksViewModel.ViewModelFactory. The
 * constructor keeps a Provider, and injectMembers pulls one value per call and assigns it through
 * the static setter.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExtraCourseThanksFragmentInjector implements MembersInjector<ExtraCourseThanksFragment> {
  /**
   * Nothing is cached; a second call fetches again and replaces the field.
   */
  @Override
  public void injectMembers(ExtraCourseThanksFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ExtraCourseThanksViewModel.ViewModelFactory> viewModelFactoryProvider;

  public ExtraCourseThanksFragmentInjector(
      Provider<ExtraCourseThanksViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The string must name the same field the body assigns.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.ExtraCourseThanksFragment.viewModelFactory")
  public static void injectViewModelFactory(ExtraCourseThanksFragment instance,
      ExtraCourseThanksViewModel.ViewModelFactory viewModelFactory) {
    // The value is stored as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
