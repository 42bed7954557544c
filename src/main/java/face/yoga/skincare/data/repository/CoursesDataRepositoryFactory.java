/*
 * Assembles CoursesDataRepository for Dagger from seven dependencies: three API types (ContentApi,
 * MakeupCourseApi, CollectionApi), two DAOs (CoursesDao, CollectionsDao), a ConfigRepository and
 * AppPreferences. The constructor and create() only retain the seven providers. get() resolves
 * each one and passes them in the exact order the repository constructor expects.
 * newCoursesDataRepository does the same construction from objects that are already resolved.
 */
package face.yoga.skincare.data.repository;

import cms.CollectionApi;
import cms.ContentApi;
import cms.MakeupCourseApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import face.yoga.skincare.data.db.dao.CollectionsDao;
import face.yoga.skincare.data.db.dao.CoursesDao;
import repository.AppPreferences;
import repository.ConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursesDataRepositoryFactory implements Factory<CoursesDataRepository> {
  /**
   * Provides the ContentApi, the first constructor argument.
   */
  private final Provider<ContentApi> coursesSourceProvider;

  /**
   * Provides the MakeupCourseApi, the second argument.
   */
  private final Provider<MakeupCourseApi> courseCollectionsSourceProvider;

  /**
   * Provides the CoursesDao, the third argument.
   */
  private final Provider<CoursesDao> coursesDaoProvider;

  /**
   * Provides the CollectionApi, the fourth argument; in the argument order it sits between the two
   * DAO providers.
   */
  private final Provider<CollectionApi> courseCollectionsDaoSourceProvider;

  /**
   * Provides the CollectionsDao, the fifth argument.
   */
  private final Provider<CollectionsDao> collectionsDaoProvider;

  /**
   * Provides the ConfigRepository, the sixth argument.
   */
  private final Provider<ConfigRepository> sessionStoreProvider;

  /**
   * Provides the AppPreferences, the seventh and last argument.
   */
  private final Provider<AppPreferences> breathingSourceProvider;

  public CoursesDataRepositoryFactory(Provider<ContentApi> coursesSourceProvider,
      Provider<MakeupCourseApi> courseCollectionsSourceProvider,
      Provider<CoursesDao> coursesDaoProvider,
      Provider<CollectionApi> courseCollectionsDaoSourceProvider,
      Provider<CollectionsDao> collectionsDaoProvider,
      Provider<ConfigRepository> sessionStoreProvider,
      Provider<AppPreferences> breathingSourceProvider) {
    this.coursesSourceProvider = coursesSourceProvider;
    this.courseCollectionsSourceProvider = courseCollectionsSourceProvider;
    this.coursesDaoProvider = coursesDaoProvider;
    this.courseCollectionsDaoSourceProvider = courseCollectionsDaoSourceProvider;
    this.collectionsDaoProvider = collectionsDaoProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.breathingSourceProvider = breathingSourceProvider;
  }

  @Override
  public CoursesDataRepository get() {
    // Positions are fixed by the repository constructor. All seven types are distinct, so a wrong
    // order fails to compile. On every call each provider is queried in this order and a new
    // repository results.
    return new CoursesDataRepository(coursesSourceProvider.get(), courseCollectionsSourceProvider.get(), coursesDaoProvider.get(), courseCollectionsDaoSourceProvider.get(), collectionsDaoProvider.get(), sessionStoreProvider.get(), breathingSourceProvider.get());
  }

  public static CoursesDataRepositoryFactory create(Provider<ContentApi> coursesSourceProvider,
      Provider<MakeupCourseApi> courseCollectionsSourceProvider,
      Provider<CoursesDao> coursesDaoProvider,
      Provider<CollectionApi> courseCollectionsDaoSourceProvider,
      Provider<CollectionsDao> collectionsDaoProvider,
      Provider<ConfigRepository> sessionStoreProvider,
      Provider<AppPreferences> breathingSourceProvider) {
    return new CoursesDataRepositoryFactory(coursesSourceProvider, courseCollectionsSourceProvider, coursesDaoProvider, courseCollectionsDaoSourceProvider, collectionsDaoProvider, sessionStoreProvider, breathingSourceProvider);
  }

  /** Proxies {@link CoursesDataRepository#CoursesDataRepository(ContentApi, MakeupCourseApi, CoursesDao, CollectionApi, CollectionsDao, ConfigRepository, AppPreferences)}. */
  public static CoursesDataRepository newCoursesDataRepository(ContentApi coursesSource,
      MakeupCourseApi courseCollectionsSource, CoursesDao coursesDao,
      CollectionApi courseCollectionsDaoSource, CollectionsDao collectionsDao,
      ConfigRepository sessionStore, AppPreferences breathingSource) {
    return new CoursesDataRepository(coursesSource, courseCollectionsSource, coursesDao, courseCollectionsDaoSource, collectionsDao, sessionStore, breathingSource);
  }
}
