/*
 * Supplies NotificationWorker.NotificationWorkerFactory instances to the Dagger graph, passing
 * along the NotificationRenderer provider itself rather than a resolved renderer.
 */
package face.yoga.skincare.util.notification.worker;

import app.resources7.NotificationRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationWorkerFactoryFactory implements Factory<NotificationWorker.NotificationWorkerFactory> {
  private final Provider<NotificationRenderer> dependency;

  public NotificationWorkerFactoryFactory(Provider<NotificationRenderer> dependency) {
    this.dependency = dependency;
  }

  @Override
  public NotificationWorker.NotificationWorkerFactory get() {
    return newInstance(dependency);
  }

  public static NotificationWorkerFactoryFactory create(Provider<NotificationRenderer> dependency) {
    return new NotificationWorkerFactoryFactory(dependency);
  }

  /**
   * Hands the provider through without calling get(), so no renderer is resolved at this point.
   * The dagger.internal.Provider held in the field is accepted here as a javax.inject.Provider.
   */
  public static NotificationWorker.NotificationWorkerFactory newInstance(
      javax.inject.Provider<NotificationRenderer> dependency) {
    return new NotificationWorker.NotificationWorkerFactory(dependency);
  }
}
