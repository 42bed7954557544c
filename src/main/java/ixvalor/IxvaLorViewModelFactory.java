/*
 * Creates the IxvaLorViewModel for Dagger from lifecycle, camera permission, billing, privacy,
 * analytics, deeplink, push and local notification, navigation, network, profile, training history
 * and content inputs. The constructor and create() only store the providers. get() calls each
 * provider in the order the fields are declared and forwards the results to newInstance, which
 * calls the view model constructor by position. Because a Lifecycle provider is among them, the
 * graph that owns this factory must be able to supply a Lifecycle whenever get() runs.
 */
package ixvalor;

import androidx.lifecycle.Lifecycle;

import app.camera.permission.CameraPermissionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.ReplaceScreenStackUseCase;

import face.yoga.skincare.app.main.IxvaLorViewModel;
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase;
import face.yoga.skincare.app.utils.DeeplinkParser;
import face.yoga.skincare.domain.manager.StrapiContentManager;
import face.yoga.skincare.domain.navigation.ScreenNavigator;
import face.yoga.skincare.domain.resolver.LocalNotificationResolver;
import face.yoga.skincare.domain.usecase.ProcessDeeplinkUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.userdetails.SyncProfileUseCase;
import face.yoga.skincare.domain.usecase.userdetails.UpdatePointsUseCase;
import face.yoga.skincare.util.wellhub.WellhubAnalyst;

import app.loading.ObservableLoadingState;

import repository.DeeplinkRepository;
import repository.ProgramRepository;
import repository.TrainingHistoryRepository;
import repository.AppPreferences;
import repository.CourseProgressRepository;

import app.api.AppSession;
import app.api.NetworkInfoResolver;
import app.api.BillingManager;
import app.api.AttributionSource;
import app.api.AccountService;
import app.api.ProfileTracker;

import app.push.PushOpenListener;

import app.injection.factory.GetUserPrefFlagUseCase;

import privacy.PrivacyManager;

