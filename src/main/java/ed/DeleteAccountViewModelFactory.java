/*
 * Creates DeleteAccountViewModel instances from eight injected providers: screen popping,
 * analytics, CounterStore, ProfileRepository, AccountService, LoadingState and two navigation
 * actions. The constructor only records the providers. get resolves all eight on each call and
 * passes them to newInstance, which calls the view model constructor in the same positional order
 * used throughout this class.
 */
package ed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateBackAction;
import navigation2.NavigateUpAction;
import navigation2.PopScreenUseCase;

import face.yoga.skincare.app.profile.delete.DeleteAccountViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import app.loading.LoadingState;

import repository.ProfileRepository;

import app.api.AccountService;
import app.api.CounterStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteAccountViewModelFactory implements Factory<DeleteAccountViewModel> {
  private final Provider<PopScreenUseCase> repository;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<CounterStore> navigator;

  private final Provider<ProfileRepository> settings;

  private final Provider<AccountService> session;

  private final Provider<LoadingState> deleteTask;

  private final Provider<NavigateUpAction> clock;

  private final Provider<NavigateBackAction> resources;

  /**
   * No provider is checked for null here; a null one surfaces as a NullPointerException only when
   * get runs.
   */
  public DeleteAccountViewModelFactory(Provider<PopScreenUseCase> repository,
      Provider<SendCustomEventAnalyticsUseCase> analytics, Provider<CounterStore> navigator,
      Provider<ProfileRepository> settings, Provider<AccountService> session,
      Provider<LoadingState> deleteTask, Provider<NavigateUpAction> clock,
      Provider<NavigateBackAction> resources) {
    this.repository = repository;
    this.analytics = analytics;
    this.navigator = navigator;
    this.settings = settings;
    this.session = session;
    this.deleteTask = deleteTask;
    this.clock = clock;
    this.resources = resources;
  }

  @Override
  public DeleteAccountViewModel get() {
    // All eight providers are queried on every call, so any cost or side effect of a provider's
    // get runs once per view model built. The eight types are all distinct, so a swapped argument
    // would not compile, which keeps this positional list aligned with newInstance.
    return newInstance(repository.get(), analytics.get(), navigator.get(), settings.get(), session.get(), deleteTask.get(), clock.get(), resources.get());
  }

  public static DeleteAccountViewModelFactory create(Provider<PopScreenUseCase> repository,
      Provider<SendCustomEventAnalyticsUseCase> analytics, Provider<CounterStore> navigator,
      Provider<ProfileRepository> settings, Provider<AccountService> session,
      Provider<LoadingState> deleteTask, Provider<NavigateUpAction> clock,
      Provider<NavigateBackAction> resources) {
    return new DeleteAccountViewModelFactory(repository, analytics, navigator, settings, session, deleteTask, clock, resources);
  }

  /**
   * Static entry point for building the view model from ready instances, bypassing providers
   * entirely.
   */
  public static DeleteAccountViewModel newInstance(PopScreenUseCase repository,
      SendCustomEventAnalyticsUseCase analytics, CounterStore navigator,
      ProfileRepository settings, AccountService session, LoadingState deleteTask,
      NavigateUpAction clock, NavigateBackAction resources) {
    return new DeleteAccountViewModel(repository, analytics, navigator, settings, session, deleteTask, clock, resources);
  }
}
