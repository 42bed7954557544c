/*
 * Mutable record of one interpolation step: frame range, start and end values, linear and overall
 * progress, and an epsilon. setValues writes all of them in one call and returns the same
 * instance, so one object can be refilled for each step and every fill overwrites the last.
 */
package app.animation.keyframe;

import androidx.annotation.RestrictTo;

public class FrameInfo<T> {
  private float startFrame;
  private float endFrame;
  private T startValue;
  private T endValue;
  private float linearKeyframeProgress;
  private float epsilon;
  private float overallProgress;

  /**
   * Reports the endProgress argument of the latest setValues call, which is stored in endFrame.
   */
  public float getEndProgress() {
    return this.endFrame;
  }

  public T getEndValue() {
    return this.endValue;
  }

  public float getOverallProgress() {
    return this.overallProgress;
  }

  public float getEpsilon() {
    return this.epsilon;
  }

  public float getLinearKeyframeProgress() {
    return this.linearKeyframeProgress;
  }

  public float getStartFrame() {
    return this.startFrame;
  }

  public T getStartValue() {
    return this.startValue;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public FrameInfo<T> setValues(
      float startProgress,
      float endProgress,
      T startValue,
      T endValue,
      float linearKeyframeProgress,
      float epsilon,
      float overallProgress) {
    this.startFrame = startProgress;
    this.endFrame = endProgress;
    this.startValue = startValue;
    this.endValue = endValue;
    this.linearKeyframeProgress = linearKeyframeProgress;
    this.epsilon = epsilon;
    this.overallProgress = overallProgress;

    return this;
  }
}
