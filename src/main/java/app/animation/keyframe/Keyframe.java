/*
 * Describes one animated segment: its start and end values, the frame where it starts, an optional
 * end frame, and either one interpolator or separate x and y interpolators. With a composition,
 * getStartProgress and getEndProgress turn frames into fractions of the composition's duration and
 * cache the results. Without one, the segment spans progress 0 to 1. The typed getters unbox
 * startValue and endValue once into float or int caches, so T must be Float or Integer for
 * whichever getter is used.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
  @Nullable private final LottieComposition composition;
  @Nullable public final T startValue;
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;

  /**
   * Set only through the per-axis constructors; the single-interpolator constructor leaves it
   * null.
   */
  @Nullable public final Interpolator xInterpolator;

  @Nullable public final Interpolator yInterpolator;

  public final float startFrame;

  /**
   * Null marks an open end, and getEndProgress then reports 1.
   */
  @Nullable public Float endFrame;

  // -3987645.8f and 784923401 mark a cache that has not been filled yet
  private float startValueFloatCache = -3987645.8f;
  private float endValueFloatCache = -3987645.8f;
  private int startValueIntCache = 784923401;
  private int endValueIntCache = 784923401;

  /**
   * Filled on the first progress query and never cleared, so later writes to the public endFrame
   * do not change an end progress that is already cached.
   */
  private float startProgressCache = Float.MIN_VALUE;
  private float endProgressCache = Float.MIN_VALUE;

  public PointF startPoint = null;
  public PointF endPoint = null;

  /**
   * Static value: no composition and no interpolator, so isHold is true and the segment covers
   * progress 0 to 1.
   */
  public Keyframe(T value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  private Keyframe(T startValue, T endValue) {
    composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public Keyframe(
      @Nullable LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Here isHold is false only if at least one axis interpolator is non-null.
   */
  public Keyframe(
      @Nullable LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }


  protected Keyframe(
      @Nullable LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Half-open test: with start 0.5 and end 0.75, progress 0.5 matches and 0.75 does not, so two
   * adjoining keyframes never both claim a boundary.
   */
  public boolean containsProgress(@FloatRange(from = 0, to = 1) float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public boolean isHold() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /**
   * Ignores this instance's frames, interpolators and composition; the result spans progress 0 to
   * 1 and has isHold true.
   */
  public Keyframe<T> createKeyframe(T value, T value2) {
    return new Keyframe<T>(value, value2);
  }

  /**
   * Without a composition, progress starts at 0. A zero composition duration gives Infinity or NaN
   * here rather than an exception.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else {
      // Float.MIN_VALUE is the smallest positive float, not the most negative one, and a progress
      // exactly equal to it is recomputed on each call. Example: startFrame 30, composition start 0 and
      // duration 60 frames give 0.5.
      if (startProgressCache == Float.MIN_VALUE) {
        startProgressCache = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
      }

      return startProgressCache;
    }
  }

  /**
   * Calls getStartProgress, so asking for the end also fills the start cache.
   */
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else {
      if (endProgressCache == Float.MIN_VALUE) {
        // A null endFrame means progress 1. Otherwise it is start plus span: startFrame 30,
        // endFrame 45, composition start 0 and duration 60 give 0.5 + 0.25 = 0.75.
        if (endFrame == null) {
          endProgressCache = 1f;
        } else {
          float durationFrames = endFrame - startFrame;
          double durationProgress = (double) durationFrames / composition.getDurationFrames();
          endProgressCache = (float) ((double) getStartProgress() + durationProgress);
        }
      }

      return endProgressCache;
    }
  }

  /**
   * Throws ClassCastException if startValue is not a Float and NullPointerException if it is null.
   * The cast runs on the first call and again whenever the cache still equals the marker.
   */
  public float getStartValueFloat() {
    if (startValueFloatCache == -3987645.8f) {
      startValueFloatCache = (Float) startValue;
    }
    return startValueFloatCache;
  }

  public float getEndValueFloat() {
    if (endValueFloatCache == -3987645.8f) {
      endValueFloatCache = (Float) endValue;
    }
    return endValueFloatCache;
  }

  /**
   * Same pattern for Integer: a non-Integer startValue throws ClassCastException, and a null one
   * throws NullPointerException.
   */
  public int getStartValueInt() {
    if (startValueIntCache == 784923401) {
      startValueIntCache = (Integer) startValue;
    }
    return startValueIntCache;
  }

  public int getEndValueInt() {
    if (endValueIntCache == 784923401) {
      endValueIntCache = (Integer) endValue;
    }
    return endValueIntCache;
  }

  @Override
  public String toString() {
    return "Keyframe{"
        + "startValue="
        + startValue
        + ", endValue="
        + endValue
        + ", startFrame="
        + startFrame
        + ", endFrame="
        + endFrame
        + ", interpolator="
        + interpolator
        + '}';
  }
}
