/*
 * Supplies a SkinCareApi by resolving a Named Retrofit and passing it to
 * provideStrapiApiWithoutLocale1 on the shared StrapiApiModule INSTANCE. Only the provider is
 * stored at construction, so the Retrofit is requested lazily, once per get call, and the static
 * provide method can be used directly by callers that already hold one.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.SkinCareApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceHFactory implements Factory<SkinCareApi> {
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceHFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  // Holds no result between calls; each invocation builds again through the module unless a
  // scoping wrapper caches it.
  @Override
  public SkinCareApi get() {
    return provideActivityServiceH(activityHandleProvider.get());
  }

  public static ActivityServiceHFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceHFactory(activityHandleProvider);
  }

  // Delegates to provideStrapiApiWithoutLocale1 on the shared INSTANCE, with no module object passed in. A
  // null result throws NullPointerException.
  public static SkinCareApi provideActivityServiceH(Retrofit activityHandle) {
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApiWithoutLocale1(activityHandle));
  }
}
