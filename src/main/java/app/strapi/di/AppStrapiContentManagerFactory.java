/*
 * Builds an AppStrapiContentManager from a NetworkInfoResolver, the custom-event analytics use
 * case, five content repositories (program, book, course, meal plan, product) and a RequestLogger.
 * Each dependency is held as a Provider and fetched only when get() runs. That method resolves all
 * eight once and passes them positionally through newInstance() to the manager's constructor. No
 * manager is kept between calls, so get() yields a new one each time.
 */
package app.strapi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.manager.AppStrapiContentManager;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import app.api.NetworkInfoResolver;
import repository.BookRepository;
import repository.CourseRepository;
import repository.MealPlanRepository;
import repository.ProductRepository;
import repository.ProgramRepository;
import repository.RequestLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppStrapiContentManagerFactory implements Factory<AppStrapiContentManager> {
  /**
   * Provider of the NetworkInfoResolver, first in every argument list of this class.
   */
  private final Provider<NetworkInfoResolver> restorerProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider;

  /**
   * Provider of ProgramRepository. The five repository providers keep the fixed order program,
   * book, course, meal plan, product in all lists here.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MealPlanRepository> mealPlanRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Provider of RequestLogger, always the last argument.
   */
  private final Provider<RequestLogger> requestLoggerProvider;

  /**
   * Only stores the eight providers; nothing is resolved or validated, so a null provider fails
   * later inside get().
   */
  public AppStrapiContentManagerFactory(Provider<NetworkInfoResolver> restorerProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MealPlanRepository> mealPlanRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<RequestLogger> requestLoggerProvider) {
    this.restorerProvider = restorerProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mealPlanRepositoryProvider = mealPlanRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.requestLoggerProvider = requestLoggerProvider;
  }

  @Override
  public AppStrapiContentManager get() {
    // Providers are resolved once each in parameter order. If one throws, the repositories after
    // it are never requested and no manager is built. Repeated calls create separate managers,
    // sharing dependencies only where a provider returns the same object.
    return newInstance(restorerProvider.get(), sendAnalyticsProvider.get(), programRepositoryProvider.get(), bookRepositoryProvider.get(), courseRepositoryProvider.get(), mealPlanRepositoryProvider.get(), productRepositoryProvider.get(), requestLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order. It keeps no cache,
   * so each call gives a separate factory.
   */
  public static AppStrapiContentManagerFactory create(
      Provider<NetworkInfoResolver> restorerProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MealPlanRepository> mealPlanRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<RequestLogger> requestLoggerProvider) {
    return new AppStrapiContentManagerFactory(restorerProvider, sendAnalyticsProvider, programRepositoryProvider, bookRepositoryProvider, courseRepositoryProvider, mealPlanRepositoryProvider, productRepositoryProvider, requestLoggerProvider);
  }

  /**
   * Constructs the manager from already-resolved instances, bypassing the providers. Arguments go
   * through positionally, so the order (resolver, analytics, then program, book, course, meal plan
   * and product repositories, then the logger) must match the manager's constructor.
   */
  public static AppStrapiContentManager newInstance(NetworkInfoResolver restorerProvider,
      SendCustomEventAnalyticsUseCase sendAnalyticsProvider,
      ProgramRepository programRepositoryProvider, BookRepository bookRepositoryProvider,
      CourseRepository courseRepositoryProvider, MealPlanRepository mealPlanRepositoryProvider,
      ProductRepository productRepositoryProvider, RequestLogger requestLoggerProvider) {
    return new AppStrapiContentManager(restorerProvider, sendAnalyticsProvider, programRepositoryProvider, bookRepositoryProvider, courseRepositoryProvider, mealPlanRepositoryProvider, productRepositoryProvider, requestLoggerProvider);
  }
}
