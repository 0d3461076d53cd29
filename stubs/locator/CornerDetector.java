// Stand-in for the app's R8-renamed Data Matrix corner detector: finds the symbol's rectangle and
// measures it along lines through the image, for barcode.datamatrix.DataMatrixReader.
package locator;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class CornerDetector {
    public final BitMatrix image;
    public final RectangleDetector rectangleDetector;

    public CornerDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.rectangleDetector = new RectangleDetector(new WhiteRectangleDetector(image));
    }

    /** The four corners of the white-bordered region. */
    public static final class RectangleDetector {
        public final WhiteRectangleDetector detector;

        public RectangleDetector(WhiteRectangleDetector detector) {
            this.detector = detector;
        }

        public ResultPoint[] detect() throws NotFoundException {
            return detector.detect();
        }
    }

    /** Moves point towards {@code to} by a {@code div}-th of the distance between them. */
    public static ResultPoint shiftPoint(ResultPoint point, ResultPoint to, int div) {
        return new ResultPoint(point.getX() + (to.getX() - point.getX()) / div, point.getY() + (to.getY() - point.getY()) / div);
    }

    /** Moves point one pixel further from the given centre on each axis. */
    public static ResultPoint moveAway(ResultPoint point, float fromX, float fromY) {
        float x = point.getX() < fromX ? point.getX() - 1 : point.getX() + 1;
        float y = point.getY() < fromY ? point.getY() - 1 : point.getY() + 1;
        return new ResultPoint(x, y);
    }

    public boolean isValid(ResultPoint point) {
        return point.getX() >= 0 && point.getX() < image.getWidth() && point.getY() >= 0 && point.getY() < image.getHeight();
    }

    /** Counts the black/white changes met on the straight line from one point to the other. */
    public int transitionsBetween(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX(), fromY = (int) from.getY();
        int toX = Math.min(image.getWidth() - 1, (int) to.getX()), toY = Math.min(image.getHeight() - 1, (int) to.getY());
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
