/*
 * Builds MealPlanRecipeViewModel objects for Dagger from six dependencies: the pop-all-screens,
 * screen-result and push-screen navigation pieces, a MealPlanRepository, a
 * MealPlanRecipeScreenData value and an analytics event use case. The constructor or create stores
 * one provider for each. get asks every provider once and passes the results to newInstance, which
 * forwards them by position to the view model constructor.
 */
package app.ingredient.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.mealplan.recipe.MealPlanRecipeViewModel;
import face.yoga.skincare.domain.navigation.screendata.MealPlanRecipeScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import repository.MealPlanRepository;

/**
 * Nothing is cached here, so each get call constructs a separate view model with whatever
 * instances the providers hand back for that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanRecipeViewModel_Factory implements Factory<MealPlanRecipeViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  private final Provider<MealPlanRepository> mealPlanRepository;

  /**
   * Screen data arrives through a provider like the services do, so each built view model gets the
   * value this provider returns during that get call.
   */
  private final Provider<MealPlanRecipeScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase;

  public MealPlanRecipeViewModel_Factory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase, Provider<MealPlanRepository> mealPlanRepository,
      Provider<MealPlanRecipeScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.pushScreenUseCase = pushScreenUseCase;
    this.mealPlanRepository = mealPlanRepository;
    this.screenData = screenData;
    this.analyticsUseCase = analyticsUseCase;
  }

  public static MealPlanRecipeViewModel_Factory create(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase, Provider<MealPlanRepository> mealPlanRepository,
      Provider<MealPlanRecipeScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase) {
    return new MealPlanRecipeViewModel_Factory(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, mealPlanRepository, screenData, analyticsUseCase);
  }

  public static MealPlanRecipeViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      MealPlanRepository mealPlanRepository, MealPlanRecipeScreenData screenData,
      SendCustomEventAnalyticsUseCase analyticsUseCase) {
    return new MealPlanRecipeViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, mealPlanRepository, screenData, analyticsUseCase);
  }

  @Override
  public MealPlanRecipeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order: the
    // navigation use cases first, then the repository, the screen data and the analytics use case.
    // If one provider throws, the later ones are not asked and no view model is built.
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get(), mealPlanRepository.get(), screenData.get(), analyticsUseCase.get());
  }
}
