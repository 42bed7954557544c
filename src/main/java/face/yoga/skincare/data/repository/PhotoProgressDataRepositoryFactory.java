/*
 * Supplies PhotoProgressDataRepository instances to Dagger by pairing a PhotoProgressDao with a
 * FileStorage: get() resolves both providers and passes them to newInstance, which calls the
 * repository constructor. No instance is cached, so each get() yields a new repository.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.FileStorage;
import app.dao.PhotoProgressDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoProgressDataRepositoryFactory implements Factory<PhotoProgressDataRepository> {
  private final Provider<PhotoProgressDao> photoProgressDao;

  private final Provider<FileStorage> fileStorage;

  public PhotoProgressDataRepositoryFactory(Provider<PhotoProgressDao> photoProgressDao,
      Provider<FileStorage> fileStorage) {
    this.photoProgressDao = photoProgressDao;
    this.fileStorage = fileStorage;
  }

  @Override
  public PhotoProgressDataRepository get() {
    // The DAO is resolved before the file storage; a failure in either provider propagates and no
    // repository is built.
    return newInstance(photoProgressDao.get(), fileStorage.get());
  }

  public static PhotoProgressDataRepositoryFactory create(
      Provider<PhotoProgressDao> photoProgressDao, Provider<FileStorage> fileStorage) {
    return new PhotoProgressDataRepositoryFactory(photoProgressDao, fileStorage);
  }

  public static PhotoProgressDataRepository newInstance(PhotoProgressDao photoProgressDao,
      FileStorage fileStorage) {
    return new PhotoProgressDataRepository(photoProgressDao, fileStorage);
  }
}
