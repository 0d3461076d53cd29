/*
 * Turns an iterator of Strings into an iterator of StringValue objects by wrapping each element in
 * next(). A non-String element throws ClassCastException.
 */
package analytics;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator iterator;

    public KeyIterator(Iterator it) {
        this.iterator = it;
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final Object next() {
        return new StringValue((String) this.iterator.next());
    }
}
