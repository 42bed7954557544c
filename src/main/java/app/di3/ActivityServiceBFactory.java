/*
 * Supplies a CollectionApi by resolving a Named Retrofit from its provider and handing it to
 * provideStrapiApi1 on the shared StrapiApiModule INSTANCE. No module object is held, so create
 * takes only the Retrofit provider.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.CollectionApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceBFactory implements Factory<CollectionApi> {
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceBFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  // No caching happens here: each call queries the provider and calls the module again, so any
  // reuse within ActivityScope must come from whatever wraps this factory.
  @Override
  public CollectionApi get() {
    return provideActivityServiceB(activityHandleProvider.get());
  }

  public static ActivityServiceBFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceBFactory(activityHandleProvider);
  }

  public static CollectionApi provideActivityServiceB(Retrofit activityHandle) {
    // Fails with NullPointerException if provideStrapiApi1 returns null.
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApi1(activityHandle));
  }
}
