/*
 * Supplies ConsentChecker objects through its no-argument constructor. Only the factory object is
 * shared; get() makes a new checker on every call and caches none.
 */
package app.consent3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoArgSingletonFactory implements Factory<ConsentChecker> {
  @Override
  public ConsentChecker get() {
    return newInstance();
  }

  public static NoArgSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentChecker newInstance() {
    return new ConsentChecker();
  }

  /**
   * Created on the first create() call and only once, because JVM class initialization runs a
   * single time per loaded class.
   */
  private static final class InstanceHolder {
    static final NoArgSingletonFactory INSTANCE = new NoArgSingletonFactory();
  }
}
