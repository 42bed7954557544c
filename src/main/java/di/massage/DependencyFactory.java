/*
 * Supplies FaceMassageMapper objects through the Factory interface; the factory is one shared
 * object, but each get() or newInstance() call builds a new mapper.
 */
package di.massage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DependencyFactory implements Factory<FaceMassageMapper> {
  @Override
  public FaceMassageMapper get() {
    return newInstance();
  }

  public static DependencyFactory create() {
    // InstanceHolder is initialised on first use, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static FaceMassageMapper newInstance() {
    return new FaceMassageMapper();
  }

  private static final class InstanceHolder {
    static final DependencyFactory INSTANCE = new DependencyFactory();
  }
}
