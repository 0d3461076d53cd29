/*
 * Stores non-null objects in a power-of-two array with linear probing. add probes from hash(key) &
 * mask until it finds the key or an empty slot, and doubles the array when size reaches three
 * quarters of its length. shiftBackAfterRemoval is given a slot, a table and a mask by its caller;
 * it pulls later entries of that probe run back over the freed slot, so a search still stops at
 * the first null.
 */
package app.collections;

public final class ObjectHashSet<T> {

    /**
     * Always table.length - 1, so hash & mask gives a slot index and (index + 1) & mask wraps back
     * to 0.
     */
    public int mask;
    public int threshold;
    public int size;
    public T[] table;

    public ObjectHashSet() {
        // For 15 the shift is 32 - 28 = 4, so capacity is 16, mask is 15 and threshold is 12.
        int capacity = 1 << ((32 - Integer.numberOfLeadingZeros(15)));
        mask = capacity - 1;
        threshold = (int) ((float) capacity * 0.75f);
        table = (T[]) new Object[capacity];
    }

    @SuppressWarnings("unchecked")
    public boolean add(T key) {
        final T[] table = this.table;
        final int mask = this.mask;
        // A null key throws NullPointerException here.
        int index = hash(key.hashCode()) & mask;
        if(table[index] != null) {
            if(table[index].equals(key)) return false;
            for(;;) {
                index = (index + 1) & mask;
                if(table[index] == null) break;
                if(table[index].equals(key)) return false;
            }
        }
        table[index] = key;
        // With 16 slots the twelfth new key triggers growth to 32 slots with threshold 24.
        if(++size >= threshold) {
            final T[] oldTable = this.table;
            int oldCapacity = oldTable.length;
            int len = oldCapacity << 1;
            int i = 0, m = len - 1;
            T[] newTable = (T[]) new Object[len];
            for(int j = size; j-- > 0;) {
                int slot;
                // Scans the old array from its end toward index 0 and skips empty slots; size
                // counts how many entries are moved.
                for(; oldTable[(i = oldCapacity-1)] == null; --oldCapacity);
                if(newTable[(slot = hash(oldTable[i].hashCode()) & m)] != null) {
                    for(;;) {
                        if(newTable[(slot = (slot + 1) & m)] == null) {
                            break;
                        }
                    }
                }
                newTable[slot] = oldTable[i];
                --oldCapacity;
            }
            this.mask = m;
            this.threshold = (int) ((float) len * 0.75f);
            this.table = newTable;
        }
        return true;
    }

    // Closes the gap left by a removed entry by shifting later entries of the probe chain back.
    public boolean shiftBackAfterRemoval(int slot, T[] table, int mask) {
        --this.size;
        int last = slot;
        for(;;) {
            slot = (slot + 1) & mask;
            T current;
            if((current = table[slot]) == null) {
                break;
            }
            int n = hash(current.hashCode()) & mask;
            // Moves current back into last unless its home slot n lies cyclically in (last, slot];
            // the second form handles a run that wrapped past the array end.
            if(last <= slot
                    ? last >= n || n > slot
                    : last >= n && n > slot) {
                table[last] = current;
                last = slot;
            }
        }
        table[last] = null;
        return true;
    }

    public static int hash(int k) {
        int h = k * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

}
