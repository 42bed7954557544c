/*
 * Builds WhatsNewViewModel objects for dependency injection from six providers: a screen-popping
 * use case, the screen's data, a WhatsNewPromo value, a deeplink parser, a deeplink processing use
 * case and analytics. get resolves all six in order and passes them to newInstance, which invokes
 * the view model constructor. Every call therefore produces a new view model.
 */
package ui.whatsnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;

import face.yoga.skincare.app.utils.DeeplinkParser;
import face.yoga.skincare.app.whatsnew.WhatsNewViewModel;
import face.yoga.skincare.domain.navigation.screendata.WhatsNewScreenData;
import face.yoga.skincare.domain.usecase.ProcessDeeplinkUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import face.yoga.skincare.app.st.WhatsNewPromo;

/**
 * Unscoped and unqualified, so the factory itself never reuses an earlier view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  /**
   * Screen data is resolved on each get call, so the view model receives the value the provider
   * returns at that moment.
   */
  private final Provider<WhatsNewScreenData> screenDataProvider;

  private final Provider<WhatsNewPromo> whatsNewPromoProvider;

  private final Provider<DeeplinkParser> deeplinkParserProvider;

  private final Provider<ProcessDeeplinkUseCase> processDeeplinkUseCaseProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  public WhatsNewViewModel_Factory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<WhatsNewScreenData> screenDataProvider, Provider<WhatsNewPromo> whatsNewPromoProvider,
      Provider<DeeplinkParser> deeplinkParserProvider,
      Provider<ProcessDeeplinkUseCase> processDeeplinkUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    // Providers are stored as given; a null one is detected only as a NullPointerException when
    // get calls it.
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.screenDataProvider = screenDataProvider;
    this.whatsNewPromoProvider = whatsNewPromoProvider;
    this.deeplinkParserProvider = deeplinkParserProvider;
    this.processDeeplinkUseCaseProvider = processDeeplinkUseCaseProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Left-to-right evaluation resolves popAllScreensUseCase first and
    // sendCustomEventAnalyticsUseCase last. A throwing provider stops the rest and no view model
    // is made.
    return newInstance(popAllScreensUseCaseProvider.get(),screenDataProvider.get(),whatsNewPromoProvider.get(),deeplinkParserProvider.get(),processDeeplinkUseCaseProvider.get(),sendCustomEventAnalyticsUseCaseProvider.get());
  }

  public static WhatsNewViewModel_Factory create(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<WhatsNewScreenData> screenDataProvider, Provider<WhatsNewPromo> whatsNewPromoProvider,
      Provider<DeeplinkParser> deeplinkParserProvider,
      Provider<ProcessDeeplinkUseCase> processDeeplinkUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    // Static counterpart of the constructor, with no caching; each call returns a separate
    // factory.
    return new WhatsNewViewModel_Factory(popAllScreensUseCaseProvider, screenDataProvider, whatsNewPromoProvider, deeplinkParserProvider, processDeeplinkUseCaseProvider, sendCustomEventAnalyticsUseCaseProvider);
  }

  public static WhatsNewViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase, WhatsNewScreenData screenData,
      WhatsNewPromo whatsNewPromo, DeeplinkParser deeplinkParser, ProcessDeeplinkUseCase processDeeplinkUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Positional hand-off to the WhatsNewViewModel constructor in the same order as the
    // parameters, with no transformation.
    return new WhatsNewViewModel(popAllScreensUseCase, screenData, whatsNewPromo, deeplinkParser, processDeeplinkUseCase, sendCustomEventAnalyticsUseCase);
  }
}
