/*
 * Supplies OpenNativeRateUseCase, built from the current FragmentActivity: get() asks the activity
 * provider and passes the result straight to the constructor.
 */
package rateus;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.rateus.OpenNativeRateUseCase;

/**
 * The binding is tied to ActivityScope, yet this factory still builds a new use case on every
 * get(). Any reuse within one activity therefore depends on the component that wraps this factory.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OpenNativeRateUseCaseFactory implements Factory<OpenNativeRateUseCase> {
  private final Provider<FragmentActivity> activity;

  public OpenNativeRateUseCaseFactory(Provider<FragmentActivity> activity) {
    this.activity = activity;
  }

  @Override
  public OpenNativeRateUseCase get() {
    return newInstance(activity.get());
  }

  public static OpenNativeRateUseCaseFactory create(Provider<FragmentActivity> activity) {
    return new OpenNativeRateUseCaseFactory(activity);
  }

  public static OpenNativeRateUseCase newInstance(FragmentActivity activity) {
    return new OpenNativeRateUseCase(activity);
  }
}
