/*
 * Builder for ClientInfo messages. Both constructors start from ClientInfo's default instance, and
 * the int argument is unused.
 */
package app.measurement.internal;

public final class ClientInfoBuilder extends LiteMessageBuilder implements MessageOrBuilder {
    public ClientInfoBuilder() {
        super(ClientInfo.defaultInstance());
    }

    public ClientInfoBuilder(int ignored) {
        super(ClientInfo.defaultInstance());
    }
}
