/*
 * Builds PurchaseScreenNavigationUseCase objects for the Dagger graph from a PushScreenUseCase
 * provider and a PurchaseRepository provider. The create method stores the providers. Each get
 * call resolves both providers and passes them to newInstance, which calls the constructor with
 * the PushScreenUseCase first.
 */
package app.onboarding.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseFlowStateFactory implements Factory<PurchaseScreenNavigationUseCase> {
  // Supplies the PushScreenUseCase given to the constructor as its first argument.
  private final Provider<PushScreenUseCase> flowRepository;

  private final Provider<PurchaseRepository> purchaseRepository;

  public PurchaseFlowStateFactory(Provider<PushScreenUseCase> flowRepository,
      Provider<PurchaseRepository> purchaseRepository) {
    this.flowRepository = flowRepository;
    this.purchaseRepository = purchaseRepository;
  }

  @Override
  public PurchaseScreenNavigationUseCase get() {
    // The PushScreenUseCase provider runs before the repository provider, and every call
    // constructs a new use case.
    return newInstance(flowRepository.get(), purchaseRepository.get());
  }

  public static PurchaseFlowStateFactory create(Provider<PushScreenUseCase> flowRepository,
      Provider<PurchaseRepository> purchaseRepository) {
    return new PurchaseFlowStateFactory(flowRepository, purchaseRepository);
  }

  public static PurchaseScreenNavigationUseCase newInstance(PushScreenUseCase flowRepository,
      PurchaseRepository purchaseRepository) {
    return new PurchaseScreenNavigationUseCase(flowRepository, purchaseRepository);
  }
}
