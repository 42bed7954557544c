/*
 * Gives CourseDetailsFragment its view-model factory. The Provider stored by the constructor is
 * read once per injectMembers call, and the static setter assigns that value to the fragment's
 * viewModelFactory field.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CourseDetailsFragmentInjector implements MembersInjector<CourseDetailsFragment> {
  @Override
  public void injectMembers(CourseDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Final, so every injection by this instance draws from the same provider.
   */
  private final Provider<CourseDetailsViewModel.ViewModelFactory> viewModelFactoryProvider;

  public CourseDetailsFragmentInjector(
      Provider<CourseDetailsViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static, so it works without an injector instance.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.CourseDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(CourseDetailsFragment instance,
      CourseDetailsViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
