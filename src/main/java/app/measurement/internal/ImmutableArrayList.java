/*
 * Read-only list over the first length slots of an array, exposing that array and range to its
 * base class. EMPTY is a shared zero-length instance.
 */
package app.measurement.internal;

public final class ImmutableArrayList extends ImmutableListBase {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final void copyInto(Object[] target) {
        System.arraycopy(this.elements, 0, target, 0, this.length);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the array size, so slots past length are never
        // returned. The getClass call makes a null slot throw NullPointerException.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int backingEnd() {
        return this.length;
    }

    @Override
    public final int backingStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
