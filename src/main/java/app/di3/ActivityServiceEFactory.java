/*
 * Supplies a MakeupCourseApi by resolving a Named Retrofit and passing it to the locale-free
 * builder on the shared StrapiApiModule INSTANCE. Construction is lazy: create and the constructor
 * store the provider, and the Retrofit is only requested when get runs.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.MakeupCourseApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceEFactory implements Factory<MakeupCourseApi> {
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceEFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  // Each call resolves the Retrofit again and builds a new API object through the module; any
  // sharing within ActivityScope is the wrapping component's job, not this method's.
  @Override
  public MakeupCourseApi get() {
    return provideActivityServiceE(activityHandleProvider.get());
  }

  public static ActivityServiceEFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceEFactory(activityHandleProvider);
  }

  // Delegates to provideStrapiApiWithoutLocale on the shared INSTANCE, with no module object passed in. A
  // null result throws NullPointerException.
  public static MakeupCourseApi provideActivityServiceE(Retrofit activityHandle) {
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApiWithoutLocale(activityHandle));
  }
}
