/*
 * Mutable pair of horizontal and vertical scale factors, defaulting to 1 by 1. setScaleXY changes
 * both in place, and isEqualTo compares them exactly with ==.
 */
package app.animation.keyframe;

public class ScaleXY {
  private float scaleX;
  private float scaleY;

  public ScaleXY() {
    this(1f, 1f);
  }

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public boolean isEqualTo(float scaleX, float scaleY) {
    return this.scaleX == scaleX && this.scaleY == scaleY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public void setScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public String toString() {
    // Formats as X, then "x", then Y, for example 1.0x2.0.
    return getScaleX() + "x" + getScaleY();
  }
}
