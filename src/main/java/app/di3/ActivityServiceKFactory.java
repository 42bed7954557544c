/*
 * Supplies a PersonalProgramsApi by resolving a Named Retrofit from the stored provider and
 * passing it to provideStrapiApi4 on the shared StrapiApiModule INSTANCE. Only the provider is
 * kept at construction; the Retrofit and the API object are produced when get runs, and the static
 * provide method serves callers that already have a Retrofit.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.PersonalProgramsApi;

import retrofit2.Retrofit;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityServiceKFactory implements Factory<PersonalProgramsApi> {
  private final Provider<Retrofit> activityHandleProvider;

  public ActivityServiceKFactory(Provider<Retrofit> activityHandleProvider) {
    this.activityHandleProvider = activityHandleProvider;
  }

  // No result is cached here; each call resolves the Retrofit and asks the module again, so a
  // single instance per ActivityScope depends on the component's wrapper.
  @Override
  public PersonalProgramsApi get() {
    return provideActivityServiceK(activityHandleProvider.get());
  }

  public static ActivityServiceKFactory create(Provider<Retrofit> activityHandleProvider) {
    return new ActivityServiceKFactory(activityHandleProvider);
  }

  // Delegates to provideStrapiApi4 on the shared INSTANCE, with no module object passed in. A null
  // result throws NullPointerException instead of injecting null.
  public static PersonalProgramsApi provideActivityServiceK(Retrofit activityHandle) {
    return Preconditions.checkNotNullFromProvides(StrapiApiModule.INSTANCE.provideStrapiApi4(activityHandle));
  }
}
