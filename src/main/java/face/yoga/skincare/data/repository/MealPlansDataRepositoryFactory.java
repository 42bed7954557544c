/*
 * Creates MealPlansDataRepository for Dagger from a FoodApi, a MealPlansDao and a
 * NetworkInfoResolver. The constructor and create() just keep the providers, and get() resolves
 * all three in that order and constructs a new repository. newMealPlansDataRepository is the
 * variant for callers already holding the three objects.
 */
package face.yoga.skincare.data.repository;

import cms.FoodApi;
import app.api.NetworkInfoResolver;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import face.yoga.skincare.data.db.dao.MealPlansDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlansDataRepositoryFactory implements Factory<MealPlansDataRepository> {
  /**
   * Provides the FoodApi, the first argument.
   */
  private final Provider<FoodApi> mealPlansSourceProvider;

  /**
   * Provides the MealPlansDao, the second argument.
   */
  private final Provider<MealPlansDao> mealPlansDaoProvider;

  /**
   * Provides the NetworkInfoResolver, the third argument.
   */
  private final Provider<NetworkInfoResolver> userDataSourceProvider;

  public MealPlansDataRepositoryFactory(Provider<FoodApi> mealPlansSourceProvider,
      Provider<MealPlansDao> mealPlansDaoProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider) {
    this.mealPlansSourceProvider = mealPlansSourceProvider;
    this.mealPlansDaoProvider = mealPlansDaoProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public MealPlansDataRepository get() {
    // No instance is remembered, so two get() calls produce two repositories and make two lookups
    // on each provider.
    return new MealPlansDataRepository(mealPlansSourceProvider.get(), mealPlansDaoProvider.get(), userDataSourceProvider.get());
  }

  public static MealPlansDataRepositoryFactory create(
      Provider<FoodApi> mealPlansSourceProvider, Provider<MealPlansDao> mealPlansDaoProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider) {
    return new MealPlansDataRepositoryFactory(mealPlansSourceProvider, mealPlansDaoProvider, userDataSourceProvider);
  }

  /** Proxies {@link MealPlansDataRepository#MealPlansDataRepository(FoodApi, MealPlansDao, NetworkInfoResolver)}. */
  public static MealPlansDataRepository newMealPlansDataRepository(FoodApi mealPlansSource,
      MealPlansDao mealPlansDao, NetworkInfoResolver userDataSource) {
    return new MealPlansDataRepository(mealPlansSource, mealPlansDao, userDataSource);
  }
}
