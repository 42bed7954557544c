/*
 * Produces the ActivityScopedDependency by passing an ActivityContext from its provider to
 * ActivityModule's provide method.
 */
package app.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import activity.ActivityContext;

import scoped.ActivityScopedDependency;

/**
 * Records the activity scope and a Named qualifier for the component; this factory itself caches
 * nothing, so each get calls the module again.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ScopedProviderFactory implements Factory<ActivityScopedDependency> {
  private final Provider<ActivityContext> dependency;

  public ScopedProviderFactory(Provider<ActivityContext> dependency) {
    this.dependency = dependency;
  }

  @Override
  public ActivityScopedDependency get() {
    return newInstance(dependency.get());
  }

  public static ScopedProviderFactory create(Provider<ActivityContext> dependency) {
    return new ScopedProviderFactory(dependency);
  }

  public static ActivityScopedDependency newInstance(ActivityContext dependency) {
    // Throws a NullPointerException if the module method returns null, so that method must not
    // return null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideActivityScopedDependency(dependency));
  }
}
