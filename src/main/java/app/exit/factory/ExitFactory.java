/*
 * Builds ExitViewModel instances for Dagger. The constructor or create stores two providers, and
 * each get call pulls one PopScreenUseCase and one CloseCurrentScreenUseCase from them and hands
 * both to newInstance.
 */
package app.exit.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.CloseCurrentScreenUseCase;
import navigation2.PopScreenUseCase;

import face.yoga.skincare.app.exit.ExitViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExitFactory implements Factory<ExitViewModel> {
  private final Provider<PopScreenUseCase> repository;

  private final Provider<CloseCurrentScreenUseCase> settings;

  public ExitFactory(Provider<PopScreenUseCase> repository,
      Provider<CloseCurrentScreenUseCase> settings) {
    this.repository = repository;
    this.settings = settings;
  }

  @Override
  public ExitViewModel get() {
    // Both providers are read on every call, left to right, so each call constructs a new view
    // model rather than returning a cached one.
    return newInstance(repository.get(), settings.get());
  }

  public static ExitFactory create(Provider<PopScreenUseCase> repository,
      Provider<CloseCurrentScreenUseCase> settings) {
    return new ExitFactory(repository, settings);
  }

  public static ExitViewModel newInstance(PopScreenUseCase repository,
      CloseCurrentScreenUseCase settings) {
    return new ExitViewModel(repository, settings);
  }
}
