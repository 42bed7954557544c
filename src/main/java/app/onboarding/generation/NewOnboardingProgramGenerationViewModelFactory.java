/*
 * Builds NewOnboardingProgramGenerationViewModel instances for Dagger from ten providers of
 * navigation, screen-result, analytics, onboarding-flag and profile dependencies. The constructor
 * or create() stores the providers once. Each get() then pulls one value from every provider and
 * hands all ten, in a fixed order, to newInstance(), which calls the view model's constructor.
 * Arguments are matched by position only, so the field order, the get() call and the newInstance()
 * signature must all follow the view model constructor's parameter order.
 */
package app.onboarding.generation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.factory.dependency.LogBoardingPassUseCase;
import app.injection.factory.GetUserPrefFlagUseCase;
import app.onboarding.di.BooleanActionUseCase;
import repository.ProfileRepository;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.generation.NewOnboardingProgramGenerationViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

/**
 * Implements Factory, so Dagger can use it wherever a provider of the view model is needed. The
 * empty ScopeMetadata records no scope, and newInstance() uses new, so each get() call produces a
 * separate view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewOnboardingProgramGenerationViewModelFactory implements Factory<NewOnboardingProgramGenerationViewModel> {
  /**
   * Field names do not follow the types they hold: this one holds PopScreenUseCase and
   * analyticsProvider holds PushScreenUseCase. Only position ties each field to a parameter.
   */
  private final Provider<PopScreenUseCase> sessionProvider;

  private final Provider<PushScreenUseCase> analyticsProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendEventProvider;

  /**
   * Holds GetUserPrefFlagUseCase despite its name; its value goes fifth into the view model.
   */
  private final Provider<GetUserPrefFlagUseCase> dataProvider;

  private final Provider<LogBoardingPassUseCase> configProvider;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider;

  private final Provider<BooleanActionUseCase> userProvider;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushReportProvider;

  /**
   * Holds ProfileRepository, which reaches the last parameter, named commonRepository.
   */
  private final Provider<ProfileRepository> commonProvider;

  /**
   * Assigns each argument to the field in the same position and checks none for null. A null
   * provider goes unnoticed until get() calls it.
   */
  public NewOnboardingProgramGenerationViewModelFactory(
      Provider<PopScreenUseCase> sessionProvider,
      Provider<PushScreenUseCase> analyticsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendEventProvider,
      Provider<GetUserPrefFlagUseCase> dataProvider, Provider<LogBoardingPassUseCase> configProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<BooleanActionUseCase> userProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushReportProvider,
      Provider<ProfileRepository> commonProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.sendEventProvider = sendEventProvider;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.setOnboardingPassedProvider = setOnboardingPassedProvider;
    this.userProvider = userProvider;
    this.pushReportProvider = pushReportProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameters; it adds no caching or checks.
   */
  public static NewOnboardingProgramGenerationViewModelFactory create(
      Provider<PopScreenUseCase> sessionProvider,
      Provider<PushScreenUseCase> analyticsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendEventProvider,
      Provider<GetUserPrefFlagUseCase> dataProvider, Provider<LogBoardingPassUseCase> configProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<BooleanActionUseCase> userProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushReportProvider,
      Provider<ProfileRepository> commonProvider) {
    return new NewOnboardingProgramGenerationViewModelFactory(sessionProvider, analyticsProvider, observeScreenResultProvider, sendEventProvider, dataProvider, configProvider, setOnboardingPassedProvider, userProvider, pushReportProvider, commonProvider);
  }

  /**
   * Builds the view model from ready instances without touching any provider, so a caller outside
   * Dagger can construct it. The ten arguments pass through unchanged, in the order received.
   */
  public static NewOnboardingProgramGenerationViewModel newInstance(
      PopScreenUseCase popScreenUseCase, PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      GetUserPrefFlagUseCase getUserPrefFlagUseCase, LogBoardingPassUseCase logBoardingPassUseCase,
      SetOnboardingWasPassedUseCase setOnboardingWasPassedUseCase,
      BooleanActionUseCase booleanActionUseCase,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReportIfNeededUseCase,
      ProfileRepository commonRepository) {
    return new NewOnboardingProgramGenerationViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, getUserPrefFlagUseCase, logBoardingPassUseCase, setOnboardingWasPassedUseCase, booleanActionUseCase, pushFirstFlowOrMakeupReportIfNeededUseCase, commonRepository);
  }

  @Override
  public NewOnboardingProgramGenerationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // from sessionProvider to commonProvider. For example, the seventh call,
    // setOnboardingPassedProvider.get(), fills the setOnboardingWasPassedUseCase parameter. If any
    // provider throws, the later ones are not called and no view model is built.
    return newInstance(sessionProvider.get(), analyticsProvider.get(), observeScreenResultProvider.get(), sendEventProvider.get(), dataProvider.get(), configProvider.get(), setOnboardingPassedProvider.get(), userProvider.get(), pushReportProvider.get(), commonProvider.get());
  }
}
