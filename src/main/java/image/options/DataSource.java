package image.options;

/**
 * Where a resource was loaded from.
 */

public enum DataSource {

    /**
     * Declaration order fixes ordinal(). Reordering changes any comparison or storage that relies
     * on ordinals.
     */
    LOCAL,

    REMOTE,

    DATA_DISK_CACHE,

    RESOURCE_DISK_CACHE,

    MEMORY_CACHE
}
