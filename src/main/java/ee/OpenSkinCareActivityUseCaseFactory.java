/*
 * Builds OpenSkinCareActivityUseCase objects from four providers: CourseRepository,
 * GetUserPrefFlagUseCase, PromoPurchaseManager and PushScreenAction. The constructor only stores
 * them. Each get call resolves the four in field order and passes them through newInstance to the
 * use case constructor.
 */
package ee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenAction;

import face.yoga.skincare.app.today.usecase.OpenSkinCareActivityUseCase;

import repository.CourseRepository;

import app.injection.factory.GetUserPrefFlagUseCase;

import promo.PromoPurchaseManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenSkinCareActivityUseCaseFactory implements Factory<OpenSkinCareActivityUseCase> {
  private final Provider<CourseRepository> skinCareRepository;

  private final Provider<GetUserPrefFlagUseCase> clock;

  private final Provider<PromoPurchaseManager> exerciseRepository;

  private final Provider<PushScreenAction> userRepository;

  /**
   * The argument order here, in get, create and newInstance is the same. A new dependency must be
   * added at the matching position in all four places.
   */
  public OpenSkinCareActivityUseCaseFactory(Provider<CourseRepository> skinCareRepository,
      Provider<GetUserPrefFlagUseCase> clock,
      Provider<PromoPurchaseManager> exerciseRepository,
      Provider<PushScreenAction> userRepository) {
    this.skinCareRepository = skinCareRepository;
    this.clock = clock;
    this.exerciseRepository = exerciseRepository;
    this.userRepository = userRepository;
  }

  @Override
  public OpenSkinCareActivityUseCase get() {
    // Each call yields a new use case; this factory caches no instance.
    return newInstance(skinCareRepository.get(), clock.get(), exerciseRepository.get(), userRepository.get());
  }

  public static OpenSkinCareActivityUseCaseFactory create(
      Provider<CourseRepository> skinCareRepository, Provider<GetUserPrefFlagUseCase> clock,
      Provider<PromoPurchaseManager> exerciseRepository,
      Provider<PushScreenAction> userRepository) {
    return new OpenSkinCareActivityUseCaseFactory(skinCareRepository, clock, exerciseRepository, userRepository);
  }

  /**
   * Calls the use case constructor directly with ready dependencies, with no provider involved.
   */
  public static OpenSkinCareActivityUseCase newInstance(CourseRepository skinCareRepository,
      GetUserPrefFlagUseCase clock, PromoPurchaseManager exerciseRepository,
      PushScreenAction userRepository) {
    return new OpenSkinCareActivityUseCase(skinCareRepository, clock, exerciseRepository, userRepository);
  }
}
