/*
 * Supplies the FacetoryDatabase by passing the Application from its provider to
 * provideFacetoryDatabase on the stored DatabaseModule. The DAO factories in this package depend
 * on a Provider of this database, so whatever this binding returns is what each of them builds its
 * DAO from.
 */
package app.di3;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.db.FacetoryDatabase;

/**
 * Only metadata: the AppScope marker adds no caching to this class, and get asks the module for a
 * database on each call unless the component wraps this factory.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacetoryDatabaseFactory implements Factory<FacetoryDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public FacetoryDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacetoryDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static FacetoryDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new FacetoryDatabaseFactory(module, applicationProvider);
  }

  public static FacetoryDatabase provideDatabase(DatabaseModule instance, Application application) {
    // Throws NullPointerException if the module returns null, so no null database reaches the DAO
    // factories.
    return Preconditions.checkNotNullFromProvides(instance.provideFacetoryDatabase(application));
  }
}
