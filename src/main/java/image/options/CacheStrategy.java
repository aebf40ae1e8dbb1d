package image.options;

/**
 * Strategies returned by {@link ResourceEncoder#getEncodeStrategy}.
 */

public enum CacheStrategy {
    /**
     * Declaration order fixes ordinal(). Reordering changes any comparison or storage that relies
     * on ordinals.
     */
    SOURCE,

    TRANSFORMED,

    NONE,
}
