/*
 * Supplies a SkinCareProductsDao by resolving the FacetoryDatabase from its provider and calling
 * provideSkinCareProductsDao on the stored DatabaseModule. The module is an object handed to
 * create, not a shared INSTANCE, so the component decides which module object every DAO factory
 * uses.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.db.FacetoryDatabase;
import face.yoga.skincare.data.db.dao.SkinCareProductsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinCareProductsDaoFactory implements Factory<SkinCareProductsDao> {
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public SkinCareProductsDaoFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Fetches the database and calls the module on each invocation, keeping nothing between calls.
  @Override
  public SkinCareProductsDao get() {
    return provideSkinCareProductsDao(module, databaseProvider.get());
  }

  public static SkinCareProductsDaoFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new SkinCareProductsDaoFactory(module, databaseProvider);
  }

  public static SkinCareProductsDao provideSkinCareProductsDao(DatabaseModule instance,
      FacetoryDatabase database) {
    // A null DAO throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSkinCareProductsDao(database));
  }
}
