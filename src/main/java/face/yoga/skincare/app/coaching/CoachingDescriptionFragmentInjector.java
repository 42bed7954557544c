/*
 * Gives CoachingDescriptionFragment its CoachingDescriptionViewModelFactory. The Provider passed
 * to the constructor is read on every injectMembers call, and the static setter assigns the result
 * to the fragment's field.
 */
package face.yoga.skincare.app.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoachingDescriptionFragmentInjector implements MembersInjector<CoachingDescriptionFragment> {
  @Override
  public void injectMembers(CoachingDescriptionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Its type parameter must match the fragment field's type exactly for the assignment in the
   * setter to compile.
   */
  private final Provider<CoachingDescriptionViewModel.CoachingDescriptionViewModelFactory> viewModelFactoryProvider;

  public CoachingDescriptionFragmentInjector(
      Provider<CoachingDescriptionViewModel.CoachingDescriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.coaching.CoachingDescriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(CoachingDescriptionFragment instance,
      CoachingDescriptionViewModel.CoachingDescriptionViewModelFactory viewModelFactory) {
    // No validation; the given value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
