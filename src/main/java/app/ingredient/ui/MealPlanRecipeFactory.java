/*
 * Builds MealPlanSourceRecommendationViewModel objects for Dagger from three navigation
 * dependencies: a pop-all-screens use case, a screen-result observer and a push-screen use case.
 * The constructor or create stores one provider per dependency. get pulls one value from each
 * provider and hands them to newInstance, which calls the view model constructor with them in the
 * same order.
 */
package app.ingredient.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.mealplan.recipe.MealPlanSourceRecommendationViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

/**
 * The factory keeps no instance of its own, so every get call yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanRecipeFactory implements Factory<MealPlanSourceRecommendationViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  /**
   * Providers are only stored here; a null one fails with a NullPointerException at the first get
   * call, not now.
   */
  public MealPlanRecipeFactory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.pushScreenUseCase = pushScreenUseCase;
  }

  public static MealPlanRecipeFactory create(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase) {
    return new MealPlanRecipeFactory(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase);
  }

  /**
   * Lets callers that already hold the three use cases build the view model directly, skipping the
   * providers.
   */
  public static MealPlanSourceRecommendationViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase) {
    return new MealPlanSourceRecommendationViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase);
  }

  @Override
  public MealPlanSourceRecommendationViewModel get() {
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get());
  }
}
