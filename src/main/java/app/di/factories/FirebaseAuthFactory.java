/*
 * Supplies FirebaseAuth by calling AppModule.provideFirebaseAuth, which takes no dependencies.
 * get() and the static provideFirebaseAuth share that path.
 */
package app.di.factories;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AppModule;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  public FirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static FirebaseAuthFactory create(AppModule module) {
    return new FirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(AppModule instance) {
    // Throws NullPointerException if the module returns null. No caching happens here, so each
    // get() calls the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
