/*
 * Creates SkinCareProductsDataRepository objects for Dagger from four providers: the SkinCareApi,
 * the SkinCareProductsDao, AppPreferences and AppSession. get() resolves them in that order and
 * passes the results through newInstance to the repository constructor. The factory stores only
 * providers, never a built repository, so each get() call constructs a separate instance.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.AppSession;
import cms.SkinCareApi;
import face.yoga.skincare.data.db.dao.SkinCareProductsDao;
import repository.AppPreferences;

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
public final class SkinCareProductsDataRepositoryFactory implements Factory<SkinCareProductsDataRepository> {
  private final Provider<SkinCareApi> skinCareApi;

  private final Provider<SkinCareProductsDao> skinCareProductsDao;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<AppSession> appSession;

  // Parameters follow the same order as newInstance and the repository constructor; as the four
  // types are distinct, a misordered call fails to compile instead of passing the wrong objects.
  public SkinCareProductsDataRepositoryFactory(Provider<SkinCareApi> skinCareApi,
      Provider<SkinCareProductsDao> skinCareProductsDao,
      Provider<AppPreferences> appPreferences, Provider<AppSession> appSession) {
    this.skinCareApi = skinCareApi;
    this.skinCareProductsDao = skinCareProductsDao;
    this.appPreferences = appPreferences;
    this.appSession = appSession;
  }

  @Override
  public SkinCareProductsDataRepository get() {
    return newInstance(skinCareApi.get(), skinCareProductsDao.get(), appPreferences.get(), appSession.get());
  }

  public static SkinCareProductsDataRepositoryFactory create(Provider<SkinCareApi> skinCareApi,
      Provider<SkinCareProductsDao> skinCareProductsDao,
      Provider<AppPreferences> appPreferences, Provider<AppSession> appSession) {
    return new SkinCareProductsDataRepositoryFactory(skinCareApi, skinCareProductsDao, appPreferences, appSession);
  }

  // Direct route with concrete values, used by get() and callable without any providers.
  public static SkinCareProductsDataRepository newInstance(SkinCareApi skinCareApi,
      SkinCareProductsDao skinCareProductsDao, AppPreferences appPreferences,
      AppSession appSession) {
    return new SkinCareProductsDataRepository(skinCareApi, skinCareProductsDao, appPreferences, appSession);
  }
}
