// Stand-in for the app's R8-renamed zxing ResultPoint, whose copies read the coordinates as fields.
package scanning;

public class ResultPoint extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
