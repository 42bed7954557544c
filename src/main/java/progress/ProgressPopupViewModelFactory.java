/*
 * Builds ProgressPopupViewModel instances from eight providers. The constructor or create stores
 * them unresolved. Each get resolves every provider once, in field order, and passes the eight
 * values through newInstance to the view model constructor, so every call returns a new view
 * model. Promotion, camera permission, analytics and navigation dependencies each come from their
 * own provider and are resolved separately.
 */
package progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateUpAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.progress.ProgressPopupViewModel;
import face.yoga.skincare.app.st.ProgressPopupPromoHandler;
import face.yoga.skincare.domain.resolver.CameraPermissionResolver;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import camera.FaceCapture;

import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressPopupViewModelFactory implements Factory<ProgressPopupViewModel> {
    private final Provider<PopAllScreensUseCase> appRepository;

    /**
     * eventLogger holds a provider of ProfileRepository; here it is the second argument, not the
     * last as in NewOnboardingNameViewModelFactory.
     */
    private final Provider<ProfileRepository> eventLogger;

    private final Provider<CameraPermissionResolver> cameraPermissionResolver;

    private final Provider<FaceCapture> permissionState;

    /**
     * The promo handler is resolved at each get; whether popups share one handler depends on its
     * binding, not on this factory.
     */
    private final Provider<ProgressPopupPromoHandler> promoHandler;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

    private final Provider<PushScreenUseCase> screenStateStore;

    /**
     * promoRepository holds a provider of NavigateUpAction and fills the view model constructor's
     * last parameter.
     */
    private final Provider<NavigateUpAction> promoRepository;

    public ProgressPopupViewModelFactory(Provider<PopAllScreensUseCase> appRepository,
            Provider<ProfileRepository> eventLogger,
            Provider<CameraPermissionResolver> cameraPermissionResolver,
            Provider<FaceCapture> permissionState,
            Provider<ProgressPopupPromoHandler> promoHandler,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<NavigateUpAction> promoRepository) {
        // Providers are stored without a null check; a null provider fails with a
        // NullPointerException only when get calls it.
        this.appRepository = appRepository;
        this.eventLogger = eventLogger;
        this.cameraPermissionResolver = cameraPermissionResolver;
        this.permissionState = permissionState;
        this.promoHandler = promoHandler;
        this.sendCustomEventAnalytics = sendCustomEventAnalytics;
        this.screenStateStore = screenStateStore;
        this.promoRepository = promoRepository;
    }

    @Override
    public ProgressPopupViewModel get() {
        // Eight provider calls are made per view model, left to right; an exception from any of
        // them propagates and no view model is created.
        return newInstance(appRepository.get(), eventLogger.get(), cameraPermissionResolver.get(), permissionState.get(), promoHandler.get(), sendCustomEventAnalytics.get(), screenStateStore.get(), promoRepository.get());
    }

    public static ProgressPopupViewModelFactory create(
            Provider<PopAllScreensUseCase> appRepository,
            Provider<ProfileRepository> eventLogger,
            Provider<CameraPermissionResolver> cameraPermissionResolver,
            Provider<FaceCapture> permissionState,
            Provider<ProgressPopupPromoHandler> promoHandler,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<NavigateUpAction> promoRepository) {
        // Returns a new factory on each call and does the same as the public constructor.
        return new ProgressPopupViewModelFactory(appRepository, eventLogger, cameraPermissionResolver, permissionState, promoHandler, sendCustomEventAnalytics, screenStateStore, promoRepository);
    }

    public static ProgressPopupViewModel newInstance(PopAllScreensUseCase appRepository,
            ProfileRepository eventLogger, CameraPermissionResolver cameraPermissionResolver,
            FaceCapture permissionState, ProgressPopupPromoHandler promoHandler,
            SendCustomEventAnalyticsUseCase sendCustomEventAnalytics,
            PushScreenUseCase screenStateStore, NavigateUpAction promoRepository) {
        // Callers that already hold all eight dependencies can build the view model directly; keep
        // this argument order in step with get and the view model constructor.
        return new ProgressPopupViewModel(appRepository, eventLogger, cameraPermissionResolver, permissionState, promoHandler, sendCustomEventAnalytics, screenStateStore, promoRepository);
    }
}
