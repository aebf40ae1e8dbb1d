/*
 * Abstract accessor for message extension sets: a support check, builder access and freezing.
 */
package app.measurement.internal;

public abstract class ObjectAccessor {
    public abstract ExtensionSet getBuilder(Object message);

    public abstract boolean isSupported(LiteMessage message);

    public abstract void makeImmutable(Object message);
}
