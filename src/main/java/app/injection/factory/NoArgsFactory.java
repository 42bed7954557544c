/*
 * Supplies ProductSkuUseCase, which takes no dependencies, so the factory holds no state and one
 * shared instance serves every caller.
 */
package app.injection.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoArgsFactory implements Factory<ProductSkuUseCase> {
  @Override
  public ProductSkuUseCase get() {
    return newInstance();
  }

  public static NoArgsFactory create() {
    return _Holder.INSTANCE;
  }

  public static ProductSkuUseCase newInstance() {
    return new ProductSkuUseCase();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so INSTANCE is built lazily
   * and only once.
   */
  private static final class _Holder {
    static final NoArgsFactory INSTANCE = new NoArgsFactory();
  }
}
