/*
 * Supplies MealPlanPreviewViewModel instances to Dagger from eight providers: two navigation use
 * cases, a screen-result observer, the meal plan repository, the MealPlanScreenData, an analytics
 * event use case, AppPreferences and the PromoPurchaseManager. The constructor only stores the
 * providers; nothing is resolved until get(). Each get() then reads every provider once and
 * forwards the values, in constructor order, to newInstance, which builds a new view model.
 * create() and newInstance() are static entry points for building the factory or the view model
 * without calling the constructor directly.
 */
package app.di.mealplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.mealplan.preview.MealPlanPreviewViewModel;
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import promo.PromoPurchaseManager;

import repository.MealPlanRepository;
import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealPlanPreviewViewModelFactory implements Factory<MealPlanPreviewViewModel> {
  // Holds providers, not values, so each dependency is looked up again on every get() rather than
  // fixed when the factory is made.
  private final Provider<PopAllScreensUseCase> navigator;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  // Supplies the PushScreenUseCase; it is passed as the third constructor argument.
  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<MealPlanRepository> mealPlanProvider;

  private final Provider<MealPlanScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> eventLogger;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<PromoPurchaseManager> subscriptionProvider;

  public MealPlanPreviewViewModelFactory(Provider<PopAllScreensUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<MealPlanRepository> mealPlanProvider, Provider<MealPlanScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> eventLogger,
      Provider<AppPreferences> settingsProvider,
      Provider<PromoPurchaseManager> subscriptionProvider) {
    this.navigator = navigator;
    this.observeScreenResult = observeScreenResult;
    this.resourceProvider = resourceProvider;
    this.mealPlanProvider = mealPlanProvider;
    this.screenData = screenData;
    this.eventLogger = eventLogger;
    this.settingsProvider = settingsProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  // Calls the eight providers left to right, navigator first and subscriptionProvider last, so a
  // provider that throws stops the ones after it from being called and no view model is returned.
  @Override
  public MealPlanPreviewViewModel get() {
    return newInstance(navigator.get(), observeScreenResult.get(), resourceProvider.get(), mealPlanProvider.get(), screenData.get(), eventLogger.get(), settingsProvider.get(), subscriptionProvider.get());
  }

  public static MealPlanPreviewViewModelFactory create(
      Provider<PopAllScreensUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<MealPlanRepository> mealPlanProvider, Provider<MealPlanScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> eventLogger,
      Provider<AppPreferences> settingsProvider,
      Provider<PromoPurchaseManager> subscriptionProvider) {
    return new MealPlanPreviewViewModelFactory(navigator, observeScreenResult, resourceProvider, mealPlanProvider, screenData, eventLogger, settingsProvider, subscriptionProvider);
  }

  // Positional: the values go to the MealPlanPreviewViewModel constructor in the same order they
  // are received, so this parameter list must keep that constructor's order.
  public static MealPlanPreviewViewModel newInstance(PopAllScreensUseCase navigator,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      MealPlanRepository mealPlanProvider, MealPlanScreenData screenData,
      SendCustomEventAnalyticsUseCase eventLogger, AppPreferences settingsProvider,
      PromoPurchaseManager subscriptionProvider) {
    return new MealPlanPreviewViewModel(navigator, observeScreenResult, resourceProvider, mealPlanProvider, screenData, eventLogger, settingsProvider, subscriptionProvider);
  }
}
