/*
 * Supplies CoachingProcessViewModel objects to Dagger from six providers: three navigation2 types,
 * a screen-result observer, an analytics event sender and the coaching flow screen data. get()
 * resolves the providers each time it is called and hands the results to newInstance(), which
 * invokes the view model constructor. create() simply forwards its providers to the constructor.
 */
package app.coaching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.coaching.CoachingProcessViewModel;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingStateFactory implements Factory<CoachingProcessViewModel> {
  /**
   * Go by the declared type rather than the name. This provider yields the PopAllScreensUseCase,
   * and profileRepository yields the ScreenNavigationAction.
   */
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase;

  private final Provider<CoachingFlowScreenData> screenData;

  private final Provider<ScreenNavigationAction> profileRepository;

  /**
   * Stores the six providers without resolving any of them, so no dependency is built until get()
   * runs.
   */
  public CoachingStateFactory(Provider<PopAllScreensUseCase> context,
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
   * Every call fetches a value from each provider, in argument order, and builds a new
   * CoachingProcessViewModel. Two calls therefore never return the same view model, even if the
   * providers return shared dependencies.
   */
  @Override
  public CoachingProcessViewModel get() {
    return newInstance(context.get(), observeScreenResultUseCase.get(), resourceProvider.get(), sendEventUseCase.get(), screenData.get(), profileRepository.get());
  }

  public static CoachingStateFactory create(
      Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase,
      Provider<CoachingFlowScreenData> screenData,
      Provider<ScreenNavigationAction> profileRepository) {
    return new CoachingStateFactory(context, observeScreenResultUseCase, resourceProvider, sendEventUseCase, screenData, profileRepository);
  }

  /**
   * Lets code holding concrete instances build the view model without providers. The argument
   * order must match the CoachingProcessViewModel constructor, since values are passed by
   * position.
   */
  public static CoachingProcessViewModel newInstance(PopAllScreensUseCase context,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase resourceProvider,
      SendCustomEventAnalyticsUseCase sendEventUseCase, CoachingFlowScreenData screenData,
      ScreenNavigationAction profileRepository) {
    return new CoachingProcessViewModel(context, observeScreenResultUseCase, resourceProvider, sendEventUseCase, screenData, profileRepository);
  }
}
