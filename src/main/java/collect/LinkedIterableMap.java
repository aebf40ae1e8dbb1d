/*
 * Keeps key-value pairs in insertion order as a doubly linked chain of immutable nodes, looked up
 * by walking from the head. putIfAbsent appends at the tail, and remove unlinks a node only after
 * telling every registered iterator to step off it. iterator() registers each forward iterator in
 * a weak map that remove consults; equals, hashCode and toString all go through iterator(), so
 * each call registers one more iterator.
 */
package collect;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public LinkedIterableMap.Node<K, V> head;
    public LinkedIterableMap.Node<K, V> tail;
    // Live iterators, notified when a node is removed
    public final WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final V value;
        public final K key;
        public Node<K, V> previous;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node other = (Node) obj;
            // Entries match when both key and value are equal by equals, so two distinct nodes
            // holding the same pair compare equal.
            return this.key.equals(other.key) && this.value.equals(other.value);
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public static abstract class RemovalListener<K, V> {
        public abstract void onRemove(Node<K, V> node);
    }

    public static final class ForwardIterator<K, V> extends NodeIterator<K, V> {
        public ForwardIterator(Node<K, V> start, Node<K, V> last) {
            super(start, last);
        }

        @Override
        public final Node<K, V> nextOf(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> previousOf(Node<K, V> node) {
            return node.previous;
        }
    }

    /**
     * Walks toward the head: stepping forward follows previous links and stepping back follows
     * next links, the mirror of ForwardIterator.
     */
    public static final class BackwardIterator<K, V> extends NodeIterator<K, V> {
        public BackwardIterator(Node<K, V> start, Node<K, V> last) {
            super(start, last);
        }

        @Override
        public final Node<K, V> nextOf(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public final Node<K, V> previousOf(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Yields nodes from nextNode up to and including end; end is the boundary rather than a null
     * link, so nodes appended past end are not reached.
     */
    public static abstract class NodeIterator<K, V> extends RemovalListener<K, V> implements Iterator {
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public NodeIterator(Node<K, V> start, Node<K, V> last) {
            this.end = last;
            this.nextNode = start;
        }

        // Moves the end and the pending node off a node that is being removed
        @Override
        public final void onRemove(Node<K, V> node) {
            // When the removed node is both the end and the pending node, nothing is left to
            // visit, so iteration stops.
            Node<K, V> oldEnd = this.end;
            if (oldEnd == node && node == this.nextNode) {
                this.nextNode = null;
                this.end = null;
            }
            Node<K, V> currentEnd = this.end;
            if (currentEnd == node) {
                // A removed end moves one step back along the walk; forward over A,B,C with end C,
                // removing C makes B the end.
                this.end = previousOf(currentEnd);
            }
            Node<K, V> pending = this.nextNode;
            if (pending == node) {
                Node<K, V> updatedEnd = this.end;
                // A removed pending node is skipped by advancing past it, unless it was the end;
                // forward over A,B,C with B pending, removing B makes C pending.
                this.nextNode = pending != updatedEnd && updatedEnd != null ? nextOf(pending) : null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> currentEnd = this.end;
            // Advances unless the returned node is the end: forward over A,B,C ending at C, calls
            // return A, B, then C, after which hasNext is false.
            this.nextNode = currentEnd != node && currentEnd != null ? nextOf(node) : null;
            return node;
        }

        public abstract Node<K, V> nextOf(Node<K, V> node);

        public abstract Node<K, V> previousOf(Node<K, V> node);
    }

    // Iterates from the head and also reaches nodes appended while iterating
    public final class AppendingIterator extends RemovalListener<K, V> implements Iterator {
        public Node<K, V> current;
        public boolean beforeFirst = true;

        @Override
        public final void onRemove(Node<K, V> node) {
            Node<K, V> currentNode = this.current;
            // Removing the current node steps back to its predecessor; with none, beforeFirst is
            // set again so the next call restarts at the head, by then the removed node's
            // successor.
            if (node == currentNode) {
                this.current = currentNode.previous;
                this.beforeFirst = this.current == null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            if (this.beforeFirst) {
                return LinkedIterableMap.this.head != null;
            }
            Node<K, V> currentNode = this.current;
            // Reads the live next link, so a node appended after the current tail is still seen.
            return currentNode != null && currentNode.next != null;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (this.beforeFirst) {
                this.beforeFirst = false;
                this.current = LinkedIterableMap.this.head;
            } else {
                Node<K, V> currentNode = this.current;
                this.current = currentNode != null ? currentNode.next : null;
            }
            return this.current;
        }
    }

    /**
     * Linear scan using each stored key's equals; returns null when no key matches.
     * HashedLinkedMap replaces this with a hash lookup.
     */
    public Node<K, V> findEntry(K key) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Never replaces: an existing key returns its current value untouched, while a new key is
     * appended and null returned, so null cannot tell an insert from a stored null value.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        Node<K, V> node = new Node<>(key, value);
        this.size++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = node;
        } else {
            last.next = node;
            node.previous = last;
            this.tail = node;
        }
        return null;
    }

    public V remove(K key) {
        Node<K, V> removed = findEntry(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Iterators are told before unlinking so they can still follow the removed node's previous
        // and next links to step off it.
        if (!this.iterators.isEmpty()) {
            Iterator<RemovalListener<K, V>> it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                it.next().onRemove(removed);
            }
        }
        Node<K, V> before = removed.previous;
        // Both sides are patched: removing head A from A,B sets head to B and clears B's previous
        // link; removing the tail moves tail back to its predecessor.
        if (before != null) {
            before.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node<K, V> after = removed.next;
        if (after != null) {
            after.previous = before;
        } else {
            this.tail = before;
        }
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedIterableMap)) {
            return false;
        }
        LinkedIterableMap other = (LinkedIterableMap) obj;
        // Equality is order-sensitive: sizes must match, then entries are compared pairwise in
        // insertion order, so the same pairs added in another order compare unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = other.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry<K, V> next = it.next();
            Map.Entry<K, V> next2 = it2.next();
            if (!(next == null && next2 == null) && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }

    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            hash += it.next().hashCode();
        }
        return hash;
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The range is fixed at the current head and tail, so later appends are not visited;
        // registering lets remove adjust it, and weak keys let an unreferenced iterator drop out.
        ForwardIterator iterator = new ForwardIterator(this.head, this.tail);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public final String toString() {
        // Builds "[k=v, k=v]": entries a to 1 and b to 2 give [a=1, b=2], and an empty map gives
        // [].
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            builder.append(it.next().toString());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
