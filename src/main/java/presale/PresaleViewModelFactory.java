/*
 * Builds PresaleViewModel instances for dependency injection from six providers: pop and push
 * screen use cases, a screen-result observer, an analytics event sender, an onboarding purchase
 * use case and a profile repository. The constructor or create() only stores the providers. get()
 * resolves each one and hands the results to newInstance, which calls the view-model constructor.
 * Nothing is cached here, so each get() returns a new view model.
 */
package presale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.presale.PresaleViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresaleViewModelFactory implements Factory<PresaleViewModel> {
  private final Provider<PopScreenUseCase> languageProvider;

  private final Provider<PushScreenUseCase> settingsProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider;

  private final Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider;

  private final Provider<ProfileRepository> errorReporterProvider;

  /**
   * The providers are kept unresolved; no dependency is fetched until get() is called.
   */
  public PresaleViewModelFactory(Provider<PopScreenUseCase> languageProvider,
      Provider<PushScreenUseCase> settingsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<ProfileRepository> errorReporterProvider) {
    this.languageProvider = languageProvider;
    this.settingsProvider = settingsProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.pushPurchaseProvider = pushPurchaseProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public PresaleViewModel get() {
    // Each provider is called once per get(), and the values are passed positionally. Because the
    // six parameter types all differ, a wrong order fails to compile rather than handing a
    // dependency to the wrong slot.
    return newInstance(languageProvider.get(), settingsProvider.get(), observeScreenResultProvider.get(), sendAnalyticsProvider.get(), pushPurchaseProvider.get(), errorReporterProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks or caching.
   */
  public static PresaleViewModelFactory create(Provider<PopScreenUseCase> languageProvider,
      Provider<PushScreenUseCase> settingsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<ProfileRepository> errorReporterProvider) {
    return new PresaleViewModelFactory(languageProvider, settingsProvider, observeScreenResultProvider, sendAnalyticsProvider, pushPurchaseProvider, errorReporterProvider);
  }

  /**
   * Builds the view model directly from resolved objects without touching any provider. get() also
   * goes through this method, so constructor changes need updating in one place.
   */
  public static PresaleViewModel newInstance(PopScreenUseCase popScreenUseCase,
      PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      PushOnboardingPurchaseUseCase pushOnboardingPurchaseUseCase,
      ProfileRepository profileRepository) {
    return new PresaleViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, pushOnboardingPurchaseUseCase, profileRepository);
  }
}
