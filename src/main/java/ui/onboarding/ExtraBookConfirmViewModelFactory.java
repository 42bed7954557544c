/*
 * Builds ExtraBookConfirmViewModel objects from nine injected providers. These include the
 * ExtraBookScreenData, a billing manager, an account service, the book, extra-plan and config
 * repositories, and navigation and analytics use cases. Each get() resolves every provider in turn
 * and passes the values to the static newInstance, which calls the view model constructor by
 * position. The constructor and create only store providers, so no dependency is resolved until
 * get() runs.
 */
package ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import app.api.AccountService;
import app.api.BillingManager;

import face.yoga.skincare.app.extrabooks.ExtraBookConfirmViewModel;
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import repository.BookRepository;
import repository.ConfigRepository;
import repository.ExtraPlanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraBookConfirmViewModelFactory implements Factory<ExtraBookConfirmViewModel> {
  private final Provider<PopScreenUseCase> handle;

  /**
   * Screen data arrives through a provider like any other dependency, so that provider is queried
   * again on every get() call.
   */
  private final Provider<ExtraBookScreenData> screenData;

  /**
   * contentRepository carries the BillingManager provider, stringProvider the BookRepository,
   * analyticsTracker the AccountService and navigationHelper the ExtraPlanRepository. Wiring
   * follows position, not name.
   */
  private final Provider<BillingManager> contentRepository;

  private final Provider<BookRepository> stringProvider;

  private final Provider<AccountService> analyticsTracker;

  private final Provider<ExtraPlanRepository> navigationHelper;

  private final Provider<PushScreenUseCase> bookRepository;

  private final Provider<ConfigRepository> dispatcher;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public ExtraBookConfirmViewModelFactory(Provider<PopScreenUseCase> handle,
      Provider<ExtraBookScreenData> screenData, Provider<BillingManager> contentRepository,
      Provider<BookRepository> stringProvider, Provider<AccountService> analyticsTracker,
      Provider<ExtraPlanRepository> navigationHelper, Provider<PushScreenUseCase> bookRepository,
      Provider<ConfigRepository> dispatcher,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.handle = handle;
    this.screenData = screenData;
    this.contentRepository = contentRepository;
    this.stringProvider = stringProvider;
    this.analyticsTracker = analyticsTracker;
    this.navigationHelper = navigationHelper;
    this.bookRepository = bookRepository;
    this.dispatcher = dispatcher;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public ExtraBookConfirmViewModel get() {
    // If any provider throws, construction stops and the exception propagates to the caller.
    return newInstance(handle.get(), screenData.get(), contentRepository.get(), stringProvider.get(), analyticsTracker.get(), navigationHelper.get(), bookRepository.get(), dispatcher.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static ExtraBookConfirmViewModelFactory create(Provider<PopScreenUseCase> handle,
      Provider<ExtraBookScreenData> screenData, Provider<BillingManager> contentRepository,
      Provider<BookRepository> stringProvider, Provider<AccountService> analyticsTracker,
      Provider<ExtraPlanRepository> navigationHelper, Provider<PushScreenUseCase> bookRepository,
      Provider<ConfigRepository> dispatcher,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    // Static shorthand for the constructor, taking the same nine providers in the same order.
    return new ExtraBookConfirmViewModelFactory(handle, screenData, contentRepository, stringProvider, analyticsTracker, navigationHelper, bookRepository, dispatcher, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Each of the nine parameters has its own type, so the compiler catches any order mismatch with
   * the ExtraBookConfirmViewModel constructor.
   */
  public static ExtraBookConfirmViewModel newInstance(PopScreenUseCase handle,
      ExtraBookScreenData screenData, BillingManager contentRepository,
      BookRepository stringProvider, AccountService analyticsTracker,
      ExtraPlanRepository navigationHelper, PushScreenUseCase bookRepository,
      ConfigRepository dispatcher,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new ExtraBookConfirmViewModel(handle, screenData, contentRepository, stringProvider, analyticsTracker, navigationHelper, bookRepository, dispatcher, sendCustomEventAnalyticsUseCase);
  }
}
