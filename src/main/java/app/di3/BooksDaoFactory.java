/*
 * Supplies a BooksDao by asking the DatabaseModule held here to build it from the FacetoryDatabase
 * its provider returns. Unlike the Strapi-backed factories, the module is an object passed to
 * create and stored, and the static provide method takes it as its first argument.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.db.FacetoryDatabase;
import face.yoga.skincare.data.db.dao.BooksDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BooksDaoFactory implements Factory<BooksDao> {
  // Stored as given and dereferenced on every get, so a null module fails with
  // NullPointerException at the first get rather than at construction.
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public BooksDaoFactory(DatabaseModule module, Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BooksDao get() {
    return provideBooksDao(module, databaseProvider.get());
  }

  public static BooksDaoFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new BooksDaoFactory(module, databaseProvider);
  }

  public static BooksDao provideBooksDao(DatabaseModule instance, FacetoryDatabase database) {
    // A null DAO from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBooksDao(database));
  }
}
