/*
 * Produces the AccountService that CoroutinesModule.provideAuthManager assembles from
 * FirebaseAuth, a CoroutinesCommonProvidersLoginManagerWrapper, a NetworkInfoResolver and a
 * Context. get() resolves the four inputs from their providers in that order. provideAuthManager
 * then passes them on unchanged and throws a NullPointerException if the module returns null. The
 * login manager wrapper input has the same type that LoginManagerWrapperFactory supplies.
 */
package app.di.factories;

import android.content.Context;

import com.dradario.web2web.common_coroutine.CoroutinesCommonProvidersLoginManagerWrapper;
import com.google.firebase.auth.FirebaseAuth;

import app.api.AccountService;
import app.api.NetworkInfoResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding carries ActivityScope and a javax.inject.Named qualifier, so a consumer must request
 * it under the matching name; the annotation records only the qualifier type, not its value.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AuthManagerFactory implements Factory<AccountService> {
  /**
   * Module instance whose provideAuthManager does the construction; the same instance is reused
   * for every get().
   */
  private final CoroutinesModule coroutinesModule;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<CoroutinesCommonProvidersLoginManagerWrapper> loginManagerWrapperProvider;

  /**
   * Supplies a NetworkInfoResolver despite the field name.
   */
  private final Provider<NetworkInfoResolver> sessionProvider;

  private final Provider<Context> contextProvider;

  public AuthManagerFactory(CoroutinesModule coroutinesModule,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<CoroutinesCommonProvidersLoginManagerWrapper> loginManagerWrapperProvider,
      Provider<NetworkInfoResolver> sessionProvider, Provider<Context> contextProvider) {
    this.coroutinesModule = coroutinesModule;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.loginManagerWrapperProvider = loginManagerWrapperProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountService get() {
    // Each get() pulls all four providers, so a provider that returns a new object each time
    // yields a fresh set of inputs for every AccountService requested.
    return provideAuthManager(coroutinesModule, firebaseAuthProvider.get(), loginManagerWrapperProvider.get(), sessionProvider.get(), contextProvider.get());
  }

  public static AuthManagerFactory create(CoroutinesModule coroutinesModule,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<CoroutinesCommonProvidersLoginManagerWrapper> loginManagerWrapperProvider,
      Provider<NetworkInfoResolver> sessionProvider, Provider<Context> contextProvider) {
    return new AuthManagerFactory(coroutinesModule, firebaseAuthProvider, loginManagerWrapperProvider, sessionProvider, contextProvider);
  }

  public static AccountService provideAuthManager(CoroutinesModule instance,
      FirebaseAuth firebaseAuth,
      CoroutinesCommonProvidersLoginManagerWrapper loginManagerWrapper,
      NetworkInfoResolver session, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager(firebaseAuth, loginManagerWrapper, session, context));
  }
}
