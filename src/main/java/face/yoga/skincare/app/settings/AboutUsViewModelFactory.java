/*
 * Produces AboutUsViewModel instances for Dagger from seven providers. get() resolves every
 * provider once and passes the values by position to newInstance, which calls the constructor, so
 * each get() returns a new view model. create() builds the factory itself from the same providers.
 */
package face.yoga.skincare.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import privacy.PrivacyManager;

import app.api.ChangeTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutUsViewModelFactory implements Factory<AboutUsViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> navigator;

  /**
   * The AboutUsFragment also receives a PrivacyManager through its own injector, from a separate
   * provider.
   */
  private final Provider<PrivacyManager> consentManager;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * profileDataSource holds a ChangeTracker provider and appInfoProvider holds a DeepLinkHandler
   * provider; both are passed to newInstance under these names.
   */
  private final Provider<ChangeTracker> profileDataSource;

  private final Provider<DeepLinkHandler> appInfoProvider;

  public AboutUsViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> navigator, Provider<PrivacyManager> consentManager,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ChangeTracker> profileDataSource, Provider<DeepLinkHandler> appInfoProvider) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.navigator = navigator;
    this.consentManager = consentManager;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.profileDataSource = profileDataSource;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Resolves the seven providers left to right in constructor order; a provider that throws aborts
   * creation, and later providers are not asked.
   */
  @Override
  public AboutUsViewModel get() {
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), navigator.get(), consentManager.get(), sendCustomEventAnalyticsUseCase.get(), profileDataSource.get(), appInfoProvider.get());
  }

  /**
   * Forwards the providers by position to the constructor, so the argument order here must stay in
   * step with it.
   */
  public static AboutUsViewModelFactory create(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> navigator, Provider<PrivacyManager> consentManager,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ChangeTracker> profileDataSource, Provider<DeepLinkHandler> appInfoProvider) {
    return new AboutUsViewModelFactory(popAllScreensUseCase, observeScreenResultUseCase, navigator, consentManager, sendCustomEventAnalyticsUseCase, profileDataSource, appInfoProvider);
  }

  /**
   * Works with resolved values instead of providers and creates a fresh AboutUsViewModel on each
   * call.
   */
  public static AboutUsViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase navigator,
      PrivacyManager consentManager, SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ChangeTracker profileDataSource, DeepLinkHandler appInfoProvider) {
    return new AboutUsViewModel(popAllScreensUseCase, observeScreenResultUseCase, navigator, consentManager, sendCustomEventAnalyticsUseCase, profileDataSource, appInfoProvider);
  }
}
