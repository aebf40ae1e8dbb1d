/*
 * Single-method interface that reports whether a feature switch is on.
 */
package app.measurement.internal;

public interface BooleanSupplier {
    boolean isEnabled();
}
