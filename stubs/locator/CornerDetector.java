// Stand-in for the app's R8-renamed Data Matrix corner detector: finds the symbol's rectangle and
// measures it along lines through the image, for barcode.datamatrix.DataMatrixReader.
package locator;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import scanning.ResultPoint;

public final class CornerDetector {
    public final BitMatrix image;
    public final RectangleDetector rectangleDetector;

    public CornerDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.rectangleDetector = new RectangleDetector(new WhiteRectangleDetector(image));
    }

    /** The four corners of the white-bordered region, as points with readable coordinates. */
    public static final class RectangleDetector {
        public final WhiteRectangleDetector detector;

        public RectangleDetector(WhiteRectangleDetector detector) {
            this.detector = detector;
        }

        public ResultPoint[] detect() throws NotFoundException {
            com.google.zxing.ResultPoint[] found = detector.detect();
            ResultPoint[] points = new ResultPoint[found.length];
            for (int i = 0; i < found.length; i++) {
                points[i] = new ResultPoint(found[i].getX(), found[i].getY());
            }
            return points;
        }
    }

    /** Moves point towards {@code to} by a {@code div}-th of the distance between them. */
    public static ResultPoint shiftPoint(ResultPoint point, ResultPoint to, int div) {
        return new ResultPoint(point.x + (to.x - point.x) / div, point.y + (to.y - point.y) / div);
    }

    /** Moves point one pixel further from the given centre on each axis. */
    public static ResultPoint moveAway(ResultPoint point, float fromX, float fromY) {
        float x = point.x < fromX ? point.x - 1 : point.x + 1;
        float y = point.y < fromY ? point.y - 1 : point.y + 1;
        return new ResultPoint(x, y);
    }

    public boolean isValid(ResultPoint point) {
        return point.x >= 0 && point.x < image.getWidth() && point.y >= 0 && point.y < image.getHeight();
    }

    /** Counts the black/white changes met on the straight line from one point to the other. */
    public int transitionsBetween(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.x, fromY = (int) from.y;
        int toX = Math.min(image.getWidth() - 1, (int) to.x), toY = Math.min(image.getHeight() - 1, (int) to.y);
        int steps = Math.max(Math.abs(toX - fromX), Math.abs(toY - fromY));
        int transitions = 0;
        boolean last = image.get(fromX, fromY);
        for (int i = 1; i <= steps; i++) {
            int x = fromX + Math.round((toX - fromX) * (float) i / steps);
            int y = fromY + Math.round((toY - fromY) * (float) i / steps);
            boolean bit = image.get(x, y);
            if (bit != last) {
                transitions++;
                last = bit;
            }
        }
        return transitions;
    }
}
