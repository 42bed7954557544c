/*
 * Supplies PromocodeCompleteViewModel instances from six providers: navigation, screen data, two
 * onboarding use cases, a ScreenNavigationAction and analytics. The providers are stored at
 * construction. Every get() then fetches one value from each and forwards them through newInstance
 * to the view model constructor in the same order. No instance is kept, so repeated get() calls
 * produce separate view models.
 */
package promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.promocode.PromocodeCompleteViewModel;
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.ScreenNavigationAction;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromocodeCompleteViewModelFactory implements Factory<PromocodeCompleteViewModel> {
  /**
   * router holds the PopAllScreensUseCase provider, and resourceProvider below holds
   * ScreenNavigationAction. Neither name describes the type it holds.
   */
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<PromocodeCompleteScreenData> screenData;

  /**
   * The two onboarding use cases come from separate providers. This factory imposes no order on
   * how they are used; that is left to the view model.
   */
  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCase;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCase;

  private final Provider<ScreenNavigationAction> resourceProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public PromocodeCompleteViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<PromocodeCompleteScreenData> screenData,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCase,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCase,
      Provider<ScreenNavigationAction> resourceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.router = router;
    this.screenData = screenData;
    this.setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCase;
    this.pushFirstFlowOrMakeupReportIfNeededUseCase = pushFirstFlowOrMakeupReportIfNeededUseCase;
    this.resourceProvider = resourceProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public PromocodeCompleteViewModel get() {
    // Values are drawn in field order on every call. A provider failure propagates out of get()
    // before the view model constructor runs.
    return newInstance(router.get(), screenData.get(), setOnboardingWasPassedUseCase.get(), pushFirstFlowOrMakeupReportIfNeededUseCase.get(), resourceProvider.get(), sendCustomEventAnalyticsUseCase.get());
  }

  /**
   * Returns a new factory wrapping the given providers. There are no null checks, so a missing
   * provider only shows up when get() is called.
   */
  public static PromocodeCompleteViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<PromocodeCompleteScreenData> screenData,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCase,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCase,
      Provider<ScreenNavigationAction> resourceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new PromocodeCompleteViewModelFactory(router, screenData, setOnboardingWasPassedUseCase, pushFirstFlowOrMakeupReportIfNeededUseCase, resourceProvider, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Lets callers with ready instances skip the providers. Keep its parameter order identical to
   * the view model constructor, since get() relies on this method.
   */
  public static PromocodeCompleteViewModel newInstance(PopAllScreensUseCase router,
      PromocodeCompleteScreenData screenData,
      SetOnboardingWasPassedUseCase setOnboardingWasPassedUseCase,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReportIfNeededUseCase,
      ScreenNavigationAction resourceProvider,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new PromocodeCompleteViewModel(router, screenData, setOnboardingWasPassedUseCase, pushFirstFlowOrMakeupReportIfNeededUseCase, resourceProvider, sendCustomEventAnalyticsUseCase);
  }
}
