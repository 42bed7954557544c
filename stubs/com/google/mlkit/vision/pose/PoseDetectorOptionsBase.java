// Stand-in for ML Kit pose detection (com.google.mlkit.vision.pose): not the vendor's code.
// Only the options base class its callers in the tree extend (AccuratePoseDetectorOptions).
package com.google.mlkit.vision.pose;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

public abstract class PoseDetectorOptionsBase {

  public static final int STREAM_MODE = 1;
  public static final int SINGLE_IMAGE_MODE = 2;

  public static final int CPU = 1;
  public static final int GPU = 2;
  public static final int CPU_GPU = 3;

  @Retention(RetentionPolicy.CLASS)
  @IntDef({STREAM_MODE, SINGLE_IMAGE_MODE})
  public @interface DetectorMode {}

  @Retention(RetentionPolicy.CLASS)
  @IntDef({CPU, GPU, CPU_GPU})
  public @interface HardwareConfig {}

  private final int detectorMode;
  @Nullable private final Executor executor;
  private final int[] preferredHardwareConfigs;
  private final boolean isModelInfoSet;
  @Nullable private final String personDetectorModelPath;
  @Nullable private final String landmarkDetectorModelPath;

  protected PoseDetectorOptionsBase(@NonNull Builder<?> builder) {
    this.detectorMode = builder.detectorMode;
    this.executor = builder.executor;
    this.preferredHardwareConfigs = builder.preferredHardwareConfigs;
    this.isModelInfoSet = builder.personDetectorModelPath != null;
    this.personDetectorModelPath = builder.personDetectorModelPath;
    this.landmarkDetectorModelPath = builder.landmarkDetectorModelPath;
  }

  @DetectorMode
  public int getDetectorMode() {
    return detectorMode;
  }

  @Nullable
  public Executor getExecutor() {
    return executor;
  }

  @NonNull
  public int[] getPreferredHardwareConfigs() {
    return preferredHardwareConfigs.clone();
  }

  @Nullable
  public String getPersonDetectorModelPath() {
    return personDetectorModelPath;
  }

  @Nullable
  public String getLandmarkDetectorModelPath() {
    return landmarkDetectorModelPath;
  }

  /** Builder shared by the concrete options; B is the concrete builder so chained calls keep it. */
  public abstract static class Builder<B extends Builder<B>> {
    private int detectorMode = STREAM_MODE;
    @Nullable private Executor executor;
    private int[] preferredHardwareConfigs = new int[] {CPU};
    @Nullable private String personDetectorModelPath;
    @Nullable private String landmarkDetectorModelPath;
    private boolean tracking;

    @NonNull
    public abstract PoseDetectorOptionsBase build();

    @NonNull
    @SuppressWarnings("unchecked")
    public B setDetectorMode(@DetectorMode int detectorMode) {
      this.detectorMode = detectorMode;
      return (B) this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public B setExecutor(@NonNull Executor executor) {
      this.executor = executor;
      return (B) this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public B setPreferredHardwareConfigs(
        @HardwareConfig int hardwareConfig, @NonNull @HardwareConfig int... hardwareConfigs) {
      int[] all = new int[hardwareConfigs.length + 1];
      all[0] = hardwareConfig;
      System.arraycopy(hardwareConfigs, 0, all, 1, hardwareConfigs.length);
      this.preferredHardwareConfigs = all;
      return (B) this;
    }

    /** Lets a concrete options class name the model files it is built from. */
    @NonNull
    @SuppressWarnings("unchecked")
    protected B setModelInfo(
        boolean tracking, @NonNull String personDetectorModelPath, @NonNull String landmarkDetectorModelPath) {
      this.tracking = tracking;
      this.personDetectorModelPath = personDetectorModelPath;
      this.landmarkDetectorModelPath = landmarkDetectorModelPath;
      return (B) this;
    }
  }
}
