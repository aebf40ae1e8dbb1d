/*
 * Base for immutable sets. fromArray picks the representation from its input: the shared empty
 * set, a single-element set, or a hashed set backed by an open-addressing table sized by
 * chooseTableSize. equals follows the Set contract of equal size plus containment, with a
 * hash-code shortcut between hashed sets, and hashCode sums the element hashes.
 */
package app.measurement.internal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
    public static final int UNINITIALIZED = 0;
    public transient ImmutableListBase asList;

    // Smallest power of two that keeps the load factor below 0.7.
    public static int chooseTableSize(int setSize) {
        // Examples: 5 gives highestOneBit(4) = 4, doubled to 8, and 8 * 0.7 = 5.6 covers 5, so the
        // result is 8. For 3, 4 * 0.7 = 2.8 falls short, so the result is 8. 0 and 1 are raised to
        // 2 and give 4. Larger sizes below 2^30 get 2^30.
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            int tableSize = Integer.highestOneBit(max - 1);
            do {
                tableSize += tableSize;
            } while (((double) tableSize) * 0.7d < ((double) max));
            return tableSize;
        } else if (max < 1073741824) {
            return 1073741824;
        } else {
            throw new IllegalArgumentException("collection too large");
        }
    }

    /**
     * Null elements throw NullPointerException naming their index, and of equal elements only the
     * first is kept. Unique elements are compacted to the front of the caller's array, which is
     * overwritten and nulled from uniqueCount up to count.
     */
    public static ImmutableSet fromArray(int count, Object... elements) {
        if (count != 0) {
            if (count != 1) {
                int tableSize = chooseTableSize(count);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCodeSum = 0;
                int uniqueCount = 0;
                for (int index = 0; index < count; index++) {
                    Object element = elements[index];
                    if (element != null) {
                        int hashCode = element.hashCode();
                        // Spread the hash bits before masking to a table slot.
                        int smearedHash = (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
                        int slot = mask & smearedHash;
                        while (true) {
                            Object existing = table[slot];
                            if (existing == null) {
                                elements[uniqueCount] = element;
                                table[slot] = element;
                                uniqueCount++;
                                hashCodeSum += hashCode;
                                break;
                            } else if (existing.equals(element)) {
                                break;
                            } else {
                                // Linear probing past unequal occupants, wrapping through the
                                // mask.
                                slot = (slot + 1) & mask;
                            }
                        }
                    } else {
                        StringBuilder sb = new StringBuilder("at index ");
                        sb.append(index);
                        throw new NullPointerException(sb.toString());
                    }
                }
                Arrays.fill(elements, uniqueCount, count, null);
                if (uniqueCount == 1) {
                    Object single = elements[0];
                    single.getClass();
                    return new SingleElementImmutableSet(single);
                }
                int halfTableSize = tableSize / 2;
                // Heavy duplication triggers a rebuild. For example, 8 inputs get a table of 16,
                // but if only 2 are unique, chooseTableSize(2) = 4 is below 8, so fromArray reruns
                // on the compacted prefix.
                if (chooseTableSize(uniqueCount) < halfTableSize) {
                    return fromArray(uniqueCount, elements);
                }
                // Fewer than 10 unique elements get an exact-length copy. Otherwise the caller's
                // array, including its nulled tail, becomes the element array.
                Object[] uniqueElements = uniqueCount < 10 ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new HashedImmutableSet(uniqueElements, table, hashCodeSum, mask, uniqueCount);
            }
            Object single = elements[0];
            single.getClass();
            return new SingleElementImmutableSet(single);
        }
        return HashedImmutableSet.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal sets have equal hash sums, so two hashed sets with different hash codes are
        // unequal.
        if ((obj instanceof ImmutableSet) && (this instanceof HashedImmutableSet)) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            immutableSet.getClass();
            if ((immutableSet instanceof HashedImmutableSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                    return false;
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public abstract ImmutableIterator createIterator();
}
