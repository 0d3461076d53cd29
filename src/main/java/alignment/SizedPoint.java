package alignment;

import com.google.zxing.ResultPoint;

/**
 * <p>A point identified as a possible alignment pattern, with its estimated module size.</p>
 */
public final class SizedPoint extends ResultPoint {

  /**
   * Average run length from the horizontal scan, in pixels; later hits are matched against it.
   */
  public final float estimatedSize;

  /**
   * @param posX x position of pattern center
   * @param posY y position of pattern center
   * @param estimatedSize estimated module size
   */
  public SizedPoint(float posX, float posY, float estimatedSize) {
    super(posX, posY);
    this.estimatedSize = estimatedSize;
  }

}
