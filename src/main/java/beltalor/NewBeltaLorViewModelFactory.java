/*
 * Supplies NewBeltaLorViewModel to Dagger from six providers: use cases for popping and pushing
 * screens, observing screen results and sending analytics, plus ConfigRepository and
 * ProfileRepository. get() resolves each provider in field order and passes the values by position
 * through newInstance to the view model constructor.
 */
package beltalor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.skinqualities.NewBeltaLorViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;
import repository.ConfigRepository;

/**
 * Factory for NewBeltaLorViewModel. It is unscoped, so each get() creates a new
 * view model, and no dependency carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewBeltaLorViewModelFactory implements Factory<NewBeltaLorViewModel> {
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<PushScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  /**
   * The ConfigRepository provider sits in the fifth slot. It must stay fifth in get(), create()
   * and newInstance so that it lands in the matching constructor parameter.
   */
  private final Provider<ConfigRepository> stateStore;

  private final Provider<ProfileRepository> tracker;

  public NewBeltaLorViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<ConfigRepository> stateStore, Provider<ProfileRepository> tracker) {
    this.context = context;
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.analytics = analytics;
    this.stateStore = stateStore;
    this.tracker = tracker;
  }

  @Override
  public NewBeltaLorViewModel get() {
    // No result is kept between calls. Each provider's own get() decides whether its value is
    // shared or rebuilt.
    return newInstance(context.get(), repository.get(), observeScreenResult.get(), analytics.get(), stateStore.get(), tracker.get());
  }

  public static NewBeltaLorViewModelFactory create(
      Provider<PopAllScreensUseCase> context, Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<ConfigRepository> stateStore, Provider<ProfileRepository> tracker) {
    // Only stores the providers; nothing is resolved yet.
    return new NewBeltaLorViewModelFactory(context, repository, observeScreenResult, analytics, stateStore, tracker);
  }

  public static NewBeltaLorViewModel newInstance(PopAllScreensUseCase context,
      PushScreenUseCase repository, ObserveScreenResultUseCase observeScreenResult,
      SendCustomEventAnalyticsUseCase analytics, ConfigRepository stateStore,
      ProfileRepository tracker) {
    // All six argument types differ, so a reorder of the view model constructor fails to compile
    // here instead of mixing up dependencies.
    return new NewBeltaLorViewModel(context, repository, observeScreenResult, analytics, stateStore, tracker);
  }
}
