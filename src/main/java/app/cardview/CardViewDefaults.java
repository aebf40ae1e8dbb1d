/*
 * Declares an empty final class with no fields or methods.
 */
package app.cardview;

public final class CardViewDefaults {
}
