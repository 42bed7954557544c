/*
 * Obtains the NavController for a FragmentActivity through ActivityModule.provideNavController.
 * get() resolves the activity from its provider at call time and passes it to
 * provideNavController, which throws a NullPointerException if the module returns null.
 */
package app.di.factories;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.ActivityModule;

/**
 * ActivityScope with no qualifier. This class keeps no reference to a NavController, so every
 * get() asks the module again with the activity the provider currently returns.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NavControllerFactory implements Factory<NavController> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public NavControllerFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavController get() {
    return provideNavController(module, activityProvider.get());
  }

  public static NavControllerFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new NavControllerFactory(module, activityProvider);
  }

  public static NavController provideNavController(ActivityModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavController(activity));
  }
}
