/*
 * Builds ReminderViewModel instances for Dagger from eight providers held in fields. get() asks
 * each provider for a value in constructor order and passes the values to newInstance, which calls
 * the ReminderViewModel constructor. create() is the static way to build the factory itself. The
 * factory keeps no state beyond the providers, so every get() call yields a new view model, and
 * its dependencies are whatever the providers return at that moment.
 */
package face.yoga.skincare.app.reminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase;
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData;
import face.yoga.skincare.domain.resolver.LocalNotificationResolver;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderViewModelFactory implements Factory<ReminderViewModel> {
  /**
   * Fields hold providers rather than values, so nothing is resolved until get() runs, and
   * building the factory never touches the dependencies.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> navigator;

  private final Provider<ReminderScreenData> reminderScreenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase;

  private final Provider<LocalNotificationResolver> localNotificationResolver;

  /**
   * The field named permissionChecker carries a ProfileRepository provider, and its value is
   * passed to the view model as the eighth argument.
   */
  private final Provider<ProfileRepository> permissionChecker;

  public ReminderViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> navigator, Provider<ReminderScreenData> reminderScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase,
      Provider<LocalNotificationResolver> localNotificationResolver,
      Provider<ProfileRepository> permissionChecker) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.navigator = navigator;
    this.reminderScreenData = reminderScreenData;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.rescheduleWorkoutPushesUseCase = rescheduleWorkoutPushesUseCase;
    this.localNotificationResolver = localNotificationResolver;
    this.permissionChecker = permissionChecker;
  }

  /**
   * Calls each provider once per call, left to right in argument order; a provider that throws
   * stops creation before the view model exists, and later providers are not asked.
   */
  @Override
  public ReminderViewModel get() {
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), navigator.get(), reminderScreenData.get(), sendCustomEventAnalyticsUseCase.get(), rescheduleWorkoutPushesUseCase.get(), localNotificationResolver.get(), permissionChecker.get());
  }

  /**
   * Arguments are forwarded by position, so their order here must match the constructor's order.
   */
  public static ReminderViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> navigator, Provider<ReminderScreenData> reminderScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase,
      Provider<LocalNotificationResolver> localNotificationResolver,
      Provider<ProfileRepository> permissionChecker) {
    return new ReminderViewModelFactory(popAllScreensUseCase, observeScreenResultUseCase, navigator, reminderScreenData, sendCustomEventAnalyticsUseCase, rescheduleWorkoutPushesUseCase, localNotificationResolver, permissionChecker);
  }

  /**
   * Takes resolved values instead of providers, so it can build the view model without any Dagger
   * wiring; each call constructs a new ReminderViewModel.
   */
  public static ReminderViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase navigator,
      ReminderScreenData reminderScreenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      RescheduleWorkoutPushesUseCase rescheduleWorkoutPushesUseCase,
      LocalNotificationResolver localNotificationResolver, ProfileRepository permissionChecker) {
    return new ReminderViewModel(popAllScreensUseCase, observeScreenResultUseCase, navigator, reminderScreenData, sendCustomEventAnalyticsUseCase, rescheduleWorkoutPushesUseCase, localNotificationResolver, permissionChecker);
  }
}
