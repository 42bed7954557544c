/*
 * Creates BooksDataRepository objects for Dagger from a BookApi provider and a BooksDao provider.
 * get() resolves both in declaration order and constructs the repository. The static helpers offer
 * the same wiring, either with providers (create) or with resolved objects.
 */
package face.yoga.skincare.data.repository;

import cms.BookApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import face.yoga.skincare.data.db.dao.BooksDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BooksDataRepositoryFactory implements Factory<BooksDataRepository> {
  /**
   * Yields the BookApi passed as the first argument.
   */
  private final Provider<BookApi> booksSourceProvider;

  /**
   * Yields the BooksDao passed as the second argument.
   */
  private final Provider<BooksDao> booksDaoProvider;

  public BooksDataRepositoryFactory(Provider<BookApi> booksSourceProvider,
      Provider<BooksDao> booksDaoProvider) {
    this.booksSourceProvider = booksSourceProvider;
    this.booksDaoProvider = booksDaoProvider;
  }

  @Override
  public BooksDataRepository get() {
    // Nothing is cached here, so two get() calls give two separate repositories.
    return new BooksDataRepository(booksSourceProvider.get(), booksDaoProvider.get());
  }

  public static BooksDataRepositoryFactory create(Provider<BookApi> booksSourceProvider,
      Provider<BooksDao> booksDaoProvider) {
    return new BooksDataRepositoryFactory(booksSourceProvider, booksDaoProvider);
  }

  /** Proxies {@link BooksDataRepository#BooksDataRepository(BookApi, BooksDao)}. */
  public static BooksDataRepository newBooksDataRepository(BookApi booksSource,
      BooksDao booksDao) {
    return new BooksDataRepository(booksSource, booksDao);
  }
}
