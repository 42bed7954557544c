/*
 * Dagger factory that builds a PushScreenAction around a PushScreenUseCase, its only dependency,
 * which is resolved eagerly.
 */
package navigation2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenFlowUseCaseFactory implements Factory<PushScreenAction> {
  private final Provider<PushScreenUseCase> repositoryProvider;

  public ScreenFlowUseCaseFactory(Provider<PushScreenUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushScreenAction get() {
    // Unlike the navigator factories, this calls get() first, so each action receives a resolved
    // PushScreenUseCase, and that provider's scope decides whether actions share one.
    return newInstance(repositoryProvider.get());
  }

  public static ScreenFlowUseCaseFactory create(
      Provider<PushScreenUseCase> repositoryProvider) {
    return new ScreenFlowUseCaseFactory(repositoryProvider);
  }

  public static PushScreenAction newInstance(PushScreenUseCase repository) {
    return new PushScreenAction(repository);
  }
}
