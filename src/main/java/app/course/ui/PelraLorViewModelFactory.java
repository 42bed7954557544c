/*
 * Builds PelraLorViewModel, the widest object graph in this package, from sixteen providers. The
 * constructor and create() only store the providers; get() resolves them and passes the sixteen
 * values to newInstance, which hands them to the PelraLorViewModel constructor in the same order.
 * Unlike the screen-specific factories, it takes no screen-data object. It is the only one here
 * that uses StrapiContentManager, GetPopularThisWeekFlowUseCase, HapticPlayer, ConfigRepository,
 * LoadingState, ExtraPlanRepository and BookRepository. No instance is kept between calls.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelralor.v2.PelraLorViewModel;
import face.yoga.skincare.domain.manager.StrapiContentManager;
import face.yoga.skincare.domain.usecase.pelralor.GetPopularThisWeekFlowUseCase;
import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.HapticPlayer;
import app.api.NetworkInfoResolver;
import app.loading.LoadingState;
import promo.PromoPurchaseManager;
import repository.AppPreferences;
import repository.BookRepository;
import repository.ConfigRepository;
import repository.CourseRepository;
import repository.ExtraPlanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelraLorViewModelFactory implements Factory<PelraLorViewModel> {
  private final Provider<PopScreenUseCase> coordinatorProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> repositoryProvider;

  /**
   * NetworkInfoResolver under the resources name, as in the Acne, focus-area and skin care
   * factories.
   */
  private final Provider<NetworkInfoResolver> resourcesProvider;

  private final Provider<StrapiContentManager> strapiContentManagerProvider;

  /**
   * Supplies the popular-this-week use case, passed sixth, right after the content manager.
   */
  private final Provider<GetPopularThisWeekFlowUseCase> getPopularThisWeekFlowUseCaseProvider;

  private final Provider<CourseRepository> sessionProvider;

  /**
   * Named for navigation but holds a HapticPlayer, which is the eighth constructor argument.
   */
  private final Provider<HapticPlayer> navigationProvider;

  /**
   * Holds a ConfigRepository despite the tracker name.
   */
  private final Provider<ConfigRepository> trackerProvider;

  /**
   * Holds the LoadingState passed as the tenth argument. Because it comes from a provider, whether
   * each ViewModel gets its own LoadingState depends on how that binding is scoped, not on this
   * factory.
   */
  private final Provider<LoadingState> bundleProvider;

  /**
   * PromoPurchaseManager, which the focus-area factory also uses under the same configProvider
   * name.
   */
  private final Provider<PromoPurchaseManager> configProvider;

  /**
   * AppPreferences, named scopeProvider here but stateProvider in the focus-area and text-article
   * factories.
   */
  private final Provider<AppPreferences> scopeProvider;

  /**
   * Supplies ExtraPlanRepository; the name does not reflect the type.
   */
  private final Provider<ExtraPlanRepository> gatewayProvider;

  /**
   * Supplies BookRepository, passed fourteenth, just before the analytics use case.
   */
  private final Provider<BookRepository> bridgeProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  private final Provider<OpenArticleUseCase> openArticleUseCaseProvider;

  /**
   * Takes the sixteen providers in the exact order the ViewModel constructor uses. To add or
   * remove a dependency, edit this constructor, create(), get() and newInstance together, because
   * all four repeat the same sequence.
   */
  public PelraLorViewModelFactory(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<StrapiContentManager> strapiContentManagerProvider,
      Provider<GetPopularThisWeekFlowUseCase> getPopularThisWeekFlowUseCaseProvider,
      Provider<CourseRepository> sessionProvider, Provider<HapticPlayer> navigationProvider,
      Provider<ConfigRepository> trackerProvider, Provider<LoadingState> bundleProvider,
      Provider<PromoPurchaseManager> configProvider, Provider<AppPreferences> scopeProvider,
      Provider<ExtraPlanRepository> gatewayProvider, Provider<BookRepository> bridgeProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenArticleUseCase> openArticleUseCaseProvider) {
    // Only the references are kept, and none of the sixteen providers runs until get().
    this.coordinatorProvider = coordinatorProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.strapiContentManagerProvider = strapiContentManagerProvider;
    this.getPopularThisWeekFlowUseCaseProvider = getPopularThisWeekFlowUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.navigationProvider = navigationProvider;
    this.trackerProvider = trackerProvider;
    this.bundleProvider = bundleProvider;
    this.configProvider = configProvider;
    this.scopeProvider = scopeProvider;
    this.gatewayProvider = gatewayProvider;
    this.bridgeProvider = bridgeProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.openArticleUseCaseProvider = openArticleUseCaseProvider;
  }

  @Override
  public PelraLorViewModel get() {
    // All sixteen providers are resolved on every call. Any unscoped dependency is therefore built
    // anew for each PelraLorViewModel, and its construction cost is paid each time.
    return newInstance(coordinatorProvider.get(), observeScreenResultUseCaseProvider.get(), repositoryProvider.get(), resourcesProvider.get(), strapiContentManagerProvider.get(), getPopularThisWeekFlowUseCaseProvider.get(), sessionProvider.get(), navigationProvider.get(), trackerProvider.get(), bundleProvider.get(), configProvider.get(), scopeProvider.get(), gatewayProvider.get(), bridgeProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get(), openArticleUseCaseProvider.get());
  }

  /**
   * Static factory with the same sixteen parameters as the constructor; it simply forwards them.
   */
  public static PelraLorViewModelFactory create(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<StrapiContentManager> strapiContentManagerProvider,
      Provider<GetPopularThisWeekFlowUseCase> getPopularThisWeekFlowUseCaseProvider,
      Provider<CourseRepository> sessionProvider, Provider<HapticPlayer> navigationProvider,
      Provider<ConfigRepository> trackerProvider, Provider<LoadingState> bundleProvider,
      Provider<PromoPurchaseManager> configProvider, Provider<AppPreferences> scopeProvider,
      Provider<ExtraPlanRepository> gatewayProvider, Provider<BookRepository> bridgeProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenArticleUseCase> openArticleUseCaseProvider) {
    return new PelraLorViewModelFactory(coordinatorProvider, observeScreenResultUseCaseProvider, repositoryProvider, resourcesProvider, strapiContentManagerProvider, getPopularThisWeekFlowUseCaseProvider, sessionProvider, navigationProvider, trackerProvider, bundleProvider, configProvider, scopeProvider, gatewayProvider, bridgeProvider, sendCustomEventAnalyticsUseCaseProvider, openArticleUseCaseProvider);
  }

  /**
   * Argument order must match the PelraLorViewModel constructor slot for slot. With this many
   * parameters, a change is easiest to verify by comparing the types in this signature against the
   * constructor.
   */
  public static PelraLorViewModel newInstance(PopScreenUseCase coordinator,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase repository,
      NetworkInfoResolver resources, StrapiContentManager strapiContentManager,
      GetPopularThisWeekFlowUseCase getPopularThisWeekFlowUseCase, CourseRepository session,
      HapticPlayer navigation, ConfigRepository tracker, LoadingState bundle,
      PromoPurchaseManager config, AppPreferences scope, ExtraPlanRepository gateway,
      BookRepository bridge, SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      OpenArticleUseCase openArticleUseCase) {
    // Direct constructor call, so every invocation produces a separate PelraLorViewModel even when
    // all sixteen arguments are shared objects.
    return new PelraLorViewModel(coordinator, observeScreenResultUseCase, repository, resources, strapiContentManager, getPopularThisWeekFlowUseCase, session, navigation, tracker, bundle, config, scope, gateway, bridge, sendCustomEventAnalyticsUseCase, openArticleUseCase);
  }
}
