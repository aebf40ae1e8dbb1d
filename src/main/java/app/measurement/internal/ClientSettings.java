/*
 * Client settings: a rate, lower and upper bounds, a label and an on switch.
 */
package app.measurement.internal;

public interface ClientSettings {
    double getRate();

    long getLowerBound();

    long getUpperBound();

    String getLabel();

    boolean isEnabled();
}
