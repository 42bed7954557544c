/*
 * Creates MassageCourseViewModel instances for Dagger from eight providers, including one for
 * FaceMassageScreenData and one for UnifiedPlayerManager. get resolves every provider and passes
 * the values to newInstance, which calls the view model constructor; create is a static way to
 * build the factory itself. The order here puts PushScreenUseCase before
 * ObserveScreenResultUseCase, unlike the two choose-massage factories, so arguments must follow
 * this file's order.
 */
package app.massage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.massage.MassageCourseViewModel;
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.massage.GetMassageByIdUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.util.player.UnifiedPlayerManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MassageCourseViewModelFactory implements Factory<MassageCourseViewModel> {
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  /**
   * Screen data arrives through a provider like the other dependencies, so each get receives
   * whatever the provider returns at that moment.
   */
  private final Provider<FaceMassageScreenData> faceMassageScreenData;

  private final Provider<GetMassageByIdUseCase> getMassageByIdUseCase;

  private final Provider<ScreenNavigationAction> preferences;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  private final Provider<UnifiedPlayerManager> unifiedPlayerManager;

  /**
   * Stores the eight providers without calling any of them.
   */
  public MassageCourseViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<FaceMassageScreenData> faceMassageScreenData,
      Provider<GetMassageByIdUseCase> getMassageByIdUseCase,
      Provider<ScreenNavigationAction> preferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<UnifiedPlayerManager> unifiedPlayerManager) {
    this.router = router;
    this.resourceProvider = resourceProvider;
    this.observeScreenResult = observeScreenResult;
    this.faceMassageScreenData = faceMassageScreenData;
    this.getMassageByIdUseCase = getMassageByIdUseCase;
    this.preferences = preferences;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.unifiedPlayerManager = unifiedPlayerManager;
  }

  @Override
  public MassageCourseViewModel get() {
    // Evaluates the eight providers left to right and builds a new view model each call; a
    // provider that throws stops construction before the view model exists.
    return newInstance(router.get(), resourceProvider.get(), observeScreenResult.get(), faceMassageScreenData.get(), getMassageByIdUseCase.get(), preferences.get(), sendCustomEventAnalytics.get(), unifiedPlayerManager.get());
  }

  /**
   * Equivalent to the public constructor, with the same eight providers in the same order.
   */
  public static MassageCourseViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<FaceMassageScreenData> faceMassageScreenData,
      Provider<GetMassageByIdUseCase> getMassageByIdUseCase,
      Provider<ScreenNavigationAction> preferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<UnifiedPlayerManager> unifiedPlayerManager) {
    return new MassageCourseViewModelFactory(router, resourceProvider, observeScreenResult, faceMassageScreenData, getMassageByIdUseCase, preferences, sendCustomEventAnalytics, unifiedPlayerManager);
  }

  /**
   * Takes resolved dependencies rather than providers, so it can build the view model without
   * going through Dagger's providers at all.
   */
  public static MassageCourseViewModel newInstance(PopAllScreensUseCase router,
      PushScreenUseCase resourceProvider, ObserveScreenResultUseCase observeScreenResult,
      FaceMassageScreenData faceMassageScreenData, GetMassageByIdUseCase getMassageByIdUseCase,
      ScreenNavigationAction preferences, SendCustomEventAnalyticsUseCase sendCustomEventAnalytics,
      UnifiedPlayerManager unifiedPlayerManager) {
    // All eight parameter types differ, so the compiler rejects any argument placed in the wrong
    // slot.
    return new MassageCourseViewModel(router, resourceProvider, observeScreenResult, faceMassageScreenData, getMassageByIdUseCase, preferences, sendCustomEventAnalytics, unifiedPlayerManager);
  }
}
