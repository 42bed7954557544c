/*
 * Builds OpenMakeupLessonUseCase for dependency injection from four providers: AppPreferences,
 * PushScreenAction, PromoPurchaseManager and OpenArticleUseCase. get() resolves all four and
 * passes them to newInstance, which calls the use-case constructor. No instance is cached, so
 * every get() creates a new use case.
 */
package pelralor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase;
import face.yoga.skincare.domain.usecase.pelralor.OpenMakeupLessonUseCase;

import navigation2.PushScreenAction;

import promo.PromoPurchaseManager;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenMakeupLessonUseCaseFactory implements Factory<OpenMakeupLessonUseCase> {
  private final Provider<AppPreferences> repository;

  private final Provider<PushScreenAction> router;

  private final Provider<PromoPurchaseManager> articleTracker;

  private final Provider<OpenArticleUseCase> openArticle;

  public OpenMakeupLessonUseCaseFactory(Provider<AppPreferences> repository,
      Provider<PushScreenAction> router, Provider<PromoPurchaseManager> articleTracker,
      Provider<OpenArticleUseCase> openArticle1) {
    this.repository = repository;
    this.router = router;
    this.articleTracker = articleTracker;
    // The constructor parameter openArticle1 is stored in the openArticle field that get() reads.
    this.openArticle = openArticle1;
  }

  @Override
  public OpenMakeupLessonUseCase get() {
    // Each provider is called once per get() in constructor order, so an OpenArticleUseCase must
    // be resolvable whenever a makeup-lesson use case is built.
    return newInstance(repository.get(), router.get(), articleTracker.get(), openArticle.get());
  }

  public static OpenMakeupLessonUseCaseFactory create(Provider<AppPreferences> repository,
      Provider<PushScreenAction> router, Provider<PromoPurchaseManager> articleTracker,
      Provider<OpenArticleUseCase> openArticle1) {
    return new OpenMakeupLessonUseCaseFactory(repository, router, articleTracker, openArticle1);
  }

  public static OpenMakeupLessonUseCase newInstance(AppPreferences repository,
      PushScreenAction router, PromoPurchaseManager articleTracker, OpenArticleUseCase openArticle) {
    // Static builder for already-resolved objects. get() routes through it, so both paths share
    // one constructor call.
    return new OpenMakeupLessonUseCase(repository, router, articleTracker, openArticle);
  }
}
