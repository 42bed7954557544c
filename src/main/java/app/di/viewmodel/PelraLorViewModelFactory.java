/*
 * Assembles a PelraLorViewModel for Dagger from seventeen providers that cover navigation,
 * content, course and plan repositories, billing and promo purchases, loading state, analytics and
 * authentication. The constructor and create store the providers untouched. Each get() call asks
 * every provider for one value in the fixed argument order and passes the results to newInstance,
 * which feeds them by position to the view model constructor. The order is the same in the
 * constructor, create, get and newInstance, so adding or removing a dependency means editing all
 * four in step.
 */
package app.di.viewmodel;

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

import repository.CoursesRepository;
import repository.ExtraPlansRepository;
import repository.SettingsRepository;
import repository.UserPrefsRepository;

import resolver.AuthResolver;
import resolver.FlowSource;
import resolver.NetworkInfoResolver;

import app.loading.LoadingWriter;
import promo.PromoPurchaseManager;
import repository.BillingRepository;

/**
 * Unscoped: get() constructs a new PelraLorViewModel each time it is called, so two injections
 * never share an instance through this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelraLorViewModelFactory implements Factory<PelraLorViewModel> {
  /**
   * stateProvider yields a PopScreenUseCase here, while the field of the same name in
   * TextArticleViewModelFactory yields a PopAllScreensUseCase, so do not copy wiring between them
   * by name.
   */
  private final Provider<PopScreenUseCase> stateProvider;

  private final Provider<ObserveScreenResultUseCase> observeResultUseCase;

  /**
   * repositoryProvider yields a PushScreenUseCase, not a repository.
   */
  private final Provider<PushScreenUseCase> repositoryProvider;

  /**
   * Holds the NetworkInfoResolver despite its navigation-sounding name.
   */
  private final Provider<NetworkInfoResolver> navigationHelperProvider;

  private final Provider<StrapiContentManager> contentManager;

  private final Provider<GetPopularThisWeekFlowUseCase> popularThisWeekUseCase;

  /**
   * eventSource yields a CoursesRepository; it is not an event stream.
   */
  private final Provider<CoursesRepository> eventSource;

  private final Provider<FlowSource> flowSource;

  private final Provider<SettingsRepository> settingsRepository;

  private final Provider<LoadingWriter> loadingWriter;

  private final Provider<PromoPurchaseManager> promoPurchaseManager;

  /**
   * sessionProvider yields a UserPrefsRepository, the same type it carries in
   * FaceScanningViewModelFactory.
   */
  private final Provider<UserPrefsRepository> sessionProvider;

  private final Provider<ExtraPlansRepository> extraPlansRepository;

  private final Provider<BillingRepository> billingRepository;

  /**
   * SendCustomEventAnalyticsUseCase is a dependency of all four view model factories in these
   * files, and each draws it from its own provider field.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase;

  private final Provider<OpenArticleUseCase> openArticleUseCase;

  private final Provider<AuthResolver> authResolver;

  /**
   * Only assigns fields and invokes none of the seventeen providers, so building the factory
   * cannot fail on a missing dependency value; a null provider is only noticed when get() calls
   * it.
   */
  public PelraLorViewModelFactory(Provider<PopScreenUseCase> stateProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> navigationHelperProvider,
      Provider<StrapiContentManager> contentManager,
      Provider<GetPopularThisWeekFlowUseCase> popularThisWeekUseCase,
      Provider<CoursesRepository> eventSource, Provider<FlowSource> flowSource,
      Provider<SettingsRepository> settingsRepository, Provider<LoadingWriter> loadingWriter,
      Provider<PromoPurchaseManager> promoPurchaseManager, Provider<UserPrefsRepository> sessionProvider,
      Provider<ExtraPlansRepository> extraPlansRepository, Provider<BillingRepository> billingRepository,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<OpenArticleUseCase> openArticleUseCase, Provider<AuthResolver> authResolver) {
    this.stateProvider = stateProvider;
    this.observeResultUseCase = observeResultUseCase;
    this.repositoryProvider = repositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.contentManager = contentManager;
    this.popularThisWeekUseCase = popularThisWeekUseCase;
    this.eventSource = eventSource;
    this.flowSource = flowSource;
    this.settingsRepository = settingsRepository;
    this.loadingWriter = loadingWriter;
    this.promoPurchaseManager = promoPurchaseManager;
    this.sessionProvider = sessionProvider;
    this.extraPlansRepository = extraPlansRepository;
    this.billingRepository = billingRepository;
    this.analyticsUseCase = analyticsUseCase;
    this.openArticleUseCase = openArticleUseCase;
    this.authResolver = authResolver;
  }

  @Override
  public PelraLorViewModel get() {
    // Calls each of the seventeen providers once per invocation, left to right in argument order,
    // so dependency creation happens in that sequence and always before the view model constructor
    // runs; a provider that throws aborts the whole construction.
    return newInstance(stateProvider.get(), observeResultUseCase.get(), repositoryProvider.get(), navigationHelperProvider.get(), contentManager.get(), popularThisWeekUseCase.get(), eventSource.get(), flowSource.get(), settingsRepository.get(), loadingWriter.get(), promoPurchaseManager.get(), sessionProvider.get(), extraPlansRepository.get(), billingRepository.get(), analyticsUseCase.get(), openArticleUseCase.get(), authResolver.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static PelraLorViewModelFactory create(Provider<PopScreenUseCase> stateProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> navigationHelperProvider,
      Provider<StrapiContentManager> contentManager,
      Provider<GetPopularThisWeekFlowUseCase> popularThisWeekUseCase,
      Provider<CoursesRepository> eventSource, Provider<FlowSource> flowSource,
      Provider<SettingsRepository> settingsRepository, Provider<LoadingWriter> loadingWriter,
      Provider<PromoPurchaseManager> promoPurchaseManager, Provider<UserPrefsRepository> sessionProvider,
      Provider<ExtraPlansRepository> extraPlansRepository, Provider<BillingRepository> billingRepository,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<OpenArticleUseCase> openArticleUseCase, Provider<AuthResolver> authResolver) {
    return new PelraLorViewModelFactory(stateProvider, observeResultUseCase, repositoryProvider, navigationHelperProvider, contentManager, popularThisWeekUseCase, eventSource, flowSource, settingsRepository, loadingWriter, promoPurchaseManager, sessionProvider, extraPlansRepository, billingRepository, analyticsUseCase, openArticleUseCase, authResolver);
  }

  /**
   * Builds the view model straight from instances, with no providers involved. The parameter list
   * must stay in step with the PelraLorViewModel constructor; each of the seventeen types appears
   * once, so a mismatch fails to compile rather than passing silently.
   */
  public static PelraLorViewModel newInstance(PopScreenUseCase stateProvider,
      ObserveScreenResultUseCase observeResultUseCase, PushScreenUseCase repositoryProvider,
      NetworkInfoResolver navigationHelperProvider, StrapiContentManager contentManager,
      GetPopularThisWeekFlowUseCase popularThisWeekUseCase, CoursesRepository eventSource,
      FlowSource flowSource, SettingsRepository settingsRepository, LoadingWriter loadingWriter,
      PromoPurchaseManager promoPurchaseManager, UserPrefsRepository sessionProvider,
      ExtraPlansRepository extraPlansRepository, BillingRepository billingRepository,
      SendCustomEventAnalyticsUseCase analyticsUseCase, OpenArticleUseCase openArticleUseCase,
      AuthResolver authResolver) {
    // Passes the arguments through in declaration order without wrapping or checking them, so any
    // null given here reaches the PelraLorViewModel constructor unchanged.
    return new PelraLorViewModel(stateProvider, observeResultUseCase, repositoryProvider, navigationHelperProvider, contentManager, popularThisWeekUseCase, eventSource, flowSource, settingsRepository, loadingWriter, promoPurchaseManager, sessionProvider, extraPlansRepository, billingRepository, analyticsUseCase, openArticleUseCase, authResolver);
  }
}
