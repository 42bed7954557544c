/*
 * Builds ExtraBookSuccessViewModel objects from eight providers: screen pop and push use cases, a
 * screen-result observer, the ExtraBookScreenData, a book repository, a NavigateUpAction, an
 * account service and an analytics event sender. The constructor and create only keep the
 * providers. get() resolves them and hands the values to the static newInstance, which calls the
 * view model constructor in the same order. No result is cached, so each get() gives a new view
 * model.
 */
package ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateUpAction;
import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import app.api.AccountService;

import face.yoga.skincare.app.extrabooks.ExtraBookSuccessViewModel;
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.BookRepository;

/**
 * The metadata annotations name no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraBookSuccessViewModelFactory implements Factory<ExtraBookSuccessViewModel> {
  private final Provider<PopScreenUseCase> handle;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> bookRepository;

  private final Provider<ExtraBookScreenData> screenData;

  private final Provider<BookRepository> stringProvider;

  /**
   * preferences holds the NavigateUpAction provider and analyticsTracker the AccountService
   * provider. As with the other fields, the name plays no part in the wiring.
   */
  private final Provider<NavigateUpAction> preferences;

  private final Provider<AccountService> analyticsTracker;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public ExtraBookSuccessViewModelFactory(Provider<PopScreenUseCase> handle,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> bookRepository, Provider<ExtraBookScreenData> screenData,
      Provider<BookRepository> stringProvider, Provider<NavigateUpAction> preferences,
      Provider<AccountService> analyticsTracker,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.handle = handle;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.bookRepository = bookRepository;
    this.screenData = screenData;
    this.stringProvider = stringProvider;
    this.preferences = preferences;
    this.analyticsTracker = analyticsTracker;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public ExtraBookSuccessViewModel get() {
    // Each provider, the screen data included, is queried once per call in constructor order. Any
    // exception stops construction and reaches the caller.
    return newInstance(handle.get(), observeScreenResultUseCase.get(), bookRepository.get(), screenData.get(), stringProvider.get(), preferences.get(), analyticsTracker.get(), sendCustomEventAnalyticsUseCase.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static ExtraBookSuccessViewModelFactory create(Provider<PopScreenUseCase> handle,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> bookRepository, Provider<ExtraBookScreenData> screenData,
      Provider<BookRepository> stringProvider, Provider<NavigateUpAction> preferences,
      Provider<AccountService> analyticsTracker,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new ExtraBookSuccessViewModelFactory(handle, observeScreenResultUseCase, bookRepository, screenData, stringProvider, preferences, analyticsTracker, sendCustomEventAnalyticsUseCase);
  }

  /**
   * For callers that already hold resolved dependencies. With eight distinct parameter types, an
   * order mismatch against the constructor fails to compile.
   */
  public static ExtraBookSuccessViewModel newInstance(PopScreenUseCase handle,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase bookRepository,
      ExtraBookScreenData screenData, BookRepository stringProvider,
      NavigateUpAction preferences, AccountService analyticsTracker,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new ExtraBookSuccessViewModel(handle, observeScreenResultUseCase, bookRepository, screenData, stringProvider, preferences, analyticsTracker, sendCustomEventAnalyticsUseCase);
  }
}
