/*
 * Creates OpenCurrentDayUseCase from providers of ProgramRepository and
 * SuggestedTrainingRepository. get() resolves both and passes them through newInstance, so each
 * call yields a new use case.
 */
package today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase;

import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenCurrentDayUseCaseFactory implements Factory<OpenCurrentDayUseCase> {
  /**
   * Named router but holds the ProgramRepository provider. dayRepository holds the
   * SuggestedTrainingRepository provider.
   */
  private final Provider<ProgramRepository> router;

  private final Provider<SuggestedTrainingRepository> dayRepository;

  public OpenCurrentDayUseCaseFactory(Provider<ProgramRepository> router,
      Provider<SuggestedTrainingRepository> dayRepository) {
    this.router = router;
    this.dayRepository = dayRepository;
  }

  @Override
  public OpenCurrentDayUseCase get() {
    // The program repository is resolved first, then the suggested-training one. A failure in
    // either propagates without creating the use case.
    return newInstance(router.get(), dayRepository.get());
  }

  public static OpenCurrentDayUseCaseFactory create(Provider<ProgramRepository> router,
      Provider<SuggestedTrainingRepository> dayRepository) {
    return new OpenCurrentDayUseCaseFactory(router, dayRepository);
  }

  public static OpenCurrentDayUseCase newInstance(ProgramRepository router,
      SuggestedTrainingRepository dayRepository) {
    return new OpenCurrentDayUseCase(router, dayRepository);
  }
}