/**
 * Factory for IxvaLorViewModel and its 28 dependencies. The binding is unscoped, so each get()
 * yields a fresh view model. No dependency carries a qualifier, so each is matched by type only.
 * All 28 are plain required types, none Optional, so each must be bound for the graph to compile.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxvaLorViewModelFactory implements Factory<IxvaLorViewModel> {
  /**
   * The androidx Lifecycle provider is called first in get(), before any other dependency is
   * requested.
   */
  private final Provider<Lifecycle> lifecycle;

  /**
   * The field named session holds the CameraPermissionUseCase provider. Throughout this class,
   * fields pair with constructor arguments by position, so keep the field, parameter and argument
   * lists aligned when adding one.
   */
  private final Provider<CameraPermissionUseCase> session;

  private final Provider<BillingManager> config;

  /**
   * The field named billing holds the PrivacyManager provider, while the BillingManager provider
   * is in config. The slot order, not the name, decides which constructor parameter each one
   * reaches.
   */
  private final Provider<PrivacyManager> billing;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  /**
   * The three deeplink inputs sit next to each other in slots six to eight: this parser, the
   * processing use case, and the DeeplinkRepository in navEvents.
   */
  private final Provider<DeeplinkParser> utils;

  private final Provider<ProcessDeeplinkUseCase> deeplinkProcessor;

  private final Provider<DeeplinkRepository> navEvents;

  private final Provider<GetUserPrefFlagUseCase> notifications;

  private final Provider<ProgramRepository> eventBus;

  private final Provider<PushOpenListener> storage;

  /**
   * The field named syncState holds the ReplaceScreenStackUseCase provider, the only navigation2
   * use case this view model receives. ScreenNavigator comes separately, in navigator.
   */
  private final Provider<ReplaceScreenStackUseCase> syncState;

  private final Provider<AttributionSource> flags;

  private final Provider<LocalNotificationResolver> localNotifications;

  /**
   * The field named router holds the ObservableLoadingState provider, in slot fifteen.
   */
  private final Provider<ObservableLoadingState> router;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<NetworkInfoResolver> screenState;

  private final Provider<SyncProfileUseCase> profileSync;

  private final Provider<AccountService> userState;

  private final Provider<RescheduleWorkoutPushesUseCase> pushScheduler;

  /**
   * The AppPreferences provider, in the twenty-first slot of the constructor argument list.
   */
  private final Provider<AppPreferences> userRepository;

  private final Provider<TrainingHistoryRepository> subscriptions;

  private final Provider<WellhubAnalyst> wellhubAnalyst;

  private final Provider<UpdatePointsUseCase> pointsUpdater;

  private final Provider<StrapiContentManager> contentManager;

  /**
   * The field named contentRefresher holds the AppSession provider, and flagStore holds the
   * ProfileTracker provider. Check by type, not by name, before rewiring either one.
   */
  private final Provider<AppSession> contentRefresher;

  private final Provider<ProfileTracker> flagStore;

  /**
   * The field named mainCounters, the CourseProgressRepository provider, is the last slot and is
   * requested last in get().
   */
  private final Provider<CourseProgressRepository> mainCounters;

  public IxvaLorViewModelFactory(Provider<Lifecycle> lifecycle,
      Provider<CameraPermissionUseCase> session, Provider<BillingManager> config,
      Provider<PrivacyManager> billing, Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<DeeplinkParser> utils, Provider<ProcessDeeplinkUseCase> deeplinkProcessor,
      Provider<DeeplinkRepository> navEvents, Provider<GetUserPrefFlagUseCase> notifications,
      Provider<ProgramRepository> eventBus, Provider<PushOpenListener> storage,
      Provider<ReplaceScreenStackUseCase> syncState, Provider<AttributionSource> flags,
      Provider<LocalNotificationResolver> localNotifications,
      Provider<ObservableLoadingState> router, Provider<ScreenNavigator> navigator,
      Provider<NetworkInfoResolver> screenState, Provider<SyncProfileUseCase> profileSync,
      Provider<AccountService> userState, Provider<RescheduleWorkoutPushesUseCase> pushScheduler,
      Provider<AppPreferences> userRepository, Provider<TrainingHistoryRepository> subscriptions,
      Provider<WellhubAnalyst> wellhubAnalyst, Provider<UpdatePointsUseCase> pointsUpdater,
      Provider<StrapiContentManager> contentManager, Provider<AppSession> contentRefresher,
      Provider<ProfileTracker> flagStore, Provider<CourseProgressRepository> mainCounters) {
    // Stores the providers without calling them, so building this factory creates no dependencies.
    this.lifecycle = lifecycle;
    this.session = session;
    this.config = config;
    this.billing = billing;
    this.analytics = analytics;
    this.utils = utils;
    this.deeplinkProcessor = deeplinkProcessor;
    this.navEvents = navEvents;
    this.notifications = notifications;
    this.eventBus = eventBus;
    this.storage = storage;
    this.syncState = syncState;
    this.flags = flags;
    this.localNotifications = localNotifications;
    this.router = router;
    this.navigator = navigator;
    this.screenState = screenState;
    this.profileSync = profileSync;
    this.userState = userState;
    this.pushScheduler = pushScheduler;
    this.userRepository = userRepository;
    this.subscriptions = subscriptions;
    this.wellhubAnalyst = wellhubAnalyst;
    this.pointsUpdater = pointsUpdater;
    this.contentManager = contentManager;
    this.contentRefresher = contentRefresher;
    this.flagStore = flagStore;
    this.mainCounters = mainCounters;
  }

  @Override
  public IxvaLorViewModel get() {
    // Resolves all 28 providers left to right. If one throws, the providers before it have already
    // been called and the view model is not built. Values are passed on without null checks.
    return newInstance(lifecycle.get(), session.get(), config.get(), billing.get(), analytics.get(), utils.get(), deeplinkProcessor.get(), navEvents.get(), notifications.get(), eventBus.get(), storage.get(), syncState.get(), flags.get(), localNotifications.get(), router.get(), navigator.get(), screenState.get(), profileSync.get(), userState.get(), pushScheduler.get(), userRepository.get(), subscriptions.get(), wellhubAnalyst.get(), pointsUpdater.get(), contentManager.get(), contentRefresher.get(), flagStore.get(), mainCounters.get());
  }

  public static IxvaLorViewModelFactory create(Provider<Lifecycle> lifecycle,
      Provider<CameraPermissionUseCase> session, Provider<BillingManager> config,
      Provider<PrivacyManager> billing, Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<DeeplinkParser> utils, Provider<ProcessDeeplinkUseCase> deeplinkProcessor,
      Provider<DeeplinkRepository> navEvents, Provider<GetUserPrefFlagUseCase> notifications,
      Provider<ProgramRepository> eventBus, Provider<PushOpenListener> storage,
      Provider<ReplaceScreenStackUseCase> syncState, Provider<AttributionSource> flags,
      Provider<LocalNotificationResolver> localNotifications,
      Provider<ObservableLoadingState> router, Provider<ScreenNavigator> navigator,
      Provider<NetworkInfoResolver> screenState, Provider<SyncProfileUseCase> profileSync,
      Provider<AccountService> userState, Provider<RescheduleWorkoutPushesUseCase> pushScheduler,
      Provider<AppPreferences> userRepository, Provider<TrainingHistoryRepository> subscriptions,
      Provider<WellhubAnalyst> wellhubAnalyst, Provider<UpdatePointsUseCase> pointsUpdater,
      Provider<StrapiContentManager> contentManager, Provider<AppSession> contentRefresher,
      Provider<ProfileTracker> flagStore, Provider<CourseProgressRepository> mainCounters) {
    // Thin static wrapper over the constructor, with the same 28 parameters in the same order.
    return new IxvaLorViewModelFactory(lifecycle, session, config, billing, analytics, utils, deeplinkProcessor, navEvents, notifications, eventBus, storage, syncState, flags, localNotifications, router, navigator, screenState, profileSync, userState, pushScheduler, userRepository, subscriptions, wellhubAnalyst, pointsUpdater, contentManager, contentRefresher, flagStore, mainCounters);
  }

  public static IxvaLorViewModel newInstance(Lifecycle lifecycle,
      CameraPermissionUseCase session, BillingManager config, PrivacyManager billing,
      SendCustomEventAnalyticsUseCase analytics, DeeplinkParser utils,
      ProcessDeeplinkUseCase deeplinkProcessor, DeeplinkRepository navEvents,
      GetUserPrefFlagUseCase notifications, ProgramRepository eventBus,
      PushOpenListener storage, ReplaceScreenStackUseCase syncState,
      AttributionSource flags, LocalNotificationResolver localNotifications,
      ObservableLoadingState router, ScreenNavigator navigator, NetworkInfoResolver screenState,
      SyncProfileUseCase profileSync, AccountService userState,
      RescheduleWorkoutPushesUseCase pushScheduler, AppPreferences userRepository,
      TrainingHistoryRepository subscriptions, WellhubAnalyst wellhubAnalyst,
      UpdatePointsUseCase pointsUpdater, StrapiContentManager contentManager,
      AppSession contentRefresher, ProfileTracker flagStore,
      CourseProgressRepository mainCounters) {
    // Every argument type in this list is distinct, so a change to the view model constructor's
    // order breaks compilation here rather than silently swapping two inputs.
    return new IxvaLorViewModel(lifecycle, session, config, billing, analytics, utils, deeplinkProcessor, navEvents, notifications, eventBus, storage, syncState, flags, localNotifications, router, navigator, screenState, profileSync, userState, pushScheduler, userRepository, subscriptions, wellhubAnalyst, pointsUpdater, contentManager, contentRefresher, flagStore, mainCounters);
  }
}
