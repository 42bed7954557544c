/*
 * Builds FirstFlowViewModel instances for dependency injection from nine Provider fields, one per
 * constructor argument. A factory is made through the constructor or the static create method,
 * which only stores the providers. Each later get call asks every provider for a value and hands
 * them, in a fixed order, to newInstance, which calls the FirstFlowViewModel constructor. The
 * factory keeps no instance between calls, so each get returns a new view model.
 */
package app.firstflow.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.firstflow.FirstFlowViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase;

import repository.ProfileRepository;
import repository.AppPreferences;
import repository.ProgramRepository;

import app.api.NetworkInfoResolver;

/**
 * Both metadata annotations carry no names, and the class itself caches nothing, so any reuse of
 * dependencies is decided by the providers passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstFlowViewModelFactory implements Factory<FirstFlowViewModel> {
  /**
   * The name says popScreen but the type is PopAllScreensUseCase; it is the first argument passed
   * to the view model.
   */
  private final Provider<PopAllScreensUseCase> popScreenUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<ProgramRepository> programRepository;

  private final Provider<OpenCurrentDayUseCase> openCurrentDayUseCase;

  private final Provider<NetworkInfoResolver> networkInfoResolver;

  /**
   * Providers are stored without checks, so a null provider is only noticed when get is called,
   * not at construction.
   */
  public FirstFlowViewModelFactory(Provider<PopAllScreensUseCase> popScreenUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase,
      Provider<ProfileRepository> profileRepository, Provider<AppPreferences> appPreferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ProgramRepository> programRepository,
      Provider<OpenCurrentDayUseCase> openCurrentDayUseCase,
      Provider<NetworkInfoResolver> networkInfoResolver) {
    this.popScreenUseCase = popScreenUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.pushScreenUseCase = pushScreenUseCase;
    this.profileRepository = profileRepository;
    this.appPreferences = appPreferences;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.programRepository = programRepository;
    this.openCurrentDayUseCase = openCurrentDayUseCase;
    this.networkInfoResolver = networkInfoResolver;
  }

  /**
   * Called for each view model requested, so every provider is queried again on every call rather
   * than once at construction.
   */
  @Override
  public FirstFlowViewModel get() {
    // Provider values are fetched left to right in the same order as the newInstance parameters;
    // if a provider throws, later providers are not queried and no view model is built.
    return newInstance(popScreenUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get(), profileRepository.get(), appPreferences.get(), sendCustomEventAnalyticsUseCase.get(), programRepository.get(), openCurrentDayUseCase.get(), networkInfoResolver.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order and
   * returning a new factory that has not yet queried any of them.
   */
  public static FirstFlowViewModelFactory create(Provider<PopAllScreensUseCase> popScreenUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase,
      Provider<ProfileRepository> profileRepository, Provider<AppPreferences> appPreferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ProgramRepository> programRepository,
      Provider<OpenCurrentDayUseCase> openCurrentDayUseCase,
      Provider<NetworkInfoResolver> networkInfoResolver) {
    return new FirstFlowViewModelFactory(popScreenUseCase, observeScreenResultUseCase, pushScreenUseCase, profileRepository, appPreferences, sendCustomEventAnalyticsUseCase, programRepository, openCurrentDayUseCase, networkInfoResolver);
  }

  /**
   * Usable without a factory when all nine dependencies are already built; get routes through
   * here, so both paths create the view model the same way.
   */
  public static FirstFlowViewModel newInstance(PopAllScreensUseCase popScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      PushScreenUseCase pushScreenUseCase, ProfileRepository profileRepository,
      AppPreferences appPreferences,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ProgramRepository programRepository, OpenCurrentDayUseCase openCurrentDayUseCase,
      NetworkInfoResolver networkInfoResolver) {
    // Arguments must stay in the FirstFlowViewModel constructor's parameter order; a change to
    // that constructor needs matching changes here, in get, create and the fields.
    return new FirstFlowViewModel(popScreenUseCase, observeScreenResultUseCase, pushScreenUseCase, profileRepository, appPreferences, sendCustomEventAnalyticsUseCase, programRepository, openCurrentDayUseCase, networkInfoResolver);
  }
}
