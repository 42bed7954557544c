/*
 * Builds SkinCareProductViewModel objects for Dagger from seven providers: navigation use cases,
 * screen-result observation, product data, screen data, analytics events and deep-link handling.
 * The constructor and create() take the providers in one fixed order; get() resolves each one per
 * call and hands the values to newInstance(), which calls the view-model constructor. Unlike the
 * more-products factory, it takes no NetworkInfoResolver, and it places sendCustomEvent before
 * favourites.
 */
package app.labels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.today.skincareproducts.SkinCareProductViewModel;
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProductRepository;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkinCareProductViewModelFactory implements Factory<SkinCareProductViewModel> {
    /**
     * As in the other factories here, repository supplies PopAllScreensUseCase and preferences
     * supplies PushScreenUseCase.
     */
    private final Provider<PopAllScreensUseCase> repository;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<PushScreenUseCase> preferences;

    /**
     * imageLoader is the provider that supplies ProductRepository.
     */
    private final Provider<ProductRepository> imageLoader;

    private final Provider<SkinCareProductScreenData> screenData;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent;

    /**
     * favourites supplies DeepLinkHandler and is the last argument in every signature of this
     * class.
     */
    private final Provider<DeepLinkHandler> favourites;

    public SkinCareProductViewModelFactory(Provider<PopAllScreensUseCase> repository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> preferences, Provider<ProductRepository> imageLoader,
            Provider<SkinCareProductScreenData> screenData,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<DeepLinkHandler> favourites) {
        this.repository = repository;
        this.observeScreenResult = observeScreenResult;
        this.preferences = preferences;
        this.imageLoader = imageLoader;
        this.screenData = screenData;
        this.sendCustomEvent = sendCustomEvent;
        this.favourites = favourites;
    }

    @Override
    public SkinCareProductViewModel get() {
        // Arguments evaluate left to right, so the providers are queried from repository to
        // favourites; if any provider throws, the rest are skipped and no view model is built.
        return newInstance(repository.get(), observeScreenResult.get(), preferences.get(), imageLoader.get(), screenData.get(), sendCustomEvent.get(), favourites.get());
    }

    public static SkinCareProductViewModelFactory create(Provider<PopAllScreensUseCase> repository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> preferences, Provider<ProductRepository> imageLoader,
            Provider<SkinCareProductScreenData> screenData,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<DeepLinkHandler> favourites) {
        return new SkinCareProductViewModelFactory(repository, observeScreenResult, preferences, imageLoader, screenData, sendCustomEvent, favourites);
    }

    public static SkinCareProductViewModel newInstance(PopAllScreensUseCase repository,
            ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase preferences,
            ProductRepository imageLoader, SkinCareProductScreenData screenData,
            SendCustomEventAnalyticsUseCase sendCustomEvent, DeepLinkHandler favourites) {
        // The argument order must stay identical to the SkinCareProductViewModel constructor, with
        // screenData fifth and sendCustomEvent sixth.
        return new SkinCareProductViewModel(repository, observeScreenResult, preferences, imageLoader, screenData, sendCustomEvent, favourites);
    }
}
