/*
 * Provides CoachingWhatYouGetFragment with its view-model factory. One Provider, stored at
 * construction, is queried on each injectMembers call, and the value goes through the static
 * setter into the field.
 */
package face.yoga.skincare.app.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoachingWhatYouGetFragmentInjector implements MembersInjector<CoachingWhatYouGetFragment> {
  /**
   * Repeated calls fetch again and overwrite the previous factory.
   */
  @Override
  public void injectMembers(CoachingWhatYouGetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<CoachingWhatYouGetViewModel.ViewModelFactory> viewModelFactoryProvider;

  public CoachingWhatYouGetFragmentInjector(
      Provider<CoachingWhatYouGetViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Being static, it lets callers that already have a factory set it without this injector.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.coaching.CoachingWhatYouGetFragment.viewModelFactory")
  public static void injectViewModelFactory(CoachingWhatYouGetFragment instance,
      CoachingWhatYouGetViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
