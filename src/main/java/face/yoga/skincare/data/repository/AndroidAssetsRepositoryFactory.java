/*
 * Supplies AndroidAssetsRepository instances to Dagger. Each time get() is called, it pulls a
 * FileContentLoader from the held provider and passes it to the repository constructor.
 */
package face.yoga.skincare.data.repository;

import app.api.FileContentLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppScope recorded here is metadata only, and get() below keeps no instance, so each call
 * yields a fresh repository.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AndroidAssetsRepositoryFactory implements Factory<AndroidAssetsRepository> {
  private final Provider<FileContentLoader> assetsReaderProvider;

  public AndroidAssetsRepositoryFactory(Provider<FileContentLoader> assetsReaderProvider) {
    this.assetsReaderProvider = assetsReaderProvider;
  }

  @Override
  public AndroidAssetsRepository get() {
    return new AndroidAssetsRepository(assetsReaderProvider.get());
  }

  public static AndroidAssetsRepositoryFactory create(
      Provider<FileContentLoader> assetsReaderProvider) {
    return new AndroidAssetsRepositoryFactory(assetsReaderProvider);
  }

  /** Proxies {@link AndroidAssetsRepository#AndroidAssetsRepository(FileContentLoader)}. */
  public static AndroidAssetsRepository newAndroidAssetsRepository(
      FileContentLoader assetsReader) {
    // Takes a loader that is already resolved, so no provider lookup happens here.
    return new AndroidAssetsRepository(assetsReader);
  }
}
