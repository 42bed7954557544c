/*
 * Builds EditProgramBottomSheetViewModel objects from three providers. Unlike the other profile
 * factories here, it takes a ReturnResultAction and the analytics use case, and no
 * PushScreenUseCase or ObserveScreenResultUseCase. Each get() pulls one value from each provider
 * and creates a new view model through newInstance().
 */
package di.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.ReturnResultAction;

import face.yoga.skincare.app.profile.editdetails.EditProgramBottomSheetViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProgramBottomSheetViewModelFactory implements Factory<EditProgramBottomSheetViewModel> {
  private final Provider<PopAllScreensUseCase> session;

  /**
   * settings holds ReturnResultAction and session holds PopAllScreensUseCase, whatever their names
   * suggest.
   */
  private final Provider<ReturnResultAction> settings;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalytics;

  public EditProgramBottomSheetViewModelFactory(Provider<PopAllScreensUseCase> session,
      Provider<ReturnResultAction> settings, Provider<SendCustomEventAnalyticsUseCase> sendAnalytics) {
    this.session = session;
    this.settings = settings;
    this.sendAnalytics = sendAnalytics;
  }

  @Override
  public EditProgramBottomSheetViewModel get() {
    // The providers are asked in order: session, settings, sendAnalytics; a failure in one stops
    // the call before the view model is built.
    return newInstance(session.get(), settings.get(), sendAnalytics.get());
  }

  public static EditProgramBottomSheetViewModelFactory create(
      Provider<PopAllScreensUseCase> session, Provider<ReturnResultAction> settings,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics) {
    return new EditProgramBottomSheetViewModelFactory(session, settings, sendAnalytics);
  }

  public static EditProgramBottomSheetViewModel newInstance(PopAllScreensUseCase session,
      ReturnResultAction settings, SendCustomEventAnalyticsUseCase sendAnalytics) {
    // The argument order follows the view model constructor and must match get().
    return new EditProgramBottomSheetViewModel(session, settings, sendAnalytics);
  }
}
