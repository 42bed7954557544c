/*
 * Builds OpenCourseLessonUseCase for dependency injection from four providers: AppPreferences,
 * PushScreenAction, PromoPurchaseManager and OpenArticleUseCase. get() resolves all four and
 * passes them to newInstance, which calls the use-case constructor. Nothing is cached here, so
 * each get() builds a new use case.
 */
package pelralor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase;
import face.yoga.skincare.domain.usecase.pelralor.OpenCourseLessonUseCase;

import navigation2.PushScreenAction;

import promo.PromoPurchaseManager;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenCourseLessonUseCaseFactory implements Factory<OpenCourseLessonUseCase> {
  private final Provider<AppPreferences> repository;

  private final Provider<PushScreenAction> router;

  private final Provider<PromoPurchaseManager> articleTracker;

  /**
   * Another use case is injected here, so get() can only succeed if an OpenArticleUseCase can be
   * resolved at that moment.
   */
  private final Provider<OpenArticleUseCase> openArticle;

  public OpenCourseLessonUseCaseFactory(Provider<AppPreferences> repository,
      Provider<PushScreenAction> router, Provider<PromoPurchaseManager> articleTracker,
      Provider<OpenArticleUseCase> openArticle) {
    this.repository = repository;
    this.router = router;
    this.articleTracker = articleTracker;
    this.openArticle = openArticle;
  }

  @Override
  public OpenCourseLessonUseCase get() {
    // The values are passed positionally as repository, router, articleTracker, openArticle,
    // matching newInstance's parameter list. Each provider is called once per get().
    return newInstance(repository.get(), router.get(), articleTracker.get(), openArticle.get());
  }

  public static OpenCourseLessonUseCaseFactory create(Provider<AppPreferences> repository,
      Provider<PushScreenAction> router, Provider<PromoPurchaseManager> articleTracker,
      Provider<OpenArticleUseCase> openArticle) {
    return new OpenCourseLessonUseCaseFactory(repository, router, articleTracker, openArticle);
  }

  public static OpenCourseLessonUseCase newInstance(AppPreferences repository,
      PushScreenAction router, PromoPurchaseManager articleTracker, OpenArticleUseCase openArticle) {
    // Static builder for callers that already hold resolved objects. get() routes through it, so
    // both paths share one constructor call.
    return new OpenCourseLessonUseCase(repository, router, articleTracker, openArticle);
  }
}
