/*
 * Supplies a ContentApi for injection: get resolves a Named Retrofit from the provider and passes
 * it to the static provide method, which asks the shared StrapiApiModule for the API object.
 * create and the constructor only store the provider, so nothing is built until get runs.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.ContentApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceDFactory implements Factory<ContentApi> {
  // Called once per get, with no caching here; reuse across an ActivityScope depends on the
  // component that wraps this factory.
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceDFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  @Override
  public ContentApi get() {
    return provideActivityServiceD(activityHandleProvider.get());
  }

  public static ActivityServiceDFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceDFactory(activityHandleProvider);
  }

  // Delegates to provideStrapiApi2 on the shared INSTANCE, with no module object passed in. A null
  // result throws NullPointerException.
  public static ContentApi provideActivityServiceD(Retrofit activityHandle) {
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApi2(activityHandle));
  }
}
