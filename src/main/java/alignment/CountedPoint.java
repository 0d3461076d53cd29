package alignment;

import com.google.zxing.ResultPoint;

/**
 * <p>A point with an estimated size and a count, which defaults to 1.</p>
 */
public final class CountedPoint extends ResultPoint {

  public final float estimatedSize;
  /**
   * How many detections this point stands for; nothing here checks that it is positive.
   */
  public final int count;

  /**
   * Creates a {@link CountedPoint} with location, size and count.
   * @param posX     x position of pattern center
   * @param posY     y position of pattern center
   * @param estimatedSize estimated size of pattern
   * @param count     count recorded for this point
   */
  public CountedPoint(float posX, float posY, float estimatedSize, int count) {
    super(posX, posY);
    this.estimatedSize = estimatedSize;
    this.count = count;
  }

  /**
   * Creates a {@link CountedPoint} with location and size.  Count defaults to 1.
   * @param posX     x position of pattern center
   * @param posY     y position of pattern center
   * @param estimatedSize estimated size of pattern
   */
  public CountedPoint(float posX, float posY, float estimatedSize) {
    super(posX, posY);
    this.estimatedSize = estimatedSize;
    // A point built without a count stands for a single detection.
    this.count = 1;
  }

}
