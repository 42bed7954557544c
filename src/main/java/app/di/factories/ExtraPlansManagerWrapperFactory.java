/*
 * Provides the CoroutinesExtraPlansManagerWrapper from CoroutinesModule.provideExtraPlansManager,
 * which takes no arguments; the factory adds only a null check that throws a NullPointerException.
 */
package app.di.factories;

import com.dradario.web2web.common_coroutine.CoroutinesExtraPlansManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope without a qualifier. This class holds no cached value, so each get() calls the
 * module again and any single-instance behaviour comes from outside it.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ExtraPlansManagerWrapperFactory implements Factory<CoroutinesExtraPlansManagerWrapper> {
  private final CoroutinesModule coroutinesModule;

  public ExtraPlansManagerWrapperFactory(CoroutinesModule coroutinesModule) {
    this.coroutinesModule = coroutinesModule;
  }

  @Override
  public CoroutinesExtraPlansManagerWrapper get() {
    return provideExtraPlansManagerWrapper(coroutinesModule);
  }

  public static ExtraPlansManagerWrapperFactory create(CoroutinesModule coroutinesModule) {
    return new ExtraPlansManagerWrapperFactory(coroutinesModule);
  }

  public static CoroutinesExtraPlansManagerWrapper provideExtraPlansManagerWrapper(
      CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtraPlansManager());
  }
}
