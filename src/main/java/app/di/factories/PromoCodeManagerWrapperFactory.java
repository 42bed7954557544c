/*
 * Provides the CoroutinesPromoCodeManagerWrapper from CoroutinesModule.providePromoCodeManager, a
 * no-argument call, adding only a null check that throws a NullPointerException. It is built the
 * same way as ExtraPlansManagerWrapperFactory.
 */
package app.di.factories;

import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope without a qualifier; this class caches nothing, so each get() goes back to the
 * module.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PromoCodeManagerWrapperFactory implements Factory<CoroutinesPromoCodeManagerWrapper> {
  private final CoroutinesModule coroutinesModule;

  public PromoCodeManagerWrapperFactory(CoroutinesModule coroutinesModule) {
    this.coroutinesModule = coroutinesModule;
  }

  @Override
  public CoroutinesPromoCodeManagerWrapper get() {
    return providePromoCodeManagerWrapper(coroutinesModule);
  }

  public static PromoCodeManagerWrapperFactory create(CoroutinesModule coroutinesModule) {
    return new PromoCodeManagerWrapperFactory(coroutinesModule);
  }

  public static CoroutinesPromoCodeManagerWrapper providePromoCodeManagerWrapper(
      CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodeManager());
  }
}
