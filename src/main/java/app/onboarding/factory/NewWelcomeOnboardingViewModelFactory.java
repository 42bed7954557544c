/*
 * Assembles a NewWelcomeOnboardingViewModel from sixteen dependencies. These are the same
 * navigation, analytics, config, account, change-tracking, preference and onboarding use cases and
 * profile repository as the custom onboarding factory, plus a PersonalProgramStrapiDataRepository
 * and a SuggestedTrainingRepository. Providers are stored at construction and resolved only inside
 * get(), which requests each once and forwards the results through newInstance() to the view model
 * constructor. The order differs from the custom factory: the analytics use case comes before
 * ConfigRepository here, and AccountService sits thirteenth, so argument lists cannot be copied
 * between the two classes.
 */
package app.onboarding.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import app.api.AccountService;
import app.api.ChangeTracker;
import app.factory.dependency.LogBoardingPassUseCase;
import app.injection.factory.GetUserPrefFlagUseCase;
import app.onboarding.di.BooleanActionUseCase;

import face.yoga.skincare.app.pelvalia.welcome.NewWelcomeOnboardingViewModel;
import face.yoga.skincare.data.repository.PersonalProgramStrapiDataRepository;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;
import repository.SuggestedTrainingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewWelcomeOnboardingViewModelFactory implements Factory<NewWelcomeOnboardingViewModel> {
  /**
   * Provider of the PopAllScreensUseCase, the first argument passed to the view model. Field names
   * here follow the custom factory, so rely on the generic type.
   */
  private final Provider<PopAllScreensUseCase> contextProvider;

  private final Provider<PushScreenUseCase> resourcesProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  /**
   * Provider of the analytics use case. It is fourth here, one place earlier than in the custom
   * factory, and ahead of ConfigRepository.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider;

  private final Provider<ConfigRepository> sessionProvider;

  private final Provider<ChangeTracker> changeTrackerProvider;

  private final Provider<GetUserPrefFlagUseCase> userPrefFlagProvider;

  private final Provider<LogBoardingPassUseCase> logBoardingPassProvider;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider;

  private final Provider<BooleanActionUseCase> booleanActionProvider;

  private final Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider;

  /**
   * Provider of PushFirstFlowOrMakeupReportIfNeededUseCase. It follows the purchase use case here,
   * whereas the custom factory has it before BooleanActionUseCase.
   */
  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowProvider;

  /**
   * Provider of AccountService, thirteenth in every argument list of this class.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Provider of the personal-program repository, one of the two dependencies this view model takes
   * beyond the custom onboarding one. Both extra providers come last in every argument list.
   */
  private final Provider<PersonalProgramStrapiDataRepository> repositoryProvider;

  /**
   * Provider of SuggestedTrainingRepository, the sixteenth and final argument.
   */
  private final Provider<SuggestedTrainingRepository> suggestedTrainingRepositoryProvider;

  /**
   * Only stores the sixteen providers; nothing is resolved, copied or null-checked. A missing
   * binding or a null provider is therefore not detected until get() is called.
   */
  public NewWelcomeOnboardingViewModelFactory(Provider<PopAllScreensUseCase> contextProvider,
      Provider<PushScreenUseCase> resourcesProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ConfigRepository> sessionProvider, Provider<ChangeTracker> changeTrackerProvider,
      Provider<GetUserPrefFlagUseCase> userPrefFlagProvider, Provider<LogBoardingPassUseCase> logBoardingPassProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<BooleanActionUseCase> booleanActionProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowProvider,
      Provider<AccountService> accountServiceProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PersonalProgramStrapiDataRepository> repositoryProvider,
      Provider<SuggestedTrainingRepository> suggestedTrainingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.sessionProvider = sessionProvider;
    this.changeTrackerProvider = changeTrackerProvider;
    this.userPrefFlagProvider = userPrefFlagProvider;
    this.logBoardingPassProvider = logBoardingPassProvider;
    this.setOnboardingPassedProvider = setOnboardingPassedProvider;
    this.booleanActionProvider = booleanActionProvider;
    this.pushPurchaseProvider = pushPurchaseProvider;
    this.pushFirstFlowProvider = pushFirstFlowProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.suggestedTrainingRepositoryProvider = suggestedTrainingRepositoryProvider;
  }

  @Override
  public NewWelcomeOnboardingViewModel get() {
    // Resolves all sixteen providers once each, strictly left to right as Java evaluates
    // arguments. A provider that throws stops the chain: later providers are not called, and no
    // view model exists to clean up. Every call builds a new view model, because this class keeps
    // no reference to earlier results.
    return newInstance(contextProvider.get(), resourcesProvider.get(), observeScreenResultProvider.get(), sendAnalyticsProvider.get(), sessionProvider.get(), changeTrackerProvider.get(), userPrefFlagProvider.get(), logBoardingPassProvider.get(), setOnboardingPassedProvider.get(), booleanActionProvider.get(), pushPurchaseProvider.get(), pushFirstFlowProvider.get(), accountServiceProvider.get(), profileRepositoryProvider.get(), repositoryProvider.get(), suggestedTrainingRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor that takes the providers in the same sixteen-slot order. Each
   * call returns a new, independent factory.
   */
  public static NewWelcomeOnboardingViewModelFactory create(
      Provider<PopAllScreensUseCase> contextProvider,
      Provider<PushScreenUseCase> resourcesProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ConfigRepository> sessionProvider, Provider<ChangeTracker> changeTrackerProvider,
      Provider<GetUserPrefFlagUseCase> userPrefFlagProvider, Provider<LogBoardingPassUseCase> logBoardingPassProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<BooleanActionUseCase> booleanActionProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowProvider,
      Provider<AccountService> accountServiceProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PersonalProgramStrapiDataRepository> repositoryProvider,
      Provider<SuggestedTrainingRepository> suggestedTrainingRepositoryProvider) {
    return new NewWelcomeOnboardingViewModelFactory(contextProvider, resourcesProvider, observeScreenResultProvider, sendAnalyticsProvider, sessionProvider, changeTrackerProvider, userPrefFlagProvider, logBoardingPassProvider, setOnboardingPassedProvider, booleanActionProvider, pushPurchaseProvider, pushFirstFlowProvider, accountServiceProvider, profileRepositoryProvider, repositoryProvider, suggestedTrainingRepositoryProvider);
  }

  /**
   * Builds the view model from plain instances rather than providers. Values are handed on
   * positionally, so swapping two slots changes which object the view model receives. The order
   * must stay aligned with the view model constructor: analytics fourth, ConfigRepository fifth,
   * the two extra repositories last.
   */
  public static NewWelcomeOnboardingViewModel newInstance(PopAllScreensUseCase contextProvider,
      PushScreenUseCase resourcesProvider,
      ObserveScreenResultUseCase observeScreenResultProvider,
      SendCustomEventAnalyticsUseCase sendAnalyticsProvider, ConfigRepository sessionProvider,
      ChangeTracker changeTrackerProvider, GetUserPrefFlagUseCase userPrefFlagProvider, LogBoardingPassUseCase logBoardingPassProvider,
      SetOnboardingWasPassedUseCase setOnboardingPassedProvider, BooleanActionUseCase booleanActionProvider,
      PushOnboardingPurchaseUseCase pushPurchaseProvider,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowProvider, AccountService accountServiceProvider,
      ProfileRepository profileRepositoryProvider, PersonalProgramStrapiDataRepository repositoryProvider,
      SuggestedTrainingRepository suggestedTrainingRepositoryProvider) {
    return new NewWelcomeOnboardingViewModel(contextProvider, resourcesProvider, observeScreenResultProvider, sendAnalyticsProvider, sessionProvider, changeTrackerProvider, userPrefFlagProvider, logBoardingPassProvider, setOnboardingPassedProvider, booleanActionProvider, pushPurchaseProvider, pushFirstFlowProvider, accountServiceProvider, profileRepositoryProvider, repositoryProvider, suggestedTrainingRepositoryProvider);
  }
}
