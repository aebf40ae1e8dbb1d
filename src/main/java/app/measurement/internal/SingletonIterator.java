/*
 * Iterator over exactly one element: hasNext stays true until next has returned the element once,
 * after which next throws NoSuchElementException. A null element is returned like any other.
 */
package app.measurement.internal;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ImmutableIterator {
    public boolean consumed;
    public final Object element;

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }

    public SingletonIterator(Object element) {
        this.element = element;
        super(0);
    }
}
