/*
 * Builds CollectionDetailsViewModel objects from nine Provider fields, each of a different type,
 * including a CollectionScreenData provider that carries the screen's input. The constructor or
 * createFactory stores the providers, and each get() reads one value from all nine and passes them
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with values already in hand. Each get() builds a fresh view model, so the screen data used is
 * whatever the provider returns at that moment.
 */
package face.yoga.skincare.app.pelralor.v2.collections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.NetworkInfoResolver;

import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import promo.PromoPurchaseManager;

import repository.AppPreferences;
import repository.CourseRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CollectionDetailsViewModelFactory implements Factory<CollectionDetailsViewModel> {
  private final Provider<PopAllScreensUseCase> navigatorProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> resourceProvider5Provider;

  /**
   * This provider supplies the CollectionScreenData, which is the fourth argument. Its value is
   * read again on every get() call.
   */
  private final Provider<CollectionScreenData> screenDataProvider;

  /**
   * Go by the type: this provider supplies the CourseRepository, which is the fifth argument.
   */
  private final Provider<CourseRepository> appPreferencesProvider;

  /**
   * This provider supplies the NetworkInfoResolver, which is the sixth argument.
   */
  private final Provider<NetworkInfoResolver> configRepositoryProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * This provider supplies the AppPreferences value, which is the eighth argument.
   */
  private final Provider<AppPreferences> subscriptionStateProvider;

  /**
   * This provider supplies the PromoPurchaseManager, which is the ninth and last argument.
   */
  private final Provider<PromoPurchaseManager> collectionRepositoryProvider;

  public CollectionDetailsViewModelFactory(Provider<PopAllScreensUseCase> navigatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resourceProvider5Provider,
      Provider<CollectionScreenData> screenDataProvider,
      Provider<CourseRepository> appPreferencesProvider,
      Provider<NetworkInfoResolver> configRepositoryProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<AppPreferences> subscriptionStateProvider,
      Provider<PromoPurchaseManager> collectionRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.resourceProvider5Provider = resourceProvider5Provider;
    this.screenDataProvider = screenDataProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.subscriptionStateProvider = subscriptionStateProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public CollectionDetailsViewModel get() {
    // The providers are read from left to right on each call. If any one of them throws, no view
    // model is made and the exception propagates to the caller.
    return newInstance(navigatorProvider.get(), observeScreenResultUseCaseProvider.get(), resourceProvider5Provider.get(), screenDataProvider.get(), appPreferencesProvider.get(), configRepositoryProvider.get(), analyticsUseCaseProvider.get(), subscriptionStateProvider.get(), collectionRepositoryProvider.get());
  }

  public static CollectionDetailsViewModelFactory createFactory(
      Provider<PopAllScreensUseCase> navigatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resourceProvider5Provider,
      Provider<CollectionScreenData> screenDataProvider,
      Provider<CourseRepository> appPreferencesProvider,
      Provider<NetworkInfoResolver> configRepositoryProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<AppPreferences> subscriptionStateProvider,
      Provider<PromoPurchaseManager> collectionRepositoryProvider) {
    // This matches the public constructor exactly. Because the nine parameter types are all
    // distinct, any change to the argument order fails to compile.
    return new CollectionDetailsViewModelFactory(navigatorProvider, observeScreenResultUseCaseProvider, resourceProvider5Provider, screenDataProvider, appPreferencesProvider, configRepositoryProvider, analyticsUseCaseProvider, subscriptionStateProvider, collectionRepositoryProvider);
  }

  public static CollectionDetailsViewModel newInstance(PopAllScreensUseCase navigator,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase resourceProvider5,
      CollectionScreenData screenData, CourseRepository appPreferences,
      NetworkInfoResolver configRepository, SendCustomEventAnalyticsUseCase analyticsUseCase,
      AppPreferences subscriptionStateProvider,
      PromoPurchaseManager collectionRepository) {
    // Despite its name, the subscriptionStateProvider parameter is a plain AppPreferences value,
    // not a Provider, and it is passed as the eighth argument. For example, screenData goes fourth
    // and collectionRepository, a PromoPurchaseManager, goes ninth.
    return new CollectionDetailsViewModel(navigator, observeScreenResultUseCase, resourceProvider5, screenData, appPreferences, configRepository, analyticsUseCase, subscriptionStateProvider, collectionRepository);
  }
}
