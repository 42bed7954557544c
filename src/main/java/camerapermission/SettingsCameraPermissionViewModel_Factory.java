/*
 * Builds SettingsCameraPermissionViewModel objects for Dagger from four dependencies: a
 * pop-all-screens use case, a ReturnResultAction, an analytics event use case and a push-screen
 * use case. The constructor or create stores providers for them. get draws one value from each
 * provider and passes them through newInstance to the view model constructor.
 */
package camerapermission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.cameraflow.SettingsCameraPermissionViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ReturnResultAction;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsCameraPermissionViewModel_Factory implements Factory<SettingsCameraPermissionViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  /**
   * This action type sits in second position, and its place in every parameter list here matches
   * the view model constructor's order.
   */
  private final Provider<ReturnResultAction> returnResultAction;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  public SettingsCameraPermissionViewModel_Factory(
      Provider<PopAllScreensUseCase> popAllScreensUseCase, Provider<ReturnResultAction> returnResultAction,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.returnResultAction = returnResultAction;
    this.analyticsUseCase = analyticsUseCase;
    this.pushScreenUseCase = pushScreenUseCase;
  }

  public static SettingsCameraPermissionViewModel_Factory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCase, Provider<ReturnResultAction> returnResultAction,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase) {
    return new SettingsCameraPermissionViewModel_Factory(popAllScreensUseCase, returnResultAction, analyticsUseCase, pushScreenUseCase);
  }

  /**
   * Direct construction path for callers that already hold all four objects; no provider is
   * consulted.
   */
  public static SettingsCameraPermissionViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ReturnResultAction returnResultAction, SendCustomEventAnalyticsUseCase analyticsUseCase,
      PushScreenUseCase pushScreenUseCase) {
    return new SettingsCameraPermissionViewModel(popAllScreensUseCase, returnResultAction, analyticsUseCase, pushScreenUseCase);
  }

  @Override
  public SettingsCameraPermissionViewModel get() {
    // Providers are queried left to right, and a fresh view model is returned on every call.
    return newInstance(popAllScreensUseCase.get(), returnResultAction.get(), analyticsUseCase.get(), pushScreenUseCase.get());
  }
}
