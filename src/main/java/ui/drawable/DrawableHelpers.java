/*
 * An empty final class with no members or behavior.
 */
package ui.drawable;

public final class DrawableHelpers {
}
