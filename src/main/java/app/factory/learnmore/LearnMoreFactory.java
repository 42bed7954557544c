/*
 * Builds LearnMoreViewModel objects for Dagger: create stores a provider of PopAllScreensUseCase,
 * and each get call takes a value from that provider and passes it to newInstance, which calls the
 * view model constructor.
 */
package app.factory.learnmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.profile.profilestats.learnmore.LearnMoreViewModel;

import navigation2.PopAllScreensUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LearnMoreFactory implements Factory<LearnMoreViewModel> {
  private final Provider<PopAllScreensUseCase> repositoryProvider;

  public LearnMoreFactory(Provider<PopAllScreensUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LearnMoreFactory create(Provider<PopAllScreensUseCase> repositoryProvider) {
    return new LearnMoreFactory(repositoryProvider);
  }

  public static LearnMoreViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase) {
    return new LearnMoreViewModel(popAllScreensUseCase);
  }

  @Override
  public LearnMoreViewModel get() {
    // The provider is read on every get call rather than once in the constructor, so its binding,
    // not this factory, decides whether view models share one PopAllScreensUseCase.
    return newInstance(repositoryProvider.get());
  }
}
