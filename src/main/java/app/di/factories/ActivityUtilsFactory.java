/*
 * Hands out the DeeplinkParser returned by ActivityModule.provideUtils. The module is the only
 * input, so get() and provideInstance do the same work.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;
import face.yoga.skincare.app.utils.DeeplinkParser;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityUtilsFactory implements Factory<DeeplinkParser> {
  private final ActivityModule activityModule;

  public ActivityUtilsFactory(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public DeeplinkParser get() {
    return provideInstance(activityModule);
  }

  public static ActivityUtilsFactory create(ActivityModule activityModule) {
    return new ActivityUtilsFactory(activityModule);
  }

  public static DeeplinkParser provideInstance(ActivityModule activityModule) {
    // A null from provideUtils throws NullPointerException, so a DeeplinkParser obtained here is
    // never null.
    return Preconditions.checkNotNullFromProvides(activityModule.provideUtils());
  }
}
