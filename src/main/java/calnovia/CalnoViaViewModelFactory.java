/*
 * Supplies CalnoViaViewModel instances to Dagger by pulling one value from each of three
 * providers, for popping all screens, observing screen results and pushing screens. The values go
 * in that order through newInstance() to the view model's constructor.
 */
package calnovia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.calnovia.CalnoViaViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalnoViaViewModelFactory implements Factory<CalnoViaViewModel> {
  /**
   * Holds PopAllScreensUseCase, and dataProvider below holds PushScreenUseCase. The names do not
   * reflect the contents; only position links each field to a parameter.
   */
  private final Provider<PopAllScreensUseCase> sessionProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  private final Provider<PushScreenUseCase> dataProvider;

  public CalnoViaViewModelFactory(Provider<PopAllScreensUseCase> sessionProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<PushScreenUseCase> dataProvider) {
    this.sessionProvider = sessionProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.dataProvider = dataProvider;
  }

  public static CalnoViaViewModelFactory create(Provider<PopAllScreensUseCase> sessionProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<PushScreenUseCase> dataProvider) {
    return new CalnoViaViewModelFactory(sessionProvider, observeScreenResultProvider, dataProvider);
  }

  public static CalnoViaViewModel newInstance(PopAllScreensUseCase popScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      PushScreenUseCase pushScreenUseCase) {
    return new CalnoViaViewModel(popScreenUseCase, observeScreenResultUseCase, pushScreenUseCase);
  }

  @Override
  public CalnoViaViewModel get() {
    // Each call builds a new view model, and the providers are queried in argument order. The
    // third value, from dataProvider, becomes the pushScreenUseCase parameter.
    return newInstance(sessionProvider.get(), observeScreenResultProvider.get(), dataProvider.get());
  }
}
