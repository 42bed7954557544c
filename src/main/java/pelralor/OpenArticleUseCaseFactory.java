/*
 * Builds OpenArticleUseCase for dependency injection from providers of AppPreferences,
 * PushScreenAction and PromoPurchaseManager. The constructor or create() only stores the
 * providers. get() resolves all three and passes them to newInstance, which calls the use-case
 * constructor. Nothing is cached, so every get() yields a new use case.
 */
package pelralor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase;

import navigation2.PushScreenAction;

import promo.PromoPurchaseManager;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenArticleUseCaseFactory implements Factory<OpenArticleUseCase> {
  private final Provider<AppPreferences> repository;

  private final Provider<PushScreenAction> router;

  private final Provider<PromoPurchaseManager> articleTracker;

  public OpenArticleUseCaseFactory(Provider<AppPreferences> repository,
      Provider<PushScreenAction> router, Provider<PromoPurchaseManager> articleTracker) {
    this.repository = repository;
    this.router = router;
    this.articleTracker = articleTracker;
  }

  @Override
  public OpenArticleUseCase get() {
    // The three providers are called in constructor-parameter order on every call, and their
    // results are not kept between calls.
    return newInstance(repository.get(), router.get(), articleTracker.get());
  }

  public static OpenArticleUseCaseFactory create(Provider<AppPreferences> repository,
      Provider<PushScreenAction> router, Provider<PromoPurchaseManager> articleTracker) {
    return new OpenArticleUseCaseFactory(repository, router, articleTracker);
  }

  public static OpenArticleUseCase newInstance(AppPreferences repository, PushScreenAction router,
      PromoPurchaseManager articleTracker) {
    // Static path for callers that already hold resolved objects; get() reuses it.
    return new OpenArticleUseCase(repository, router, articleTracker);
  }
}
