/*
 * Abstract base for local bitmap descriptor factories; it passes a null descriptor to RemoteStub.
 */
package maps.delegate;

public abstract class BitmapDescriptorFactoryStub extends RemoteStub implements BitmapDescriptorFactoryDelegate {
    protected BitmapDescriptorFactoryStub() {
        super(null);
    }

    /**
     * Constant zero; no member shown here reads it.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
