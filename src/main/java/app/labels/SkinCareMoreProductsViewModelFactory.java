/*
 * Assembles SkinCareMoreProductsViewModel objects for Dagger from eight providers covering
 * navigation use cases, screen-result observation, network info, screen data, product data, deep
 * links and analytics events. The constructor and create() store the providers in the same
 * positional order; get() resolves all of them once per call and forwards the values to
 * newInstance(), which calls the view-model constructor. A new view model is built on every get(),
 * and the screen data is fetched again on each call.
 */
package app.labels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.today.skincareproducts.SkinCareMoreProductsViewModel;
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.NetworkInfoResolver;
import repository.ProductRepository;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkinCareMoreProductsViewModelFactory implements Factory<SkinCareMoreProductsViewModel> {
    /**
     * Field names do not match the types they hold: repository supplies PopAllScreensUseCase and
     * preferences supplies PushScreenUseCase.
     */
    private final Provider<PopAllScreensUseCase> repository;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<PushScreenUseCase> preferences;

    /**
     * productRepository supplies NetworkInfoResolver, while the ProductRepository comes from
     * imageLoader; keep these two apart when reordering arguments.
     */
    private final Provider<NetworkInfoResolver> productRepository;

    private final Provider<SkinCareProductsMoreScreenData> screenData;

    private final Provider<ProductRepository> imageLoader;

    /**
     * favourites supplies DeepLinkHandler.
     */
    private final Provider<DeepLinkHandler> favourites;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent;

    public SkinCareMoreProductsViewModelFactory(Provider<PopAllScreensUseCase> repository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> preferences,
            Provider<NetworkInfoResolver> productRepository,
            Provider<SkinCareProductsMoreScreenData> screenData,
            Provider<ProductRepository> imageLoader, Provider<DeepLinkHandler> favourites,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent) {
        this.repository = repository;
        this.observeScreenResult = observeScreenResult;
        this.preferences = preferences;
        this.productRepository = productRepository;
        this.screenData = screenData;
        this.imageLoader = imageLoader;
        this.favourites = favourites;
        this.sendCustomEvent = sendCustomEvent;
    }

    @Override
    public SkinCareMoreProductsViewModel get() {
        // Providers resolve left to right in this order, which must match the
        // SkinCareMoreProductsViewModel constructor: NetworkInfoResolver fourth,
        // ProductRepository sixth.
        return newInstance(repository.get(), observeScreenResult.get(), preferences.get(), productRepository.get(), screenData.get(), imageLoader.get(), favourites.get(), sendCustomEvent.get());
    }

    /**
     * Parameters come in the same order as the public constructor, so generated component code can
     * call either one interchangeably.
     */
    public static SkinCareMoreProductsViewModelFactory create(
            Provider<PopAllScreensUseCase> repository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> preferences,
            Provider<NetworkInfoResolver> productRepository,
            Provider<SkinCareProductsMoreScreenData> screenData,
            Provider<ProductRepository> imageLoader, Provider<DeepLinkHandler> favourites,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent) {
        return new SkinCareMoreProductsViewModelFactory(repository, observeScreenResult, preferences, productRepository, screenData, imageLoader, favourites, sendCustomEvent);
    }

    public static SkinCareMoreProductsViewModel newInstance(PopAllScreensUseCase repository,
            ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase preferences,
            NetworkInfoResolver productRepository, SkinCareProductsMoreScreenData screenData,
            ProductRepository imageLoader, DeepLinkHandler favourites,
            SendCustomEventAnalyticsUseCase sendCustomEvent) {
        // Position is what binds each argument: a change to the view-model constructor's order or
        // arity needs matching edits to the fields, the constructor, create(), get() and this
        // method together.
        return new SkinCareMoreProductsViewModel(repository, observeScreenResult, preferences, productRepository, screenData, imageLoader, favourites, sendCustomEvent);
    }
}
