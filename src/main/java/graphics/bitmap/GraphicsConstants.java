/*
 * Final class with no members; it currently defines no constants.
 */
package graphics.bitmap;

public final class GraphicsConstants {
}
