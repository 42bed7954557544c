/*
 * Supplies ProductsViewModel instances to Dagger from six providers: two navigation use cases, a
 * screen-result observer, the ProductRepository, a DeepLinkHandler and the analytics event use
 * case. Fields hold providers, so nothing is resolved until get(), which reads each provider once
 * and passes the six values to newInstance to build a new view model. create() and newInstance()
 * give static ways to build the factory or the view model.
 */
package app.di.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.skincareproduct.ProductsViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsViewModelFactory implements Factory<ProductsViewModel> {
  private final Provider<PopAllScreensUseCase> navigator;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> resourceProvider;

  // Supplies the ProductRepository, passed as the fourth ProductsViewModel constructor argument.
  private final Provider<ProductRepository> productsProvider;

  // Supplies the DeepLinkHandler, passed as the fifth ProductsViewModel constructor argument.
  private final Provider<DeepLinkHandler> mealPlanProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> eventLogger;

  public ProductsViewModelFactory(Provider<PopAllScreensUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ProductRepository> productsProvider, Provider<DeepLinkHandler> mealPlanProvider,
      Provider<SendCustomEventAnalyticsUseCase> eventLogger) {
    this.navigator = navigator;
    this.observeScreenResult = observeScreenResult;
    this.resourceProvider = resourceProvider;
    this.productsProvider = productsProvider;
    this.mealPlanProvider = mealPlanProvider;
    this.eventLogger = eventLogger;
  }

  // Resolves the providers left to right, navigator first and eventLogger last; an exception from
  // one stops the rest and no view model is returned.
  @Override
  public ProductsViewModel get() {
    return newInstance(navigator.get(), observeScreenResult.get(), resourceProvider.get(), productsProvider.get(), mealPlanProvider.get(), eventLogger.get());
  }

  public static ProductsViewModelFactory create(Provider<PopAllScreensUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ProductRepository> productsProvider, Provider<DeepLinkHandler> mealPlanProvider,
      Provider<SendCustomEventAnalyticsUseCase> eventLogger) {
    return new ProductsViewModelFactory(navigator, observeScreenResult, resourceProvider, productsProvider, mealPlanProvider, eventLogger);
  }

  // Values are passed on by position, so this parameter list must keep the ProductsViewModel
  // constructor's order.
  public static ProductsViewModel newInstance(PopAllScreensUseCase navigator,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      ProductRepository productsProvider, DeepLinkHandler mealPlanProvider,
      SendCustomEventAnalyticsUseCase eventLogger) {
    return new ProductsViewModel(navigator, observeScreenResult, resourceProvider, productsProvider, mealPlanProvider, eventLogger);
  }
}
