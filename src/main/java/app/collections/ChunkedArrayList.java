package app.collections;

/**
 * Linked chunks of plain arrays; the first array keeps its constructor size, while each later one
 * is fixed at five slots.
 */
public class ChunkedArrayList<T> {

    public final Object[] head;
    public Object[] tail;
    public int index;

    public ChunkedArrayList(int chunkSize) {
        // The extra slot holds the link. The chunkSize argument should be 4, because add() treats
        // index 4 as the link slot.
        head = new Object[chunkSize+1];
        tail = head;
    }

    // Each chunk holds four elements; the fifth slot links to the next chunk.
    public void add(T element) {
        int index = this.index;
        // At index 4 the current chunk is full, so a new one is chained through slot 4 and writing
        // starts again at 0.
        if(index == 4) {
            Object[] prevTail = tail;
            tail = new Object[5];
            prevTail[4] = tail;
            index = 0;
        }
        tail[index] = element;
        this.index = index + 1;
    }
}
