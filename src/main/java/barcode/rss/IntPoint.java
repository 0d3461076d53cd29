/*
 * Value type pairing two ints with field-wise equality, a cheap hash and a compact text form.
 */
package barcode.rss;

/**
 * An immutable pair of integer values; two pairs are equal when both values match.
 */
public class IntPoint {

    public final int xCoordinate;
    public final int yCoordinate;

    public IntPoint(int x, int y) {
        xCoordinate = x;
        yCoordinate = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntPoint) {
            IntPoint point = (IntPoint) other;
            return xCoordinate == point.xCoordinate && yCoordinate == point.yCoordinate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped pairs collide: (1, 2) and (2, 1) both hash to 3, and any (n, n) hashes
        // to 0.
        return xCoordinate ^ yCoordinate;
    }

    @Override
    public final String toString() {
        return xCoordinate + "(" + yCoordinate + ')';
    }

}
