package util.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small map backed by a single array of alternating keys and values.
 * Null keys and values are rejected.
 */
public final class ArrayMap<K, V> implements Map<K, V> {
    
    /**
     * Keys sit at even indices, each followed by its value at the next odd index. Both null and a
     * zero-length array mean empty. Every structural change allocates a new array, and lookups
     * scan linearly.
     */
    public Object[] keyValues;

    public final class ArrayMapEntry implements Map.Entry<K, V>{

        /**
         * An entry keeps a position, not its key, and reads keyValues live. After a remove or
         * clear, its index may refer to another pair or fail.
         */
        public final int index;

        public ArrayMapEntry(final int index) {
            this.index = index;
        }

        /**
         * Writes through to the map; null is rejected, as in put.
         */
        public V setValue(V v) {
            if( v == null ) {
                throw new NullPointerException("Key or value must not be null.");
            }
            int v_idx = index + 1;
            V old = getValue();
            keyValues[v_idx] = v;
            return old;
        }

        public K getKey() {
            return (K) keyValues[index];
        }

        public V getValue() {
            return (V) keyValues[index + 1];
        }
        /**
         * Hashes the key only, while equals also compares the value.
         */
        public int hashCode() {
            return getKey().hashCode();
        }
        public boolean equals(Object o) {
            // Only another ArrayMapEntry can be equal; other Map.Entry types never are.
            if( !( o instanceof ArrayMap.ArrayMapEntry ) ) {
                return false;
            }
            ArrayMapEntry e = (ArrayMapEntry) o;
            return getKey().equals(e.getKey()) && getValue().equals(e.getValue());
        }
    }
    /**
     * Returns the even index of the key, or -1 when the key is absent, the map is empty or the key
     * is null.
     */
    private int indexOf(Object key){
        if (isEmpty() || key == null){
            return -1;
        }
        for (int i = 0; i < keyValues.length; i +=2 ){
            if (key.equals(keyValues[i])){
                return i;
            }
        }
        return -1;
    }

    public void clear() {
        keyValues = null;
    }

    public boolean containsKey(Object key) {
        return (indexOf(key) >= 0);
    }

    public boolean containsValue(Object value) {
        if (!isEmpty() && value != null) {
            for (int i = 1; i < keyValues.length; i += 2) {
                if (value.equals(keyValues[i])) {
                    return i >=0;
                }
            }
         }
         return false;
    }

    /**
     * The set is a fixed snapshot of positions, but setValue on its entries still writes into the
     * map.
     */
    public Set<Map.Entry<K, V>> entrySet(){
        if (isEmpty()) {
            //If we have no values, return the empty set
            return Collections.<Map.Entry<K, V>>emptySet();
        }
        else {
            Set<Map.Entry<K, V>> set = new LinkedHashSet<Map.Entry<K, V>>();
            //Loop with increment 2 so we can create entries with i and i+1
            //as key and value, respectively
            for (int i = 0; i < keyValues.length; i +=2) {
                final int thisI = i;
                //Create a convenience type for type K, V and add to the set
                Map.Entry<K, V> entry = new ArrayMapEntry(thisI);
                set.add(entry);
            }
            return Collections.unmodifiableSet(set);
        }
    }

    public V get(Object key) {
        int index = indexOf(key);
        // Values are never null, so a null result always means the key is absent.
        return index < 0 ? null : (V) keyValues[index + 1];
    }

    public boolean isEmpty() {
        return keyValues == null || keyValues.length == 0;
    }

