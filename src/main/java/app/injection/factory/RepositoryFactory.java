/*
 * Supplies IsPremiumFromConfigUseCase built on a SubscriptionRepository. The constructor and
 * create only store the provider. get resolves it and delegates to newInstance, so the use case is
 * constructed in one place.
 */
package app.injection.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SubscriptionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<IsPremiumFromConfigUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public RepositoryFactory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsPremiumFromConfigUseCase get() {
    // The repository is resolved anew on each call, so a fresh use case wraps whatever the
    // provider returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryFactory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new RepositoryFactory(repositoryProvider);
  }

  public static IsPremiumFromConfigUseCase newInstance(SubscriptionRepository repository) {
    return new IsPremiumFromConfigUseCase(repository);
  }
}
