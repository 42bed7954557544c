/*
 * Builds PushFirstFlowOrMakeupReportIfNeededUseCase objects for the Dagger graph from seven
 * providers, one per constructor parameter, and each provider has a different type. The create
 * method captures the providers. Each get call resolves all seven, left to right in declaration
 * order, and passes them to newInstance, which calls the use case constructor in the same order.
 * The factory holds no state beyond these providers, and every get call yields a new use case.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;

import app.api.AccountService;
import app.injection.factory.GetUserPrefFlagUseCase;
import navigation2.PushScreenAction;
import navigation2.ReplaceScreenStackUseCase;
import repository.AppPreferences;
import repository.ConfigRepository;
import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushFirstFlowOrMakeupReportIfNeededUseCaseFactory implements Factory<PushFirstFlowOrMakeupReportIfNeededUseCase> {
  // Feeds the ConfigRepository, which is the constructor's first argument.
  private final Provider<ConfigRepository> flowRepository;

  // Feeds the GetUserPrefFlagUseCase, which is the second argument.
  private final Provider<GetUserPrefFlagUseCase> purchaseSteps;

  // Feeds the AppPreferences, which is the third argument.
  private final Provider<AppPreferences> onboardingRepository;

  // Feeds the ReplaceScreenStackUseCase, which is the fourth argument.
  private final Provider<ReplaceScreenStackUseCase> reportRepository;

  // Feeds the ProfileRepository, which is the fifth argument.
  private final Provider<ProfileRepository> paywallRepository;

  // Feeds the AccountService, which is the sixth argument.
  private final Provider<AccountService> reportBuilder;

  // Feeds the PushScreenAction, which is the seventh and last argument.
  private final Provider<PushScreenAction> reportRepositoryProvider;

  // Providers are stored without checks; a null one fails only when get reaches it, and any
  // providers resolved before it have already run by then.
  public PushFirstFlowOrMakeupReportIfNeededUseCaseFactory(Provider<ConfigRepository> flowRepository,
      Provider<GetUserPrefFlagUseCase> purchaseSteps,
      Provider<AppPreferences> onboardingRepository,
      Provider<ReplaceScreenStackUseCase> reportRepository,
      Provider<ProfileRepository> paywallRepository, Provider<AccountService> reportBuilder,
      Provider<PushScreenAction> reportRepositoryProvider) {
    this.flowRepository = flowRepository;
    this.purchaseSteps = purchaseSteps;
    this.onboardingRepository = onboardingRepository;
    this.reportRepository = reportRepository;
    this.paywallRepository = paywallRepository;
    this.reportBuilder = reportBuilder;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public PushFirstFlowOrMakeupReportIfNeededUseCase get() {
    // Java evaluates these calls from left to right, so the ConfigRepository provider runs first
    // and the PushScreenAction provider runs last; if a provider has side effects, that order is
    // what callers see.
    return newInstance(flowRepository.get(), purchaseSteps.get(), onboardingRepository.get(), reportRepository.get(), paywallRepository.get(), reportBuilder.get(), reportRepositoryProvider.get());
  }

  public static PushFirstFlowOrMakeupReportIfNeededUseCaseFactory create(
      Provider<ConfigRepository> flowRepository, Provider<GetUserPrefFlagUseCase> purchaseSteps,
      Provider<AppPreferences> onboardingRepository,
      Provider<ReplaceScreenStackUseCase> reportRepository,
      Provider<ProfileRepository> paywallRepository, Provider<AccountService> reportBuilder,
      Provider<PushScreenAction> reportRepositoryProvider) {
    return new PushFirstFlowOrMakeupReportIfNeededUseCaseFactory(flowRepository, purchaseSteps, onboardingRepository, reportRepository, paywallRepository, reportBuilder, reportRepositoryProvider);
  }

  // The seven parameters have distinct types, so passing them in the wrong order will not compile;
  // adding a dependency means updating the fields, both constructors and this signature together.
  public static PushFirstFlowOrMakeupReportIfNeededUseCase newInstance(
      ConfigRepository flowRepository, GetUserPrefFlagUseCase purchaseSteps,
      AppPreferences onboardingRepository, ReplaceScreenStackUseCase reportRepository,
      ProfileRepository paywallRepository, AccountService reportBuilder,
      PushScreenAction reportRepositoryProvider) {
    return new PushFirstFlowOrMakeupReportIfNeededUseCase(flowRepository, purchaseSteps, onboardingRepository, reportRepository, paywallRepository, reportBuilder, reportRepositoryProvider);
  }
}
