/*
 * Produces TrainingHistoryDataRepository for Dagger from a TrainingHistoryDao and an
 * AppSyncClient. The two providers stay unresolved until get(), which queries the DAO first and
 * builds a new repository each time. newTrainingHistoryDataRepository takes objects already in
 * hand.
 */
package face.yoga.skincare.data.repository;

import app.dao.TrainingHistoryDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import face.yoga.skincare.util.amplify.AppSyncClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingHistoryDataRepositoryFactory implements Factory<TrainingHistoryDataRepository> {
  /**
   * Supplies the TrainingHistoryDao, the first argument. This order is the reverse of
   * CourseProgressDataRepositoryFactory, where the sync client comes first.
   */
  private final Provider<TrainingHistoryDao> trainingHistorySourceProvider;

  /**
   * Supplies the AppSyncClient, the second argument.
   */
  private final Provider<AppSyncClient> syncClientProvider;

  public TrainingHistoryDataRepositoryFactory(
      Provider<TrainingHistoryDao> trainingHistorySourceProvider,
      Provider<AppSyncClient> syncClientProvider) {
    this.trainingHistorySourceProvider = trainingHistorySourceProvider;
    this.syncClientProvider = syncClientProvider;
  }

  @Override
  public TrainingHistoryDataRepository get() {
    // Nothing is cached, so each call constructs a separate repository.
    return new TrainingHistoryDataRepository(trainingHistorySourceProvider.get(), syncClientProvider.get());
  }

  public static TrainingHistoryDataRepositoryFactory create(
      Provider<TrainingHistoryDao> trainingHistorySourceProvider,
      Provider<AppSyncClient> syncClientProvider) {
    return new TrainingHistoryDataRepositoryFactory(trainingHistorySourceProvider, syncClientProvider);
  }

  /** Proxies {@link TrainingHistoryDataRepository#TrainingHistoryDataRepository(TrainingHistoryDao, AppSyncClient)}. */
  public static TrainingHistoryDataRepository newTrainingHistoryDataRepository(
      TrainingHistoryDao trainingHistorySource, AppSyncClient syncClient) {
    return new TrainingHistoryDataRepository(trainingHistorySource, syncClient);
  }
}
