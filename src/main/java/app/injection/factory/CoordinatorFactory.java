/*
 * Supplies OpenPaywallScreenUseCase instances built from a PurchaseRepository and a
 * PushScreenUseCase. The two providers are stored at construction. get resolves both and passes
 * them to newInstance, whose argument order matches the use case constructor.
 */
package app.injection.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenUseCase;

import repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoordinatorFactory implements Factory<OpenPaywallScreenUseCase> {
  private final Provider<PurchaseRepository> firstProvider;

  private final Provider<PushScreenUseCase> secondProvider;

  public CoordinatorFactory(Provider<PurchaseRepository> firstProvider,
      Provider<PushScreenUseCase> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public OpenPaywallScreenUseCase get() {
    // firstProvider is resolved before secondProvider, so if the first throws, the second is never
    // asked. Each successful call yields a fresh use case.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static CoordinatorFactory create(Provider<PurchaseRepository> firstProvider,
      Provider<PushScreenUseCase> secondProvider) {
    return new CoordinatorFactory(firstProvider, secondProvider);
  }

  public static OpenPaywallScreenUseCase newInstance(PurchaseRepository purchaseRepository,
      PushScreenUseCase pushScreenUseCase) {
    return new OpenPaywallScreenUseCase(purchaseRepository, pushScreenUseCase);
  }
}
