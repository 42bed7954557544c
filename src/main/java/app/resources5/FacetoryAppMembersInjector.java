/*
 * Writes dependencies into a FacetoryApp one field at a time: four static methods each assign a
 * single field directly, with no null check and no required order between them.
 */
package app.resources5;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import face.yoga.skincare.app.FacetoryApp;

import analytics.tracking.Analyst;
import analytics12.EventSink;
import app.unsubscribe.UnsubscribeEventListener;
import app.work.AppWorkerFactory;

@QualifierMetadata
@DaggerGenerated
public final class FacetoryAppMembersInjector implements MembersInjector<FacetoryApp> {
  @Override
  public void injectMembers(FacetoryApp instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * The annotation names the FacetoryApp field this method writes, so a rename of that field has
   * to be matched here.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.FacetoryApp.workerFactory")
  public static void injectWorkerFactory(FacetoryApp instance, AppWorkerFactory workerFactory) {
    // FacetoryApp lives in another package, so this direct write compiles only while the field
    // stays public.
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.FacetoryApp.commonEventLogger")
  public static void injectCommonEventLogger(FacetoryApp instance,
      EventSink commonEventLogger) {
    instance.commonEventLogger = commonEventLogger;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.FacetoryApp.analyst")
  public static void injectAnalyst(FacetoryApp instance, Analyst analyst) {
    instance.analyst = analyst;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.FacetoryApp.unsubscribeEventListener")
  public static void injectUnsubscribeEventListener(FacetoryApp instance,
      UnsubscribeEventListener unsubscribeEventListener) {
    instance.unsubscribeEventListener = unsubscribeEventListener;
  }
}
