package app.di.factories;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.StModule;

import lanvitec.opener.LanviTecOpener;

/**
 * Provides the LanviTecOpener through StModule. The Application is read from its provider on every get(),
 * so that provider's scope decides which instance reaches the module.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StApplicationFactory implements Factory<LanviTecOpener> {
  private final StModule stModule;

  private final Provider<Application> applicationProvider;

  public StApplicationFactory(StModule stModule,
      Provider<Application> applicationProvider) {
    this.stModule = stModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LanviTecOpener get() {
    return provideInstance(stModule, applicationProvider.get());
  }

  public static StApplicationFactory create(StModule stModule,
      Provider<Application> applicationProvider) {
    return new StApplicationFactory(stModule, applicationProvider);
  }

  /**
   * A null from provideLanviTec throws NullPointerException.
   */
  public static LanviTecOpener provideInstance(StModule stModule,
      Application application) {
    return Preconditions.checkNotNullFromProvides(stModule.provideLanviTec(application));
  }
}
