/*
 * Creates the CoroutinesCommonProvidersLoginManagerWrapper through
 * CoroutinesModule.provideLoginManagerWrapper. It passes a Context, a FragmentActivity and an
 * Analyst, each resolved from its provider when get() runs. The static provideLoginManagerWrapper
 * forwards them in that order and throws a NullPointerException on a null result.
 * AuthManagerFactory takes this same wrapper type as an input to the AccountService.
 */
package app.di.factories;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import analytics.tracking.Analyst;

import com.dradario.web2web.common_coroutine.CoroutinesCommonProvidersLoginManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata means no scope, unlike the ActivityScope that AuthManagerFactory carries, so
 * this factory calls the module on every get(); the binding still carries a javax.inject.Named
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginManagerWrapperFactory implements Factory<CoroutinesCommonProvidersLoginManagerWrapper> {
  private final CoroutinesModule coroutinesModule;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Named trackerProvider but typed Analyst, the same type the player manager factories receive.
   */
  private final Provider<Analyst> trackerProvider;

  public LoginManagerWrapperFactory(CoroutinesModule coroutinesModule,
      Provider<Context> contextProvider, Provider<FragmentActivity> activityProvider,
      Provider<Analyst> trackerProvider) {
    this.coroutinesModule = coroutinesModule;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CoroutinesCommonProvidersLoginManagerWrapper get() {
    return provideLoginManagerWrapper(coroutinesModule, contextProvider.get(), activityProvider.get(), trackerProvider.get());
  }

  public static LoginManagerWrapperFactory create(CoroutinesModule coroutinesModule,
      Provider<Context> contextProvider, Provider<FragmentActivity> activityProvider,
      Provider<Analyst> trackerProvider) {
    return new LoginManagerWrapperFactory(coroutinesModule, contextProvider, activityProvider, trackerProvider);
  }

  public static CoroutinesCommonProvidersLoginManagerWrapper provideLoginManagerWrapper(
      CoroutinesModule instance, Context context, FragmentActivity activity, Analyst tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginManagerWrapper(context, activity, tracker));
  }
}
