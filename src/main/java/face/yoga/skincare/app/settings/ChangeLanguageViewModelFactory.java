/*
 * Creates ChangeLanguageViewModel instances for Dagger from four providers. get() resolves each
 * provider once and hands the values to newInstance, which calls the constructor, so every call
 * yields a new view model. create() builds the factory from the same providers.
 */
package face.yoga.skincare.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLanguageViewModelFactory implements Factory<ChangeLanguageViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  /**
   * Here navigator comes second and observeScreenResultUseCase third, unlike the other settings
   * factories; this is the constructor's order, so the arguments must not be rearranged.
   */
  private final Provider<PushScreenUseCase> navigator;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public ChangeLanguageViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.navigator = navigator;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public ChangeLanguageViewModel get() {
    // Providers are read left to right; a provider that throws stops creation before the
    // constructor runs.
    return newInstance(popAllScreensUseCase.get(), navigator.get(), observeScreenResultUseCase.get(), sendCustomEventAnalyticsUseCase.get());
  }

  /**
   * A static entry point that forwards its providers by position to the constructor.
   */
  public static ChangeLanguageViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCase, Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new ChangeLanguageViewModelFactory(popAllScreensUseCase, navigator, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Takes resolved values, so it can build the view model without providers; each call constructs
   * a new instance.
   */
  public static ChangeLanguageViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      PushScreenUseCase navigator, ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new ChangeLanguageViewModel(popAllScreensUseCase, navigator, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase);
  }
}
