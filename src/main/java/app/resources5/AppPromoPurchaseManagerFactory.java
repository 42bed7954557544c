/*
 * Builds AppPromoPurchaseManager instances for dependency injection from five providers: an
 * analytics event use case, a screen push use case, a pop-all-screens use case, a screen
 * navigation action and a purchase repository. get() reads each provider once per call, in
 * constructor order, and hands the results to newInstance, which calls the manager's constructor.
 * create is a static shortcut for the constructor.
 */
package app.resources5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.AppPromoPurchaseManager;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPromoPurchaseManagerFactory implements Factory<AppPromoPurchaseManager> {
  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  /**
   * The field names here do not follow their types: this one supplies a PushScreenUseCase,
   * dataSourceProvider a PopAllScreensUseCase, gatewayProvider a ScreenNavigationAction and
   * notifierProvider a PurchaseRepository.
   */
  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<PopAllScreensUseCase> dataSourceProvider;

  private final Provider<ScreenNavigationAction> gatewayProvider;

  private final Provider<PurchaseRepository> notifierProvider;

  public AppPromoPurchaseManagerFactory(
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<PopAllScreensUseCase> dataSourceProvider,
      Provider<ScreenNavigationAction> gatewayProvider,
      Provider<PurchaseRepository> notifierProvider) {
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.gatewayProvider = gatewayProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public AppPromoPurchaseManager get() {
    // Arguments are passed by position, and since all five types differ, a swapped pair would fail
    // to compile. Every provider is called again on each get(), so each manager gets a fresh set
    // of dependencies unless the providers themselves cache.
    return newInstance(sendCustomEventAnalyticsUseCaseProvider.get(), repositoryProvider.get(), dataSourceProvider.get(), gatewayProvider.get(), notifierProvider.get());
  }

  public static AppPromoPurchaseManagerFactory create(
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<PopAllScreensUseCase> dataSourceProvider,
      Provider<ScreenNavigationAction> gatewayProvider,
      Provider<PurchaseRepository> notifierProvider) {
    return new AppPromoPurchaseManagerFactory(sendCustomEventAnalyticsUseCaseProvider, repositoryProvider, dataSourceProvider, gatewayProvider, notifierProvider);
  }

  public static AppPromoPurchaseManager newInstance(
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase, PushScreenUseCase repository,
      PopAllScreensUseCase dataSource, ScreenNavigationAction gateway,
      PurchaseRepository notifier) {
    return new AppPromoPurchaseManager(sendCustomEventAnalyticsUseCase, repository, dataSource, gateway, notifier);
  }
}
