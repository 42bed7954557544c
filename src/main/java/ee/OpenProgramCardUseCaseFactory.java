/*
 * Creates OpenProgramCardUseCase objects from a PushScreenAction and an OpenDayUseCase. The second
 * dependency is itself a use case, so each get call here also asks its provider for an
 * OpenDayUseCase. That object can be built by OpenDayUseCaseFactory's newInstance.
 */
package ee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenAction;

import face.yoga.skincare.app.today.usecase.OpenDayUseCase;
import face.yoga.skincare.app.today.usecase.OpenProgramCardUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenProgramCardUseCaseFactory implements Factory<OpenProgramCardUseCase> {
  private final Provider<PushScreenAction> userRepository;

  private final Provider<OpenDayUseCase> openDay;

  public OpenProgramCardUseCaseFactory(Provider<PushScreenAction> userRepository,
      Provider<OpenDayUseCase> openDay) {
    this.userRepository = userRepository;
    this.openDay = openDay;
  }

  @Override
  public OpenProgramCardUseCase get() {
    // A new card use case per call. Whether the OpenDayUseCase inside it is shared depends on the
    // openDay provider's binding.
    return newInstance(userRepository.get(), openDay.get());
  }

  public static OpenProgramCardUseCaseFactory create(Provider<PushScreenAction> userRepository,
      Provider<OpenDayUseCase> openDay) {
    return new OpenProgramCardUseCaseFactory(userRepository, openDay);
  }

  public static OpenProgramCardUseCase newInstance(PushScreenAction userRepository,
      OpenDayUseCase openDay) {
    return new OpenProgramCardUseCase(userRepository, openDay);
  }
}
