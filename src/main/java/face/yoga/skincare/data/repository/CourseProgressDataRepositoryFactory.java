/*
 * Wires CourseProgressDataRepository for Dagger from an AppSyncClient and a CourseProgressDao.
 * Providers are captured at construction or via create() and resolved only when get() runs, which
 * builds one new repository per call. newCourseProgressDataRepository is the direct path for
 * callers that already hold both objects.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import face.yoga.skincare.util.amplify.AppSyncClient;
import app.dao.CourseProgressDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseProgressDataRepositoryFactory implements Factory<CourseProgressDataRepository> {
  /**
   * Supplies the AppSyncClient, given to the repository first.
   */
  private final Provider<AppSyncClient> syncClientProvider;

  /**
   * Supplies the CourseProgressDao, given second.
   */
  private final Provider<CourseProgressDao> courseProgressSourceProvider;

  public CourseProgressDataRepositoryFactory(Provider<AppSyncClient> syncClientProvider,
      Provider<CourseProgressDao> courseProgressSourceProvider) {
    this.syncClientProvider = syncClientProvider;
    this.courseProgressSourceProvider = courseProgressSourceProvider;
  }

  @Override
  public CourseProgressDataRepository get() {
    // The sync client provider is resolved before the DAO provider, following left-to-right
    // argument evaluation.
    return new CourseProgressDataRepository(syncClientProvider.get(), courseProgressSourceProvider.get());
  }

  public static CourseProgressDataRepositoryFactory create(
      Provider<AppSyncClient> syncClientProvider,
      Provider<CourseProgressDao> courseProgressSourceProvider) {
    return new CourseProgressDataRepositoryFactory(syncClientProvider, courseProgressSourceProvider);
  }

  /** Proxies {@link CourseProgressDataRepository#CourseProgressDataRepository(AppSyncClient, CourseProgressDao)}. */
  public static CourseProgressDataRepository newCourseProgressDataRepository(
      AppSyncClient syncClient, CourseProgressDao courseProgressSource) {
    return new CourseProgressDataRepository(syncClient, courseProgressSource);
  }
}
