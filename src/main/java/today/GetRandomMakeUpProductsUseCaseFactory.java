/*
 * Builds GetRandomMakeUpProductsUseCase from a ProductRepository provider and a
 * StrapiContentManager provider. The constructor or create stores both. get() resolves them and
 * forwards them through newInstance, returning a new use case per call.
 */
package today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.manager.StrapiContentManager;
import face.yoga.skincare.domain.usecase.today.GetRandomMakeUpProductsUseCase;

import repository.ProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRandomMakeUpProductsUseCaseFactory implements Factory<GetRandomMakeUpProductsUseCase> {
  /**
   * The name contentSource holds a ProductRepository provider here but a CourseRepository provider
   * in GetPrepBigDayLessonsUseCaseFactory, so the name alone does not identify the type.
   */
  private final Provider<ProductRepository> contentSource;

  private final Provider<StrapiContentManager> strapiContentManager;

  public GetRandomMakeUpProductsUseCaseFactory(Provider<ProductRepository> contentSource,
      Provider<StrapiContentManager> strapiContentManager) {
    this.contentSource = contentSource;
    this.strapiContentManager = strapiContentManager;
  }

  @Override
  public GetRandomMakeUpProductsUseCase get() {
    // The repository is resolved before the content manager. An exception from either provider
    // stops construction.
    return newInstance(contentSource.get(), strapiContentManager.get());
  }

  public static GetRandomMakeUpProductsUseCaseFactory create(
      Provider<ProductRepository> contentSource,
      Provider<StrapiContentManager> strapiContentManager) {
    return new GetRandomMakeUpProductsUseCaseFactory(contentSource, strapiContentManager);
  }

  public static GetRandomMakeUpProductsUseCase newInstance(ProductRepository contentSource,
      StrapiContentManager strapiContentManager) {
    return new GetRandomMakeUpProductsUseCase(contentSource, strapiContentManager);
  }
}
