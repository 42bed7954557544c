/*
 * Builds AllCollectionsViewModel objects from seven Provider fields, and each provider has a
 * different type. The public constructor or createFactory stores the providers, and each get()
 * reads one value from every provider and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers. Every get() call returns a new view model, but whether the dependencies inside it are
 * shared depends on what each provider returns.
 */
package face.yoga.skincare.app.pelralor.v2.collections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.NetworkInfoResolver;

import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ConfigRepository;
import repository.CourseRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AllCollectionsViewModelFactory implements Factory<AllCollectionsViewModel> {
  private final Provider<PopAllScreensUseCase> navigatorProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> resourceProvider4Provider;

  /**
   * Go by the type, not the field name: this provider supplies the NetworkInfoResolver, which
   * becomes the fourth view model argument.
   */
  private final Provider<NetworkInfoResolver> configRepositoryProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * This provider supplies the CourseRepository, which is the sixth argument.
   */
  private final Provider<CourseRepository> appPreferencesProvider;

  /**
   * This provider supplies the ConfigRepository, which is the seventh and last argument.
   */
  private final Provider<ConfigRepository> userSessionProvider;

  public AllCollectionsViewModelFactory(Provider<PopAllScreensUseCase> navigatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resourceProvider4Provider,
      Provider<NetworkInfoResolver> configRepositoryProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CourseRepository> appPreferencesProvider,
      Provider<ConfigRepository> userSessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.resourceProvider4Provider = resourceProvider4Provider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AllCollectionsViewModel get() {
    // The providers are read from left to right on each call. If any provider's get() throws, no
    // view model is built and the exception reaches the caller.
    return newInstance(navigatorProvider.get(), observeScreenResultUseCaseProvider.get(), resourceProvider4Provider.get(), configRepositoryProvider.get(), analyticsUseCaseProvider.get(), appPreferencesProvider.get(), userSessionProvider.get());
  }

  public static AllCollectionsViewModelFactory createFactory(
      Provider<PopAllScreensUseCase> navigatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resourceProvider4Provider,
      Provider<NetworkInfoResolver> configRepositoryProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CourseRepository> appPreferencesProvider,
      Provider<ConfigRepository> userSessionProvider) {
    // This does the same thing as the public constructor. The arguments follow the constructor's
    // parameter order, and because all seven types differ, the compiler rejects any swapped pair.
    return new AllCollectionsViewModelFactory(navigatorProvider, observeScreenResultUseCaseProvider, resourceProvider4Provider, configRepositoryProvider, analyticsUseCaseProvider, appPreferencesProvider, userSessionProvider);
  }

  public static AllCollectionsViewModel newInstance(PopAllScreensUseCase navigator,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase resourceProvider4,
      NetworkInfoResolver configRepository, SendCustomEventAnalyticsUseCase analyticsUseCase,
      CourseRepository appPreferences, ConfigRepository userSession) {
    // Arguments are passed by position. For example, analyticsUseCase is the fifth parameter and
    // becomes the fifth constructor argument, and userSession, a ConfigRepository, becomes the
    // seventh.
    return new AllCollectionsViewModel(navigator, observeScreenResultUseCase, resourceProvider4, configRepository, analyticsUseCase, appPreferences, userSession);
  }
}
