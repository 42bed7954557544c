/*
 * Returns the LoadingStateHolder made by ActivityModule.provideInterceptorHelper, which takes no
 * inputs, so the module is the only field.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;

import app.loading.LoadingStateHolder;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityServiceFactory implements Factory<LoadingStateHolder> {
  private final ActivityModule activityModule;

  public ActivityServiceFactory(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public LoadingStateHolder get() {
    // Nothing here caches the result, so each call asks the module again.
    return provideInstance(activityModule);
  }

  public static ActivityServiceFactory create(ActivityModule activityModule) {
    return new ActivityServiceFactory(activityModule);
  }

  public static LoadingStateHolder provideInstance(ActivityModule activityModule) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(activityModule.provideInterceptorHelper());
  }
}
