/*
 * Builds SettingsViewModel instances for Dagger from fourteen providers covering navigation,
 * analytics, account, preferences, network info and several repositories. get() resolves each
 * provider once, in constructor order, and passes the values to newInstance, which calls the
 * constructor, so each get() returns a new view model. create() is the static way to build the
 * factory. The constructor, create() and newInstance all share one positional parameter order, and
 * that order must stay aligned.
 */
package face.yoga.skincare.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.injection.factory.GetUserPrefFlagUseCase;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.AppPreferences;
import repository.ConfigRepository;
import repository.FeatureFlagRepository;
import repository.ProfileRepository;
import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

import app.api.AccountService;
import app.api.NetworkInfoResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * The three navigation providers come first, in the same order as in AboutUsViewModelFactory.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> navigator;

  /**
   * settingsDataSource holds an AccountService provider, and settingsHelper holds a
   * NetworkInfoResolver provider.
   */
  private final Provider<AccountService> settingsDataSource;

  /**
   * AppPreferences provider, resolved fifth, between the AccountService and the analytics use
   * case.
   */
  private final Provider<AppPreferences> settingsPreferences;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<NetworkInfoResolver> settingsHelper;

  /**
   * languageProvider holds a GetUserPrefFlagUseCase provider, and schedulerProvider below holds a
   * ProfileRepository provider; they are the eighth and ninth constructor arguments.
   */
  private final Provider<GetUserPrefFlagUseCase> languageProvider;

  private final Provider<ProfileRepository> schedulerProvider;

  /**
   * appVersionProvider holds a FeatureFlagRepository provider and featureFlags holds a
   * ProgramRepository provider; they are passed as the tenth and eleventh constructor arguments.
   */
  private final Provider<FeatureFlagRepository> appVersionProvider;

  private final Provider<ProgramRepository> featureFlags;

  /**
   * sessionProvider holds a SuggestedTrainingRepository provider, accountProvider a
   * DeepLinkHandler provider and userProvider a ConfigRepository provider; these are the twelfth
   * to fourteenth constructor arguments.
   */
  private final Provider<SuggestedTrainingRepository> sessionProvider;

  private final Provider<DeepLinkHandler> accountProvider;

  private final Provider<ConfigRepository> userProvider;

  /**
   * Stores the fourteen providers only; nothing is resolved until get() runs.
   */
  public SettingsViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> navigator, Provider<AccountService> settingsDataSource,
      Provider<AppPreferences> settingsPreferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<NetworkInfoResolver> settingsHelper, Provider<GetUserPrefFlagUseCase> languageProvider,
      Provider<ProfileRepository> schedulerProvider,
      Provider<FeatureFlagRepository> appVersionProvider, Provider<ProgramRepository> featureFlags,
      Provider<SuggestedTrainingRepository> sessionProvider,
      Provider<DeepLinkHandler> accountProvider, Provider<ConfigRepository> userProvider) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.navigator = navigator;
    this.settingsDataSource = settingsDataSource;
    this.settingsPreferences = settingsPreferences;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.settingsHelper = settingsHelper;
    this.languageProvider = languageProvider;
    this.schedulerProvider = schedulerProvider;
    this.appVersionProvider = appVersionProvider;
    this.featureFlags = featureFlags;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.userProvider = userProvider;
  }

  /**
   * Resolves all fourteen providers on every call, left to right; if any provider throws, later
   * providers are not asked and no view model is built.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), navigator.get(), settingsDataSource.get(), settingsPreferences.get(), sendCustomEventAnalyticsUseCase.get(), settingsHelper.get(), languageProvider.get(), schedulerProvider.get(), appVersionProvider.get(), featureFlags.get(), sessionProvider.get(), accountProvider.get(), userProvider.get());
  }

  /**
   * Forwards the providers by position to the constructor; every provider has a different type, so
   * a misordered call fails to compile instead of wiring the wrong dependency.
   */
  public static SettingsViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> navigator, Provider<AccountService> settingsDataSource,
      Provider<AppPreferences> settingsPreferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<NetworkInfoResolver> settingsHelper,
      Provider<GetUserPrefFlagUseCase> languageProvider,
      Provider<ProfileRepository> schedulerProvider,
      Provider<FeatureFlagRepository> appVersionProvider, Provider<ProgramRepository> featureFlags,
      Provider<SuggestedTrainingRepository> sessionProvider,
      Provider<DeepLinkHandler> accountProvider, Provider<ConfigRepository> userProvider) {
    return new SettingsViewModelFactory(popAllScreensUseCase, observeScreenResultUseCase, navigator, settingsDataSource, settingsPreferences, sendCustomEventAnalyticsUseCase, settingsHelper, languageProvider, schedulerProvider, appVersionProvider, featureFlags, sessionProvider, accountProvider, userProvider);
  }

  /**
   * Constructs a SettingsViewModel from resolved values without any providers; each call returns a
   * new instance, with the arguments in the same fourteen-position order.
   */
  public static SettingsViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase navigator,
      AccountService settingsDataSource, AppPreferences settingsPreferences,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      NetworkInfoResolver settingsHelper, GetUserPrefFlagUseCase languageProvider,
      ProfileRepository schedulerProvider, FeatureFlagRepository appVersionProvider,
      ProgramRepository featureFlags, SuggestedTrainingRepository sessionProvider,
      DeepLinkHandler accountProvider, ConfigRepository userProvider) {
    return new SettingsViewModel(popAllScreensUseCase, observeScreenResultUseCase, navigator, settingsDataSource, settingsPreferences, sendCustomEventAnalyticsUseCase, settingsHelper, languageProvider, schedulerProvider, appVersionProvider, featureFlags, sessionProvider, accountProvider, userProvider);
  }
}
