/*
 * Creates AccountDetailsViewModel objects from seven providers covering screen navigation, screen
 * results, user details, the profile repository, analytics events and workout push rescheduling.
 * The constructor and the static create only store the providers. get() resolves each one and
 * passes the results to newInstance, which calls the view model constructor. Nothing is cached, so
 * every get() returns a fresh view model.
 */
package profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.profile.details.AccountDetailsViewModel;
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.userdetails.GetUserDetailsUseCase;

import repository.ProfileRepository;

/**
 * The empty scope and qualifier metadata match a binding that builds a new AccountDetailsViewModel
 * on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsViewModelFactory implements Factory<AccountDetailsViewModel> {
  private final Provider<PopScreenUseCase> handle;

  private final Provider<PushScreenUseCase> bookRepository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCase;

  /**
   * The ProfileRepository provider is stored under the name userSession. Names do not steer the
   * wiring; only constructor position does.
   */
  private final Provider<ProfileRepository> userSession;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase;

  public AccountDetailsViewModelFactory(Provider<PopScreenUseCase> handle,
      Provider<PushScreenUseCase> bookRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCase,
      Provider<ProfileRepository> userSession,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase) {
    this.handle = handle;
    this.bookRepository = bookRepository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.getUserDetailsUseCase = getUserDetailsUseCase;
    this.userSession = userSession;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.rescheduleWorkoutPushesUseCase = rescheduleWorkoutPushesUseCase;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Each provider is asked once per call, in parameter order. A provider that throws aborts
    // construction, and its exception reaches the caller.
    return newInstance(handle.get(), bookRepository.get(), observeScreenResultUseCase.get(), getUserDetailsUseCase.get(), userSession.get(), sendCustomEventAnalyticsUseCase.get(), rescheduleWorkoutPushesUseCase.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static AccountDetailsViewModelFactory create(Provider<PopScreenUseCase> handle,
      Provider<PushScreenUseCase> bookRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCase,
      Provider<ProfileRepository> userSession,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase) {
    return new AccountDetailsViewModelFactory(handle, bookRepository, observeScreenResultUseCase, getUserDetailsUseCase, userSession, sendCustomEventAnalyticsUseCase, rescheduleWorkoutPushesUseCase);
  }

  /**
   * Works with dependencies that are already resolved. The seven parameter types are all distinct,
   * so an ordering mismatch with the constructor is a compile error, not a silent swap.
   */
  public static AccountDetailsViewModel newInstance(PopScreenUseCase handle,
      PushScreenUseCase bookRepository, ObserveScreenResultUseCase observeScreenResultUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase, ProfileRepository userSession,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      RescheduleWorkoutPushesUseCase rescheduleWorkoutPushesUseCase) {
    return new AccountDetailsViewModel(handle, bookRepository, observeScreenResultUseCase, getUserDetailsUseCase, userSession, sendCustomEventAnalyticsUseCase, rescheduleWorkoutPushesUseCase);
  }
}
