/*
 * Builds RateUsStoreViewModel for Dagger from five providers: screen popping, RateUsScreenData,
 * analytics, AppPreferences and the finish-complete use case. get() calls them in field order and
 * forwards the values through newInstance to the constructor by position. The empty ScopeMetadata
 * marks the binding as unscoped, so each call yields a new view model.
 */
package rateus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;

import face.yoga.skincare.app.rateus.RateUsStoreViewModel;
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsStoreViewModelFactory implements Factory<RateUsStoreViewModel> {
  private final Provider<PopAllScreensUseCase> context;

  /**
   * The RateUsScreenData provider is read again on each get(), so each view model receives
   * whatever that provider returns at that moment.
   */
  private final Provider<RateUsScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<AppPreferences> userRepository;

  private final Provider<FinishCompleteUseCase> finishComplete;

  public RateUsStoreViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<RateUsScreenData> screenData, Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<AppPreferences> userRepository,
      Provider<FinishCompleteUseCase> finishComplete) {
    this.context = context;
    this.screenData = screenData;
    this.analytics = analytics;
    this.userRepository = userRepository;
    this.finishComplete = finishComplete;
  }

  @Override
  public RateUsStoreViewModel get() {
    // Values reach the constructor without null checks. A provider that throws stops construction
    // before the view model exists.
    return newInstance(context.get(), screenData.get(), analytics.get(), userRepository.get(), finishComplete.get());
  }

  public static RateUsStoreViewModelFactory create(Provider<PopAllScreensUseCase> context,
      Provider<RateUsScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<AppPreferences> userRepository,
      Provider<FinishCompleteUseCase> finishComplete) {
    return new RateUsStoreViewModelFactory(context, screenData, analytics, userRepository, finishComplete);
  }

  public static RateUsStoreViewModel newInstance(PopAllScreensUseCase context,
      RateUsScreenData screenData, SendCustomEventAnalyticsUseCase analytics,
      AppPreferences userRepository, FinishCompleteUseCase finishComplete) {
    // All five argument types differ, so a reorder of the constructor fails to compile here.
    return new RateUsStoreViewModel(context, screenData, analytics, userRepository, finishComplete);
  }
}
