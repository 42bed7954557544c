/*
 * Creates ExtraBookDescriptionViewModel instances from six providers: screen pop and push use
 * cases, a screen-result observer, the ExtraBookScreenData, a book repository and an analytics
 * event sender. get() resolves each provider and delegates to newInstance. The factory holds no
 * state beyond the providers, so every call yields a new view model.
 */
package ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.extrabooks.ExtraBookDescriptionViewModel;
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.BookRepository;

/**
 * The scope and qualifier metadata are empty, so they name neither a scope nor a qualifier for
 * this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraBookDescriptionViewModelFactory implements Factory<ExtraBookDescriptionViewModel> {
  private final Provider<PopScreenUseCase> handle;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  /**
   * Here observeScreenResultUseCase comes before the PushScreenUseCase provider named
   * bookRepository, unlike in the onboarding and account factories, which matches the order
   * newInstance passes to the constructor.
   */
  private final Provider<PushScreenUseCase> bookRepository;

  /**
   * The ExtraBookScreenData provider is queried on every get(), not captured once at construction.
   */
  private final Provider<ExtraBookScreenData> screenData;

  private final Provider<BookRepository> stringProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public ExtraBookDescriptionViewModelFactory(Provider<PopScreenUseCase> handle,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> bookRepository, Provider<ExtraBookScreenData> screenData,
      Provider<BookRepository> stringProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.handle = handle;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.bookRepository = bookRepository;
    this.screenData = screenData;
    this.stringProvider = stringProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public ExtraBookDescriptionViewModel get() {
    // Providers are called left to right, and a failure in any of them aborts construction and
    // propagates.
    return newInstance(handle.get(), observeScreenResultUseCase.get(), bookRepository.get(), screenData.get(), stringProvider.get(), sendCustomEventAnalyticsUseCase.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static ExtraBookDescriptionViewModelFactory create(Provider<PopScreenUseCase> handle,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> bookRepository, Provider<ExtraBookScreenData> screenData,
      Provider<BookRepository> stringProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new ExtraBookDescriptionViewModelFactory(handle, observeScreenResultUseCase, bookRepository, screenData, stringProvider, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Takes dependencies that are already resolved. The six types are distinct, so a positional
   * mismatch with the constructor would fail to compile.
   */
  public static ExtraBookDescriptionViewModel newInstance(PopScreenUseCase handle,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase bookRepository,
      ExtraBookScreenData screenData, BookRepository stringProvider,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new ExtraBookDescriptionViewModel(handle, observeScreenResultUseCase, bookRepository, screenData, stringProvider, sendCustomEventAnalyticsUseCase);
  }
}
