/*
 * Builds EndTrainingViewModel objects for the Dagger graph from four providers: a
 * PopAllScreensUseCase, an EndDialogScreenData, a SendCustomEventAnalyticsUseCase and a
 * ReturnResultAction. The create method stores the providers. Each get call resolves all four in
 * that order and constructs a new view model through newInstance. Because the screen data comes
 * from a provider, each view model receives whatever EndDialogScreenData that provider returns at
 * the moment of construction.
 */
package app.training.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.ReturnResultAction;

import face.yoga.skincare.app.training.EndTrainingViewModel;
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndTrainingViewModelFactory implements Factory<EndTrainingViewModel> {
  // Supplies the PopAllScreensUseCase given to the view model as its first argument.
  private final Provider<PopAllScreensUseCase> trainingRepository;

  // Resolved again on each get call, so a view model built later can receive different screen data
  // if the provider's value has changed.
  private final Provider<EndDialogScreenData> endDialogScreenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsUseCase;

  // Supplies the ReturnResultAction, which is the view model's fourth and last argument.
  private final Provider<ReturnResultAction> navigator;

  // No null checks are made here; a missing provider shows up only as a NullPointerException when
  // get runs.
  public EndTrainingViewModelFactory(
      Provider<PopAllScreensUseCase> trainingRepository,
      Provider<EndDialogScreenData> endDialogScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsUseCase,
      Provider<ReturnResultAction> navigator) {
    this.trainingRepository = trainingRepository;
    this.endDialogScreenData = endDialogScreenData;
    this.sendAnalyticsUseCase = sendAnalyticsUseCase;
    this.navigator = navigator;
  }

  @Override
  public EndTrainingViewModel get() {
    // Arguments are evaluated left to right, so the screen data is read after the
    // PopAllScreensUseCase and before the analytics and ReturnResultAction providers; every call
    // creates a distinct view model.
    return newInstance(trainingRepository.get(), endDialogScreenData.get(), sendAnalyticsUseCase.get(), navigator.get());
  }

  public static EndTrainingViewModelFactory create(
      Provider<PopAllScreensUseCase> trainingRepository,
      Provider<EndDialogScreenData> endDialogScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsUseCase,
      Provider<ReturnResultAction> navigator) {
    return new EndTrainingViewModelFactory(trainingRepository, endDialogScreenData, sendAnalyticsUseCase, navigator);
  }

  // Constructs the view model from plain values in constructor order, so tests can pass in their
  // own screen data without providers.
  public static EndTrainingViewModel newInstance(PopAllScreensUseCase trainingRepository,
      EndDialogScreenData endDialogScreenData, SendCustomEventAnalyticsUseCase sendAnalyticsUseCase,
      ReturnResultAction navigator) {
    return new EndTrainingViewModel(trainingRepository, endDialogScreenData, sendAnalyticsUseCase, navigator);
  }
}
