/*
 * A circular buffer of values with increasing timestamps. startIndex marks the oldest entry and
 * size the count, and both arrays share slots and double together when full. add appends, clearing
 * first when time goes backwards; pop removes from the oldest end.
 */
package media.timing;

import java.util.Arrays;

public final class TimestampedQueue<V> {
    public int size;
    public int startIndex;
    public long[] timestampsUs = new long[10];
    public V[] values = (V[]) new Object[10];

    public final synchronized void add(long timestampUs, V value) {
        int size = this.size;
        if (size > 0) {
            long[] timestamps = this.timestampsUs;
            V[] values = this.values;
            // A timestamp not after the newest one resets the queue
            if (timestampUs <= timestamps[((this.startIndex + size) - 1) % values.length]) {
                clear();
            }
        }
        grow();
        int start = this.startIndex;
        int count = this.size;
        V[] values = this.values;
        // The new entry goes just past the newest one, wrapping around. For example, start 8 and
        // size 5 in 10 slots land at index 3.
        int index = (start + count) % values.length;
        this.timestampsUs[index] = timestampUs;
        values[index] = value;
        this.size = count + 1;
    }

    public final synchronized void clear() {
        this.startIndex = 0;
        this.size = 0;
        // Values are nulled so the queue releases its references; stale timestamps are never read
        // beyond size.
        Arrays.fill(this.values, (Object) null);
    }

    public final void grow() {
        int length = this.values.length;
        if (this.size < length) {
            return;
        }
        int newLength = length * 2;
        long[] newTimestamps = new long[newLength];
        Object[] newValues = new Object[newLength];
        int start = this.startIndex;
        // Unrolls the ring in order. With 10 slots and startIndex 4, slots 4 to 9 move to 0 to 5
        // and slots 0 to 3 move to 6 to 9 of the new 20-slot arrays.
        int tailLength = length - start;
        System.arraycopy(this.timestampsUs, start, newTimestamps, 0, tailLength);
        System.arraycopy(this.values, this.startIndex, newValues, 0, tailLength);
        int wrappedLength = this.startIndex;
        if (wrappedLength > 0) {
            System.arraycopy(this.timestampsUs, 0, newTimestamps, tailLength, wrappedLength);
            System.arraycopy(this.values, 0, newValues, tailLength, this.startIndex);
        }
        this.timestampsUs = newTimestamps;
        this.values = (V[]) newValues;
        this.startIndex = 0;
    }

    /**
     * Returns the last value removed, or null if none is taken. With onlyOlder, that is the newest
     * entry at or before timestampUs. Without it, for timestamps 10, 20 and 30: query 24 returns
     * 20, query 27 returns 30 because 3 is closer than 7, and query 5 returns 10.
     */
    public final V pop(boolean onlyOlder, long timestampUs) {
        long previousOffset = Long.MAX_VALUE;
        V value = null;
        while (true) {
            int size = this.size;
            if (size <= 0) {
                break;
            }
            long[] timestamps = this.timestampsUs;
            int start = this.startIndex;
            long offset = timestampUs - timestamps[start];
            // Stop at a later value, unless it is closer than the one taken before
            if (offset < 0 && (onlyOlder || (-offset) >= previousOffset)) {
                break;
            }
            V[] values = this.values;
            value = values[start];
            values[start] = null;
            this.startIndex = (start + 1) % values.length;
            this.size = size - 1;
            previousOffset = offset;
        }
        return value;
    }
}
