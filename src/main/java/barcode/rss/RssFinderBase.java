/*
 * Shared state and static helpers for one-dimensional RSS-style readers built on OneDReader.
 * Subclasses get fixed-size counter buffers and a test that four run widths have finder-pattern
 * proportions. They also get a lookup of which known pattern the runs match, and two helpers that
 * nudge a single count up or down guided by per-element error values.
 */
package barcode.rss;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

/**
 * Base for RSS readers: holds the counter buffers and helpers for matching finder patterns.
 */
public abstract class RssFinderBase extends OneDReader {

    public final int[] finderCounts;
    public final int[] dataCounts;
    public final float[] oddPatternErrors;
    public final float[] evenPatternErrors;
    public final int[] oddCounts;
    public final int[] evenCounts;

    public RssFinderBase() {
        this.finderCounts = new int[4];
        this.dataCounts = new int[8];
        this.oddPatternErrors = new float[4];
        this.evenPatternErrors = new float[4];
        // The odd and even buffers each take half of the eight data counts, so both hold four
        // elements.
        this.oddCounts = new int[this.dataCounts.length / 2];
        this.evenCounts = new int[this.dataCounts.length / 2];
    }

    /**
     * Lowers the count whose variance is smallest; with variance {0.3, 0.1, 0.1} index 1 is
     * chosen, since ties keep the first index. Only the first array.length variances are read.
     */
    public static void decrementMinimum(int[] array, float[] variance) {
        int minimumIndex = 0;
        float minimum = variance[0];
        for (int i = 1; i < array.length; ++i) {
            float val = variance[i];
            if (val < minimum) {
                minimum = val;
                minimumIndex = i;
            }
        }
        --array[minimumIndex];
    }

    /**
     * Mirror of decrementMinimum: despite the local names, it tracks the largest variance and
     * raises that count.
     */
    public static void incrementMaximum(int[] array, float[] variance) {
        int minimumIndex = 0;
        float minimum = variance[0];
        for (int i = 1; i < array.length; ++i) {
            float val = variance[i];
            if (val > minimum) {
                minimum = val;
                minimumIndex = i;
            }
        }
        ++array[minimumIndex];
    }

    public static boolean isFinderPattern(int[] counters) {
        int firstTwoSum = counters[0] + counters[1];
        int sum = firstTwoSum + counters[2] + counters[3];
        // Example: counters {5, 5, 1, 1} give 10/12 ≈ 0.833, inside the band; the largest run, 5,
        // is below ten times the smallest, 1, so the test passes.
        float ratio = (float) firstTwoSum / (float) sum;
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            // passes ratio test in spec, but see if the counts are unreasonable
            int minCounter = Integer.MAX_VALUE;
            int maxCounter = Integer.MIN_VALUE;
            for (int counter : counters) {
                if (counter > maxCounter) {
                    maxCounter = counter;
                }
                if (counter < minCounter) {
                    minCounter = counter;
                }
            }
            return maxCounter < 10 * minCounter;
        }
        return false;
    }

    /**
     * Returns the index of the first pattern that matches the counters closely enough.
     */
    public static int findFinderPatternIndex(int[] counters, int[][] patterns) throws NotFoundException {
        for (int i = 0; i < patterns.length; i++) {
            // The first pattern under 0.2 total variance wins, even if a later one fits better.
            float variance = OneDReader.patternMatchVariance(counters, patterns[i], 0.45f);
            if (variance < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }


}
