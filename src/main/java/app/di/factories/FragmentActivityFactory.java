/*
 * Produces a ZalriNoListener by passing the FragmentActivity to
 * ActivityModule.provideActivityDelegate. get() pulls the activity from its provider each time,
 * and provideInstance makes the same call with a given activity.
 */
package app.di.factories;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;

import app.zalrino.ZalriNoListener;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentActivityFactory implements Factory<ZalriNoListener> {
  private final ActivityModule activityModule;

  /**
   * Read only inside get(), never in the constructor, so no activity is needed when the factory is
   * built.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public FragmentActivityFactory(ActivityModule activityModule,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.activityModule = activityModule;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ZalriNoListener get() {
    // Each call may yield a listener for a different activity if the provider's result changes.
    return provideInstance(activityModule, fragmentActivityProvider.get());
  }

  public static FragmentActivityFactory create(ActivityModule activityModule,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new FragmentActivityFactory(activityModule, fragmentActivityProvider);
  }

  public static ZalriNoListener provideInstance(ActivityModule activityModule,
      FragmentActivity activity) {
    // NullPointerException follows if the module returns null.
    return Preconditions.checkNotNullFromProvides(activityModule.provideActivityDelegate(activity));
  }
}
