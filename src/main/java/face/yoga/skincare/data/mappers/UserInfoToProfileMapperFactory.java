/*
 * Dagger `Factory` that builds a `UserInfoToProfileMapper` from three dependencies: the user info
 * DAO, the personal program DAO and the reminder repository. It holds one provider for each and
 * resolves all three on every `get()`, so each call makes a new mapper. `create()` returns a new
 * factory each time, while `newInstance` builds a mapper directly from objects the caller already
 * has.
 */
package face.yoga.skincare.data.mappers;

import app.dao.UserInfoDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.db.dao.PersonalProgramDao;

import repository.ReminderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoToProfileMapperFactory implements Factory<UserInfoToProfileMapper> {
  /**
   * The three providers are kept rather than resolved here, so nothing is requested from them
   * until `get()` runs.
   */
  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<PersonalProgramDao> personalProgramDaoProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UserInfoToProfileMapperFactory(Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PersonalProgramDao> personalProgramDaoProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.personalProgramDaoProvider = personalProgramDaoProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public UserInfoToProfileMapper get() {
    // The providers are queried in the order of the mapper's constructor parameters: user info
    // DAO, then personal program DAO, then reminder repository.
    return newInstance(userInfoDaoProvider.get(), personalProgramDaoProvider.get(), reminderRepositoryProvider.get());
  }

  public static UserInfoToProfileMapperFactory create(Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PersonalProgramDao> personalProgramDaoProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new UserInfoToProfileMapperFactory(userInfoDaoProvider, personalProgramDaoProvider, reminderRepositoryProvider);
  }

  /**
   * Skips the providers entirely and passes the given instances straight into the mapper's
   * constructor.
   */
  public static UserInfoToProfileMapper newInstance(UserInfoDao userInfoDao,
      PersonalProgramDao personalProgramDao, ReminderRepository reminderRepository) {
    return new UserInfoToProfileMapper(userInfoDao, personalProgramDao, reminderRepository);
  }
}
