package image.options;

/**
 * Preferred color spaces of decoded images.
 */

public enum ColorSpace2 {

    /**
     * Declaration order fixes ordinal(). Reordering changes any ordinal-based comparison.
     */
    SRGB,

    DISPLAY_P3,
}
