package image.options;

/**
 * Preferred bitmap configurations for decoded images.
 */

public enum DecodeFormat {

    /** Prefer {@code Bitmap.Config.ARGB_8888}. */
    PREFER_ARGB_8888,

    /** Prefer {@code Bitmap.Config.RGB_565}. */
    PREFER_RGB_565;

    /** The default value for {@link DecodeFormat}, currently it's {@link #PREFER_ARGB_8888}. */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
