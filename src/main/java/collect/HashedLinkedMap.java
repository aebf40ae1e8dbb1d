/*
 * Speeds up the linked map's key lookups with a HashMap from key to node, so findEntry is a hash
 * lookup rather than a walk from the head. putIfAbsent appends to the list as the base class does
 * and also records the new node in the index.
 */
package collect;

import java.util.HashMap;

public final class HashedLinkedMap<K, V> extends LinkedIterableMap<K, V> {
    public final HashMap<K, LinkedIterableMap.Node<K, V>> index = new HashMap<>();

    @Override
    public final LinkedIterableMap.Node<K, V> findEntry(K key) {
        return this.index.get(key);
    }

    @Override
    public final V putIfAbsent(K key, V value) {
        LinkedIterableMap.Node<K, V> existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap<K, LinkedIterableMap.Node<K, V>> map = this.index;
        LinkedIterableMap.Node<K, V> node = new LinkedIterableMap.Node<>(key, value);
        this.size++;
        LinkedIterableMap.Node<K, V> last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = node;
        } else {
            last.next = node;
            node.previous = last;
            this.tail = node;
        }
        map.put(key, node);
        return null;
    }

    @Override
    public final V remove(K key) {
        // The base remove finds the node through this class's findEntry, so the index entry must
        // still exist here and is dropped only afterwards.
        V value = super.remove(key);
        this.index.remove(key);
        return value;
    }
}
