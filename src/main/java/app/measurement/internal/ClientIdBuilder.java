/*
 * Builder for ClientId messages, started from ClientId's default instance.
 */
package app.measurement.internal;

public final class ClientIdBuilder extends LiteMessageBuilder implements MessageOrBuilder {
    public ClientIdBuilder() {
        super(ClientId.defaultInstance());
    }
}
