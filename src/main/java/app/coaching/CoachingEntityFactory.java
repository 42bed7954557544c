/*
 * Supplies CoachingRoutineChangeViewModel objects to Dagger from six providers: three navigation2
 * types, a screen-result observer, an analytics event sender and the coaching flow screen data.
 * get() resolves every provider at call time and passes the values to newInstance(), which runs
 * the view model constructor. create() is only a static wrapper around the constructor.
 */
package app.coaching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.coaching.CoachingRoutineChangeViewModel;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingEntityFactory implements Factory<CoachingRoutineChangeViewModel> {
  /**
   * The field name does not reflect the type. This provider yields the PopAllScreensUseCase,
   * resourceProvider yields the PushScreenUseCase, and profileRepository yields the
   * ScreenNavigationAction.
   */
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase;

  private final Provider<CoachingFlowScreenData> screenData;

  private final Provider<ScreenNavigationAction> profileRepository;

  public CoachingEntityFactory(Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase,
      Provider<CoachingFlowScreenData> screenData,
      Provider<ScreenNavigationAction> profileRepository) {
    this.context = context;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.resourceProvider = resourceProvider;
    this.sendEventUseCase = sendEventUseCase;
    this.screenData = screenData;
    this.profileRepository = profileRepository;
  }

  /**
   * Resolves the six providers in argument order on every call. Because the factory is unscoped,
   * each call yields a distinct view model built from whatever the providers return at that
   * moment.
   */
  @Override
  public CoachingRoutineChangeViewModel get() {
    return newInstance(context.get(), observeScreenResultUseCase.get(), resourceProvider.get(), sendEventUseCase.get(), screenData.get(), profileRepository.get());
  }

  public static CoachingEntityFactory create(
      Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase,
      Provider<CoachingFlowScreenData> screenData,
      Provider<ScreenNavigationAction> profileRepository) {
    return new CoachingEntityFactory(context, observeScreenResultUseCase, resourceProvider, sendEventUseCase, screenData, profileRepository);
  }

  /**
   * Direct constructor call with concrete instances. The parameter order here, with
   * sendEventUseCase before screenData and profileRepository last, must mirror the
   * CoachingRoutineChangeViewModel constructor because the arguments are passed positionally.
   */
  public static CoachingRoutineChangeViewModel newInstance(PopAllScreensUseCase context,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase resourceProvider,
      SendCustomEventAnalyticsUseCase sendEventUseCase, CoachingFlowScreenData screenData,
      ScreenNavigationAction profileRepository) {
    return new CoachingRoutineChangeViewModel(context, observeScreenResultUseCase, resourceProvider, sendEventUseCase, screenData, profileRepository);
  }
}
