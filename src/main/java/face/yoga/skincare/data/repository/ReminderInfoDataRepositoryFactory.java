/*
 * Produces ReminderInfoDataRepository objects for Dagger from a ReminderRepository and two
 * mappers, ReminderInfoMapper and DefaultMapper. The constructor or create stores the three
 * providers, and get() resolves them in that order and passes them through newInstance to the
 * repository constructor. Nothing is cached here, so every get() yields a separate repository.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.datasource.ReminderRepository;
import face.yoga.skincare.data.mappers.DefaultMapper;
import face.yoga.skincare.data.mappers.ReminderInfoMapper;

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
public final class ReminderInfoDataRepositoryFactory implements Factory<ReminderInfoDataRepository> {
  private final Provider<ReminderRepository> reminderRepository;

  private final Provider<ReminderInfoMapper> reminderInfoMapper;

  // Kept as its own provider beside the reminder info mapper; the two mapper types differ, so the
  // constructor cannot mix them up without a compile error.
  private final Provider<DefaultMapper> defaultMapper;

  public ReminderInfoDataRepositoryFactory(Provider<ReminderRepository> reminderRepository,
      Provider<ReminderInfoMapper> reminderInfoMapper, Provider<DefaultMapper> defaultMapper) {
    this.reminderRepository = reminderRepository;
    this.reminderInfoMapper = reminderInfoMapper;
    this.defaultMapper = defaultMapper;
  }

  @Override
  public ReminderInfoDataRepository get() {
    return newInstance(reminderRepository.get(), reminderInfoMapper.get(), defaultMapper.get());
  }

  public static ReminderInfoDataRepositoryFactory create(
      Provider<ReminderRepository> reminderRepository,
      Provider<ReminderInfoMapper> reminderInfoMapper, Provider<DefaultMapper> defaultMapper) {
    return new ReminderInfoDataRepositoryFactory(reminderRepository, reminderInfoMapper, defaultMapper);
  }

  // Builds the repository straight from resolved values, bypassing the providers.
  public static ReminderInfoDataRepository newInstance(ReminderRepository reminderRepository,
      ReminderInfoMapper reminderInfoMapper, DefaultMapper defaultMapper) {
    return new ReminderInfoDataRepository(reminderRepository, reminderInfoMapper, defaultMapper);
  }
}
