/*
 * Creates MealPlanRecipeListViewModel instances for Dagger from seven providers: two navigation
 * use cases, a screen-result observer, a meal plan repository, the meal plan screen data, app
 * preferences and an analytics event sender. The constructor only records the providers. get()
 * resolves all of them at call time and forwards the values to newInstance(), which runs the view
 * model constructor. create() is a static wrapper around the constructor.
 */
package app.mealplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.mealplan.recipelist.MealPlanRecipeListViewModel;
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import repository.AppPreferences;
import repository.MealPlanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanRecipeListViewModelFactory implements Factory<MealPlanRecipeListViewModel> {
  /**
   * The field name does not reflect the type. This provider yields the PopAllScreensUseCase, and
   * resourceProvider yields the PushScreenUseCase.
   */
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<MealPlanRepository> mealPlanRepository;

  private final Provider<MealPlanScreenData> screenData;

  /**
   * Despite its name, this field holds an AppPreferences provider. It is passed to the view model
   * in the sixth position.
   */
  private final Provider<AppPreferences> mealPlanSelectionRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase;

  public MealPlanRecipeListViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<MealPlanRepository> mealPlanRepository, Provider<MealPlanScreenData> screenData,
      Provider<AppPreferences> mealPlanSelectionRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase) {
    this.context = context;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.resourceProvider = resourceProvider;
    this.mealPlanRepository = mealPlanRepository;
    this.screenData = screenData;
    this.mealPlanSelectionRepository = mealPlanSelectionRepository;
    this.sendEventUseCase = sendEventUseCase;
  }

  /**
   * Fetches all seven values in argument order on each call and builds a new view model every
   * time, since no scope is declared and newInstance() always calls new.
   */
  @Override
  public MealPlanRecipeListViewModel get() {
    return newInstance(context.get(), observeScreenResultUseCase.get(), resourceProvider.get(), mealPlanRepository.get(), screenData.get(), mealPlanSelectionRepository.get(), sendEventUseCase.get());
  }

  /**
   * Only forwards the seven providers to the constructor. It adds no caching and no validation.
   */
  public static MealPlanRecipeListViewModelFactory create(Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<MealPlanRepository> mealPlanRepository, Provider<MealPlanScreenData> screenData,
      Provider<AppPreferences> mealPlanSelectionRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase) {
    return new MealPlanRecipeListViewModelFactory(context, observeScreenResultUseCase, resourceProvider, mealPlanRepository, screenData, mealPlanSelectionRepository, sendEventUseCase);
  }

  /**
   * Builds the view model from ready-made instances without providers. The arguments are
   * positional, so this order must match the MealPlanRecipeListViewModel constructor.
   */
  public static MealPlanRecipeListViewModel newInstance(PopAllScreensUseCase context,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase resourceProvider,
      MealPlanRepository mealPlanRepository, MealPlanScreenData screenData,
      AppPreferences mealPlanSelectionRepository, SendCustomEventAnalyticsUseCase sendEventUseCase) {
    return new MealPlanRecipeListViewModel(context, observeScreenResultUseCase, resourceProvider, mealPlanRepository, screenData, mealPlanSelectionRepository, sendEventUseCase);
  }
}
