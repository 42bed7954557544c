/*
 * Provides FaceDetectDataRepository to Dagger from a FileStorage, a FaceScanApi and a
 * NetworkInfoResolver. The constructor and create() only store the three providers. get() resolves
 * them in that order and builds a new repository on each call, while newFaceDetectDataRepository
 * takes ready instances.
 */
package face.yoga.skincare.data.repository;

import app.api.FileStorage;
import app.api.NetworkInfoResolver;
import app.di.datasource.FaceScanApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceDetectDataRepositoryFactory implements Factory<FaceDetectDataRepository> {
  /**
   * Yields the FileStorage, passed first.
   */
  private final Provider<FileStorage> localSourceProvider;

  /**
   * Yields the FaceScanApi, passed second.
   */
  private final Provider<FaceScanApi> faceCacheProvider;

  /**
   * Yields the NetworkInfoResolver, passed third.
   */
  private final Provider<NetworkInfoResolver> userDataSourceProvider;

  public FaceDetectDataRepositoryFactory(Provider<FileStorage> localSourceProvider,
      Provider<FaceScanApi> faceCacheProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.faceCacheProvider = faceCacheProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public FaceDetectDataRepository get() {
    // Because the three parameter types differ, the compiler rejects any reordering here. Nothing
    // is cached between calls.
    return new FaceDetectDataRepository(localSourceProvider.get(), faceCacheProvider.get(), userDataSourceProvider.get());
  }

  public static FaceDetectDataRepositoryFactory create(
      Provider<FileStorage> localSourceProvider, Provider<FaceScanApi> faceCacheProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider) {
    return new FaceDetectDataRepositoryFactory(localSourceProvider, faceCacheProvider, userDataSourceProvider);
  }

  /** Proxies {@link FaceDetectDataRepository#FaceDetectDataRepository(FileStorage, FaceScanApi, NetworkInfoResolver)}. */
  public static FaceDetectDataRepository newFaceDetectDataRepository(FileStorage localSource,
      FaceScanApi faceCache, NetworkInfoResolver userDataSource) {
    return new FaceDetectDataRepository(localSource, faceCache, userDataSource);
  }
}
