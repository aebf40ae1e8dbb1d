/*
 * Lookup table from a message and a field number to a registered extension.
 */
package app.measurement.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RegistryCache {
    /**
     * Backed by Collections.emptyMap, so every lookup on EMPTY returns null.
     */
    public static final RegistryCache EMPTY = new RegistryCache(0);
    /**
     * Volatile, so a cache published by one thread is seen fully by other threads.
     */
    public static volatile RegistryCache instance;
    public final Map cache;

    public RegistryCache() {
        this.cache = new HashMap();
    }

    public RegistryCache(int ignored) {
        this.cache = Collections.emptyMap();
    }

    public final RegisteredExtension lookup(LiteMessage message, int number) {
        return (RegisteredExtension) this.cache.get(new ExtensionKey(message, number));
    }
}
