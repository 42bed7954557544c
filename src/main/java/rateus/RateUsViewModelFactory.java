/*
 * Supplies RateUsViewModel for Dagger from nine providers: screen popping and pushing,
 * AppPreferences, the native rate use case, RateUsScreenData, analytics, RateUsRepository, the
 * finish-complete use case and ProgramRepository. get() calls each provider in field order and
 * passes the values through newInstance to the constructor by position. The binding is unscoped,
 * so each get() returns a new view model.
 */
package rateus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.rateus.OpenNativeRateUseCase;
import face.yoga.skincare.app.rateus.RateUsViewModel;
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase;

import repository.AppPreferences;
import repository.RateUsRepository;
import repository.ProgramRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsViewModelFactory implements Factory<RateUsViewModel> {
  private final Provider<PopAllScreensUseCase> context;

  /**
   * AppPreferences comes second here, whereas in the store and trust pilot factories the screen
   * data follows the popping use case. Parameter order belongs to each view model and must not be
   * copied between factories.
   */
  private final Provider<AppPreferences> userRepository;

  /**
   * Provides OpenNativeRateUseCase. The factory for that use case in this package builds it from a
   * FragmentActivity and is marked ActivityScope.
   */
  private final Provider<OpenNativeRateUseCase> openNativeRate;

  private final Provider<RateUsScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  /**
   * The field named repository holds the PushScreenUseCase provider, and secondaryRepository holds
   * the RateUsRepository provider.
   */
  private final Provider<PushScreenUseCase> repository;

  private final Provider<RateUsRepository> secondaryRepository;

  private final Provider<FinishCompleteUseCase> finishComplete;

  private final Provider<ProgramRepository> eventBus;

  public RateUsViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<AppPreferences> userRepository, Provider<OpenNativeRateUseCase> openNativeRate,
      Provider<RateUsScreenData> screenData, Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenUseCase> repository,
      Provider<RateUsRepository> secondaryRepository, Provider<FinishCompleteUseCase> finishComplete,
      Provider<ProgramRepository> eventBus) {
    this.context = context;
    this.userRepository = userRepository;
    this.openNativeRate = openNativeRate;
    this.screenData = screenData;
    this.analytics = analytics;
    this.repository = repository;
    this.secondaryRepository = secondaryRepository;
    this.finishComplete = finishComplete;
    this.eventBus = eventBus;
  }

  @Override
  public RateUsViewModel get() {
    // Providers are resolved left to right with no caching and no null checks. A provider that
    // throws leaves the view model unbuilt.
    return newInstance(context.get(), userRepository.get(), openNativeRate.get(), screenData.get(), analytics.get(), repository.get(), secondaryRepository.get(), finishComplete.get(), eventBus.get());
  }

  public static RateUsViewModelFactory create(Provider<PopAllScreensUseCase> context,
      Provider<AppPreferences> userRepository, Provider<OpenNativeRateUseCase> openNativeRate,
      Provider<RateUsScreenData> screenData, Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenUseCase> repository,
      Provider<RateUsRepository> secondaryRepository, Provider<FinishCompleteUseCase> finishComplete,
      Provider<ProgramRepository> eventBus) {
    return new RateUsViewModelFactory(context, userRepository, openNativeRate, screenData, analytics, repository, secondaryRepository, finishComplete, eventBus);
  }

  public static RateUsViewModel newInstance(PopAllScreensUseCase context,
      AppPreferences userRepository, OpenNativeRateUseCase openNativeRate,
      RateUsScreenData screenData, SendCustomEventAnalyticsUseCase analytics,
      PushScreenUseCase repository, RateUsRepository secondaryRepository,
      FinishCompleteUseCase finishComplete, ProgramRepository eventBus) {
    // All nine argument types differ, so a reordered constructor fails to compile here.
    return new RateUsViewModel(context, userRepository, openNativeRate, screenData, analytics, repository, secondaryRepository, finishComplete, eventBus);
  }
}
