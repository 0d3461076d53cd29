package barcode.rss;

import com.google.zxing.ResultPoint;

/**
 * This class represents the result from decoding the finder pattern of RSS code
 *
 */
public final class FinderResult {

    public final int index;
    public final int[] counts;
    public final ResultPoint[] points;

    /**
     * Initializes a new {@link FinderResult}, given the information gathered from decoding a finder
     * pattern for an RSS barcode.
     *
     * @param finderPatternIndex number of the decoded finder pattern
     * @param counts the counters of the pattern
     * @param begin the X value of the start of the pattern in pixels
     * @param end the X value of the end of the pattern in pixels
     * @param y the Y value of the start/end of the pattern (since they are on the same line)
     */
    public FinderResult(int finderPatternIndex, int[] counts, int begin, int end, int y) {
        index = finderPatternIndex;
        // Stores the caller's array itself, so later changes to it show here.
        this.counts = counts;
        // Always two points, begin then end, both on row y.
        points = new ResultPoint[]{new ResultPoint(begin, y), new ResultPoint(end, y)};
    }

    /**
     * Equality and hash use only index, so results with different counts or positions compare
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FinderResult)) {
            return false;
        }
        FinderResult that = (FinderResult) other;
        return this.index == that.index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }

}
