/*
 * Dagger factory for SuggestedTrainingViewModel. The constructor stores seven providers, and get()
 * calls each one once and passes the results to newInstance, which constructs the view model.
 * create is a static alias for the constructor, and newInstance builds from objects that are
 * already built. Unlike the profile avatar factory, the push-screen provider comes before the
 * observe-screen-result provider here. This order must stay the same in get, newInstance and the
 * SuggestedTrainingViewModel constructor.
 */
package suggested;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateUpAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.today.suggested.SuggestedTrainingViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.userdetails.CalcMaxPossiblePointsUseCase;

import repository.SuggestedTrainingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedTrainingViewModelFactory implements Factory<SuggestedTrainingViewModel> {
  /**
   * Providers are held and only called in get(), so building the factory does not create any of
   * the seven dependencies.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<SuggestedTrainingRepository> suggestedTrainingRepository;

  private final Provider<NavigateUpAction> navigateUpAction;

  /**
   * This supplies the points-calculation use case. Like the others, it is fetched once per get()
   * call and passed in sixth position.
   */
  private final Provider<CalcMaxPossiblePointsUseCase> calcMaxPossiblePointsUseCase;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public SuggestedTrainingViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SuggestedTrainingRepository> suggestedTrainingRepository,
      Provider<NavigateUpAction> navigateUpAction,
      Provider<CalcMaxPossiblePointsUseCase> calcMaxPossiblePointsUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.pushScreenUseCase = pushScreenUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.suggestedTrainingRepository = suggestedTrainingRepository;
    this.navigateUpAction = navigateUpAction;
    this.calcMaxPossiblePointsUseCase = calcMaxPossiblePointsUseCase;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public SuggestedTrainingViewModel get() {
    // Each call runs all seven providers in field order and constructs a new view model. Nothing
    // is stored here, so repeated calls never return the same object from this factory.
    return newInstance(popAllScreensUseCase.get(), pushScreenUseCase.get(), observeScreenResultUseCase.get(), suggestedTrainingRepository.get(), navigateUpAction.get(), calcMaxPossiblePointsUseCase.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static SuggestedTrainingViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SuggestedTrainingRepository> suggestedTrainingRepository,
      Provider<NavigateUpAction> navigateUpAction,
      Provider<CalcMaxPossiblePointsUseCase> calcMaxPossiblePointsUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    // This only forwards the seven providers to the constructor, in the same order.
    return new SuggestedTrainingViewModelFactory(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, suggestedTrainingRepository, navigateUpAction, calcMaxPossiblePointsUseCase, sendCustomEventAnalyticsUseCase);
  }

  /**
   * This path bypasses providers entirely. The caller supplies each dependency, and the parameter
   * order matches get() and the view model constructor.
   */
  public static SuggestedTrainingViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      SuggestedTrainingRepository suggestedTrainingRepository, NavigateUpAction navigateUpAction,
      CalcMaxPossiblePointsUseCase calcMaxPossiblePointsUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // This is the only place the view model is constructed in this class. Both get() and direct
    // callers reach it through newInstance.
    return new SuggestedTrainingViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, suggestedTrainingRepository, navigateUpAction, calcMaxPossiblePointsUseCase, sendCustomEventAnalyticsUseCase);
  }
}
