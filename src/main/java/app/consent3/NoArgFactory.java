/*
 * Supplies PrivacyLinksMapper objects through its no-argument constructor. The factory itself is
 * one shared object, while every get() call builds a fresh mapper.
 */
package app.consent3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoArgFactory implements Factory<PrivacyLinksMapper> {
  @Override
  public PrivacyLinksMapper get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyLinksMapper newInstance() {
    return new PrivacyLinksMapper();
  }

  /**
   * Delays creating the shared factory until create() first touches this class; JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
