/*
 * Supplies a MakeupReportFaceMaskDetector to Dagger by reading a Context from its provider and
 * passing it to the detector's constructor on each get() call; create and newInstance offer the
 * same two steps as static entry points.
 */
package app.di.scanning;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.facescanning.MakeupReportFaceMaskDetector;

/**
 * The QualifierMetadata entry records that the javax.inject.Named qualifier takes part in this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MakeupReportFaceMaskDetectorFactory implements Factory<MakeupReportFaceMaskDetector> {
  private final Provider<Context> context;

  public MakeupReportFaceMaskDetectorFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public MakeupReportFaceMaskDetector get() {
    return newInstance(context.get());
  }

  public static MakeupReportFaceMaskDetectorFactory create(Provider<Context> context) {
    return new MakeupReportFaceMaskDetectorFactory(context);
  }

  public static MakeupReportFaceMaskDetector newInstance(Context context) {
    return new MakeupReportFaceMaskDetector(context);
  }
}
