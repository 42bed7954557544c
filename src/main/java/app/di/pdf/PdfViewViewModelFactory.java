/*
 * Supplies PdfViewViewModel instances to Dagger from eight providers, among them the
 * PdfViewScreenData, a LocalFileResolver, AppPreferences, a ProfileRepository and the analytics
 * event use case. The constructor only stores the providers; each get() resolves every one of them
 * once and passes the values to newInstance, which builds a new view model. create() builds the
 * factory from the same providers, so callers can wire it without the constructor.
 */
package app.di.pdf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pdf.PdfViewViewModel;
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;
import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfViewViewModelFactory implements Factory<PdfViewViewModel> {
  private final Provider<PopAllScreensUseCase> navigator;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<PdfViewScreenData> screenData;

  // Each get() takes a LocalFileResolver from this provider; ContextWrapperFactory in this package
  // is a Factory that can supply one.
  private final Provider<LocalFileResolver> contextWrapper;

  private final Provider<AppPreferences> settingsProvider;

  // Supplies the ProfileRepository; it is the seventh constructor argument, after
  // settingsProvider.
  private final Provider<ProfileRepository> pdfProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> eventLogger;

  public PdfViewViewModelFactory(Provider<PopAllScreensUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider, Provider<PdfViewScreenData> screenData,
      Provider<LocalFileResolver> contextWrapper, Provider<AppPreferences> settingsProvider,
      Provider<ProfileRepository> pdfProvider,
      Provider<SendCustomEventAnalyticsUseCase> eventLogger) {
    this.navigator = navigator;
    this.observeScreenResult = observeScreenResult;
    this.resourceProvider = resourceProvider;
    this.screenData = screenData;
    this.contextWrapper = contextWrapper;
    this.settingsProvider = settingsProvider;
    this.pdfProvider = pdfProvider;
    this.eventLogger = eventLogger;
  }

  // Providers run left to right, navigator first and eventLogger last; if one throws, the later
  // ones are not called and no view model is built.
  @Override
  public PdfViewViewModel get() {
    return newInstance(navigator.get(), observeScreenResult.get(), resourceProvider.get(), screenData.get(), contextWrapper.get(), settingsProvider.get(), pdfProvider.get(), eventLogger.get());
  }

  public static PdfViewViewModelFactory create(Provider<PopAllScreensUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider, Provider<PdfViewScreenData> screenData,
      Provider<LocalFileResolver> contextWrapper, Provider<AppPreferences> settingsProvider,
      Provider<ProfileRepository> pdfProvider,
      Provider<SendCustomEventAnalyticsUseCase> eventLogger) {
    return new PdfViewViewModelFactory(navigator, observeScreenResult, resourceProvider, screenData, contextWrapper, settingsProvider, pdfProvider, eventLogger);
  }

  // Builds the view model directly from resolved values; the parameter order must stay the same as
  // in the PdfViewViewModel constructor, since values are passed on by position.
  public static PdfViewViewModel newInstance(PopAllScreensUseCase navigator,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      PdfViewScreenData screenData, LocalFileResolver contextWrapper,
      AppPreferences settingsProvider, ProfileRepository pdfProvider,
      SendCustomEventAnalyticsUseCase eventLogger) {
    return new PdfViewViewModel(navigator, observeScreenResult, resourceProvider, screenData, contextWrapper, settingsProvider, pdfProvider, eventLogger);
  }
}
