/*
 * Assembles ProfileDataRepository objects for Dagger from seven providers covering the AppSync
 * client, the profile DAO, a sync listener, a mapper, preferences, a tracker and the account
 * service. The constructor or create stores the providers, and get() resolves every one of them in
 * the order listed and passes the results through newInstance to the repository constructor. No
 * instance is kept, so repeated get() calls build distinct repositories, each receiving whatever
 * its providers return at that moment.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.AccountService;
import app.api.ProfileSyncListener;
import app.api.ProfileTracker;
import app.dao.ProfileDao;
import face.yoga.skincare.data.mappers.UserInfoToProfileMapper;
import face.yoga.skincare.util.amplify.AppSyncClient;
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
public final class ProfileDataRepositoryFactory implements Factory<ProfileDataRepository> {
  private final Provider<AppSyncClient> appSyncClient;

  private final Provider<ProfileDao> profileDao;

  private final Provider<ProfileSyncListener> profileSyncListener;

  private final Provider<UserInfoToProfileMapper> userInfoToProfileMapper;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<ProfileTracker> profileTracker;

  private final Provider<AccountService> accountService;

  // Argument order here matches get(), create and newInstance; because all seven types differ, a
  // reordering in newInstance that disagreed with the repository constructor would be caught at
  // compile time.
  public ProfileDataRepositoryFactory(Provider<AppSyncClient> appSyncClient,
      Provider<ProfileDao> profileDao, Provider<ProfileSyncListener> profileSyncListener,
      Provider<UserInfoToProfileMapper> userInfoToProfileMapper,
      Provider<AppPreferences> appPreferences, Provider<ProfileTracker> profileTracker,
      Provider<AccountService> accountService) {
    this.appSyncClient = appSyncClient;
    this.profileDao = profileDao;
    this.profileSyncListener = profileSyncListener;
    this.userInfoToProfileMapper = userInfoToProfileMapper;
    this.appPreferences = appPreferences;
    this.profileTracker = profileTracker;
    this.accountService = accountService;
  }

  @Override
  public ProfileDataRepository get() {
    // All seven providers are resolved before the repository is constructed, so an exception from
    // any one of them, the account service for example, aborts get() and no partial repository
    // exists.
    return newInstance(appSyncClient.get(), profileDao.get(), profileSyncListener.get(), userInfoToProfileMapper.get(), appPreferences.get(), profileTracker.get(), accountService.get());
  }

  public static ProfileDataRepositoryFactory create(Provider<AppSyncClient> appSyncClient,
      Provider<ProfileDao> profileDao, Provider<ProfileSyncListener> profileSyncListener,
      Provider<UserInfoToProfileMapper> userInfoToProfileMapper,
      Provider<AppPreferences> appPreferences, Provider<ProfileTracker> profileTracker,
      Provider<AccountService> accountService) {
    return new ProfileDataRepositoryFactory(appSyncClient, profileDao, profileSyncListener, userInfoToProfileMapper, appPreferences, profileTracker, accountService);
  }

  // Can be called with concrete collaborators to build the repository without a Dagger graph.
  public static ProfileDataRepository newInstance(AppSyncClient appSyncClient,
      ProfileDao profileDao, ProfileSyncListener profileSyncListener,
      UserInfoToProfileMapper userInfoToProfileMapper, AppPreferences appPreferences,
      ProfileTracker profileTracker, AccountService accountService) {
    return new ProfileDataRepository(appSyncClient, profileDao, profileSyncListener, userInfoToProfileMapper, appPreferences, profileTracker, accountService);
  }
}
