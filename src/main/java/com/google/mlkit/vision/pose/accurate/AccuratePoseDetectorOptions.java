/*
 * Builds option objects for the accurate pose detector. The nested builder's build sets the model
 * info to two bundled model files, a person detector and a full landmark detector, then passes
 * itself to the private constructor, which hands it to the base class. The setter overrides only
 * forward to the base builder, so chained calls keep this builder type.
 */
package com.google.mlkit.vision.pose.accurate;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;

import java.util.concurrent.Executor;

/** Options for the accurate pose detector */
public class AccuratePoseDetectorOptions extends PoseDetectorOptionsBase {

  /** A builder used to build an AccuratePoseDetectorOptions */
  public static class Builder
      extends PoseDetectorOptionsBase.Builder<AccuratePoseDetectorOptions.Builder> {
    @Override
    @NonNull
    public AccuratePoseDetectorOptions build() {
      // Model info is set inside build, just before construction, so every options object from
      // this builder names these two model files.
      super.setModelInfo(
          false,
          "mlkit_pose/pose_person_detector_f16.tflite",
          "mlkit_pose/pose_landmark_detector_full_f16_inf.tflite");
      return new AccuratePoseDetectorOptions(this);
    }

    @Override
    @NonNull
    public AccuratePoseDetectorOptions.Builder setDetectorMode(@DetectorMode int detectorMode) {
      return super.setDetectorMode(detectorMode);
    }

    @Override
    @NonNull
    public AccuratePoseDetectorOptions.Builder setExecutor(@NonNull Executor executor) {
      return super.setExecutor(executor);
    }

    @Override
    @NonNull
    public AccuratePoseDetectorOptions.Builder setPreferredHardwareConfigs(
        @HardwareConfig int hardwareConfig, @NonNull @HardwareConfig int... hardwareConfigs) {
        // The separate first argument plus varargs means callers must give at least one hardware
        // config.
        return super.setPreferredHardwareConfigs(hardwareConfig, hardwareConfigs);
    }
  }

  /**
   * Private, so instances come only from the builder's build method.
   */
  private AccuratePoseDetectorOptions(@NonNull AccuratePoseDetectorOptions.Builder builder) {
    super(builder);
  }
}
