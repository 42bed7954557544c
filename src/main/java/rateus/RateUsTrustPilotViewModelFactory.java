/*
 * Builds RateUsTrustPilotViewModel from six providers: the same five the store screen gets, in the
 * same order, plus a DeepLinkHandler added last. get() resolves them in field order, and
 * newInstance hands them to the constructor by position. The binding has no scope and no
 * qualifiers, so each get() produces a new view model.
 */
package rateus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;

import face.yoga.skincare.app.rateus.RateUsTrustPilotViewModel;
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsTrustPilotViewModelFactory implements Factory<RateUsTrustPilotViewModel> {
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<RateUsScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<AppPreferences> userRepository;

  private final Provider<FinishCompleteUseCase> finishComplete;

  /**
   * The field named reviewPlatform holds the DeepLinkHandler provider, the sixth and last
   * argument. Because it is last, it is requested after all the others in get().
   */
  private final Provider<DeepLinkHandler> reviewPlatform;

  public RateUsTrustPilotViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<RateUsScreenData> screenData, Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<AppPreferences> userRepository, Provider<FinishCompleteUseCase> finishComplete,
      Provider<DeepLinkHandler> reviewPlatform) {
    this.context = context;
    this.screenData = screenData;
    this.analytics = analytics;
    this.userRepository = userRepository;
    this.finishComplete = finishComplete;
    this.reviewPlatform = reviewPlatform;
  }

  @Override
  public RateUsTrustPilotViewModel get() {
    // Providers are called once per get(), left to right, with no caching and no null checks on
    // their results.
    return newInstance(context.get(), screenData.get(), analytics.get(), userRepository.get(), finishComplete.get(), reviewPlatform.get());
  }

  public static RateUsTrustPilotViewModelFactory create(Provider<PopAllScreensUseCase> context,
      Provider<RateUsScreenData> screenData, Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<AppPreferences> userRepository, Provider<FinishCompleteUseCase> finishComplete,
      Provider<DeepLinkHandler> reviewPlatform) {
    // Stores the providers only; none is called until get().
    return new RateUsTrustPilotViewModelFactory(context, screenData, analytics, userRepository, finishComplete, reviewPlatform);
  }

  public static RateUsTrustPilotViewModel newInstance(PopAllScreensUseCase context,
      RateUsScreenData screenData, SendCustomEventAnalyticsUseCase analytics,
      AppPreferences userRepository, FinishCompleteUseCase finishComplete,
      DeepLinkHandler reviewPlatform) {
    // The six argument types are all distinct, so a reordered constructor fails to compile here.
    return new RateUsTrustPilotViewModel(context, screenData, analytics, userRepository, finishComplete, reviewPlatform);
  }
}
