/*
 * Accessor for extendable messages. isSupported accepts a message only if it is an
 * ExtendableMessage, and the other two operations read its extensions field.
 */
package app.measurement.internal;

public final class LiteAccessor extends ObjectAccessor {
    @Override
    public final ExtensionSet getBuilder(Object message) {
        ExtensionSet extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }

    @Override
    public final void makeImmutable(Object message) {
        ExtensionSet extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }

    @Override
    public final boolean isSupported(LiteMessage message) {
        return message instanceof ExtendableMessage;
    }
}
