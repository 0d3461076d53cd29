package alignment;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class attempts to find alignment patterns in a QR Code.</p>
 */
public final class AlignmentFinder {

  public final BitMatrix image;
  public final List<SizedPoint> possibleCenters;
  public final int startX;
  public final int startY;
  public final int width;
  public final int height;
  public final float moduleSize;
  public final int[] crossCheckStateCount;
  public final ResultPointCallback callback;

  /**
   * <p>Creates a finder that will look in a portion of the whole image.</p>
   *
   * @param image       image to search
   * @param startX      left column from which to start searching
   * @param startY      top row from which to start searching
   * @param width       width of region to search
   * @param height      height of region to search
   * @param moduleSize  estimated module size so far
   * @param callback    notified of each newly found center, may be null
   */
  public AlignmentFinder(BitMatrix image,
                                int startX,
                                int startY,
                                int width,
                                int height,
                                float moduleSize,
                                ResultPointCallback callback) {
    this.image = image;
    // Initial capacity only. Nothing here clears the list, so one finder keeps every center across
    // calls.
    this.possibleCenters = new ArrayList(5);
    this.startX = startX;
    this.startY = startY;
    this.width = width;
    this.height = height;
    this.moduleSize = moduleSize;
    // Scratch buffer reused by every cross-check to avoid allocating. Because it is shared state,
    // two calls on one finder must not overlap.
    this.crossCheckStateCount = new int[3];
    this.callback = callback;
  }

  /**
   * This is called when a horizontal scan finds a possible alignment pattern. It cross-checks
   * vertically at the computed center column; a match close to an earlier center is returned
   * as an averaged estimate, otherwise a new center is recorded and null is returned.
   *
   * @param stateCount reading state module counts from horizontal scan
   * @param y row where alignment pattern may be found
   * @param j end of the horizontal run
   * @return {@link SizedPoint} combining a matching earlier center, or {@code null}
   */
  public final SizedPoint handlePossibleCenter(int[] stateCount, int y, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    float centerX = centerFromEnd(stateCount, j);
    int centerXAsInt = (int) centerX;
    // Longest run accepted in the vertical cross-check
    int maxCount = stateCount[1] * 2;
    BitMatrix matrix = image;
    int maxY = matrix.getHeight();

    // Row y is counted by the upward loop, so the downward loop starts at y + 1 and counts it
    // once.
    int yCenter = y;


    int[] crossCheckStateCount = this.crossCheckStateCount;
    crossCheckStateCount[0] = 0;
    crossCheckStateCount[1] = 0;
    crossCheckStateCount[2] = 0;

    // Start in the middle and count set pixels upward
    while (yCenter >= 0 && matrix.get(centerXAsInt, yCenter) && crossCheckStateCount[1] <= maxCount) {
      crossCheckStateCount[1]++;
      yCenter--;
    }

    // If the black run reaches the top edge there is no white run above it, so the pattern is
    // incomplete.
    if (yCenter < 0 || crossCheckStateCount[1] > maxCount) {
      return null;
    }

    // Then the unset run above it
    while (yCenter >= 0 && !matrix.get(centerXAsInt, yCenter) && crossCheckStateCount[0] <= maxCount) {
      crossCheckStateCount[0]++;
      yCenter--;
    }

    // Unlike the black run, the white run above may end at the top edge; only its length is
    // limited.
    if (crossCheckStateCount[0] > maxCount) {
      return null;
    }

    // Now count downward from the row below y
    yCenter = y + 1;


    // This adds to the same middle count, so maxCount limits the whole vertical black run, not
    // each half.
    while (yCenter < maxY && matrix.get(centerXAsInt, yCenter) && crossCheckStateCount[1] <= maxCount) {
      crossCheckStateCount[1]++;
      yCenter++;
    }

    // If the black run reaches the bottom edge there is no white run below it.
    if (yCenter == maxY || crossCheckStateCount[1] > maxCount) {
      return null;
    }


    while (yCenter < maxY && !matrix.get(centerXAsInt, yCenter) &&
        crossCheckStateCount[2] <= maxCount) {
      crossCheckStateCount[2]++;
      yCenter++;
    }

    if (crossCheckStateCount[2] > maxCount) {
      return null;
    }

    // The vertical total must be close to the horizontal total
    int stateCountTotal2 = crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2];
    // Totals differing by 40% or more are rejected. With a horizontal total of 10, vertical totals
    // from 7 to 13 pass.
    if (5 * Math.abs(stateCountTotal2 - stateCountTotal) >= 2 * stateCountTotal) {
      return null;
    }


    if ( foundPatternCross(crossCheckStateCount)) {
      // yCenter is now one past the lower white run, so the end-based formula used horizontally
      // also gives the vertical center.
      float centerY = centerFromEnd(crossCheckStateCount, yCenter);
      if (!Float.isNaN(centerY)) {
        // Mean of the horizontal runs; counts {3,4,3} give 10/3, about 3.33.
        float estimatedSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3f;
        for (SizedPoint possibleCenter : possibleCenters) {
          // Look for about the same center and module size:
          if (Math.abs(centerY - possibleCenter.getY()) <= estimatedSize && Math.abs(centerX - possibleCenter.getX()) <= estimatedSize) {
            float sizeDiff = Math.abs(estimatedSize - possibleCenter.estimatedSize);
            // Sizes match if they differ by at most one pixel or by no more than the earlier size.
            if (sizeDiff <= 1.0f || sizeDiff <= possibleCenter.estimatedSize) {
              // Average with the earlier estimate
              return new SizedPoint((possibleCenter.getX() + centerX) / 2.0f,
                  (possibleCenter.getY() + centerY) / 2.0f,
                  (possibleCenter.estimatedSize + estimatedSize) / 2.0f);
            }
          }
        }
        // Hadn't found this before; save it
        SizedPoint point = new SizedPoint(centerX, centerY, estimatedSize);
        possibleCenters.add(point);
        if (callback != null) {
          callback.foundPossibleResultPoint(point);
        }
      }
    }
    // Null both when a check fails and when a new center was only recorded.
    return null;
  }

  /**
   * Computes the center of the middle run from the run counts and the position where the runs end.
   * @param stateCount reading state module counts from horizontal scan
   * @param end position where the cross check ended
   * @return center of the middle run
   */
  public static float centerFromEnd(int[] stateCount, int end) {
    // Walks back from the end: drop the last run, then half the middle run. With end 20 and counts
    // {3,4,3} this gives 20 - 3 - 2 = 15.0.
    return (end - stateCount[2]) - stateCount[1] / 2.0f;
  }

  /**
   * @param stateCount reading state module counts from horizontal scan
   * @return true if every run differs from the module size by less than half a module
   */
  public final boolean foundPatternCross(int[] stateCount) {
    float moduleSize = this.moduleSize;
    float maxVariance = moduleSize / 2.0f;
    for (int i = 0; i < 3; i++) {
      // Strict test. With moduleSize 4 a run of 3 to 5 pixels passes (|4 - n| < 2), while 2 or 6
      // fails. Only the first three entries are checked.
      if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }
}