    public Set<K> keySet() {
        if (isEmpty()) {
            //If we have no values, return the empty set
            return Collections.<K>emptySet();
        }
        else {
            Set<K> set = new LinkedHashSet<K>();
            //Loop with increment 2 to visit only the keys
            for (int i = 0; i < keyValues.length; i += 2) {
                Object _k = keyValues[i];
                K key = (K)_k;
                //Add the key to the set
                set.add(key);
            }
            return Collections.unmodifiableSet(set);
        }
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        if( key == null || value == null ) {
            throw new NullPointerException("Key or value must not be null.");
        }
        if( keyValues == null ) {
            // The first pair gets a two-element array.
            keyValues = new Object[] { key, value };
            //Old value was null
            return null;
        } else {
            int index = indexOf(key);
            if( index < 0  ) {
                // Grows by exactly one pair and copies the whole array each time: three new keys
                // allocate arrays of 2, 4 and 6 slots.
                Object[] newVal = new Object[ keyValues.length + 2 ];
                System.arraycopy(keyValues, 0, newVal, 0, keyValues.length);
                newVal[newVal.length - 2] = key;
                newVal[newVal.length - 1] = value;
                keyValues = newVal;
                //the key was absent, so there is no previous value
                return null;
            } else {
                //The key exists: replace its value and return the old one
                int v_idx = index + 1;
                Object o = keyValues[v_idx];
                keyValues[v_idx] = value;
                //We have to cast this in order to compile
                return (V) o;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void putAll( Map<? extends K, ? extends V> map ) {
        // size() << 1 reserves two slots per pair: 3 entries give 6 slots.
        if( keyValues == null || keyValues.length == 0 ) {
            keyValues = new Object[ map.size() << 1 ];
            int i = 0;
            for(Map.Entry<? extends K, ? extends V> v : map.entrySet() ) {
                if( v.getKey() == null || v.getValue() == null ) {
                    keyValues = null; // the map stays empty, as it was before the call
                    throw new NullPointerException("Key or value must not be null.");
                }
                keyValues[i++] = v.getKey();
                keyValues[i++] = v.getValue();
            }
        } else {
            int currentLength = keyValues.length;
            int maxLength = currentLength + (map.size() << 1);
            Object[] newArr = new Object[maxLength];
            System.arraycopy(keyValues, 0, newArr, 0, keyValues.length);
            int i = currentLength;
            for(Map.Entry<? extends K, ? extends V> v : map.entrySet() ) {
                if( v.getKey() == null || v.getValue() == null ) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                // indexOf searches the old array, whose pairs sit at the same indices in newArr,
                // so an existing key's value is overwritten in place.
                int index = indexOf(v.getKey());
                if( index >= 0 ) {
                    newArr[index + 1] = v.getValue();
                } else {
                    newArr[ i++ ] = v.getKey();
                    newArr[ i++ ] = v.getValue();
                }
            }
            // Keys that already exist take no new slots, so the tail is trimmed. Example: 2 stored
            // pairs plus 3 entries, 1 of them already present, reserve 10 slots and keep 8.
            if( i < maxLength ){
                Object[] newArr2 = new Object[i];
                System.arraycopy(newArr, 0, newArr2, 0 , i);
                newArr = newArr2;                    
            }
            keyValues = newArr;
        }
    }

    public V remove(Object key){
        int index = indexOf(key);
        if( index < 0) {
            return null;
        }
        Object o = keyValues[index +1];
        int length = keyValues.length;
        // Removing the only pair leaves null, not an empty array.
        if( length == 2 ) {
            keyValues = null;
        }
        else {
	        Object[] newVal = new Object[length - 2];
	        // Copies the pairs before and after the removed one, keeping their order. From length
	        // 6, removing index 2 keeps slots 0-1 and moves slots 4-5 to 2-3.
	        System.arraycopy(keyValues, 0, newVal, 0, index);
	        System.arraycopy(keyValues, index + 2, newVal, index, length - index - 2);
	        keyValues = newVal;
        }
        return (V) o;
    }

    public int size(){
        //Need to divide by 2 since this is storing pairs of Objects.
        return keyValues == null ? 0 : keyValues.length >> 1;
    }

    public Collection<V> values(){
        // Both branches return unmodifiable collections; the empty one is a Set.
        if (isEmpty()) {
            //If we have no values, return the empty set
            return Collections.<V>emptySet();
        }
        else {
            Collection<V> list = new ArrayList<V>( keyValues.length >> 1 );
            //Loop with increment 2, starting at 1, to visit only the values
            for (int i = 1; i < keyValues.length; i +=2 ) {
                Object _v = keyValues[i];
                V value = (V)_v; 
                //Add the value to the list
                list.add(value);
            }
            return Collections.unmodifiableList((List<V>)list);
        }
    }
    
}
