/*
 * Supplies a value for an animated property at each frame. getValueAt loads its arguments into one
 * reused FrameInfo and passes it to getValue. By default getValue ignores that FrameInfo and
 * returns the fixed value given at construction, or null with the no-argument constructor;
 * subclasses override getValue to compute from the frame data.
 */
package app.animation.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueCallback2<T> {
  @Nullable protected T value;
  /**
   * Reused for every call, so the FrameInfo a getValue override receives is overwritten by the
   * next getValueAt.
   */
  private final FrameInfo<T> frameInfo = new FrameInfo<>();
  @Nullable private com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> animation;

  public ValueCallback2() {
    this.value = null;
  }

  public ValueCallback2(@Nullable T staticValue) {
    this.value = staticValue;
  }

  @Nullable
  public T getValue(FrameInfo<T> frameInfo) {
    return this.value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T getValueAt(
      float startFrame,
      float endFrame,
      T startValue,
      T endValue,
      float linearKeyframeProgress,
      float epsilon,
      float overallProgress) {
    return getValue(
        frameInfo.setValues(
            startFrame,
            endFrame,
            startValue,
            endValue,
            linearKeyframeProgress,
            epsilon,
            overallProgress));
  }

  /**
   * For internal use only. Callers should not call this.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }
}
