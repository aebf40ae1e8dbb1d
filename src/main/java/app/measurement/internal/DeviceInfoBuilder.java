/*
 * Builder for DeviceInfo messages. Both constructors start from DeviceInfo's default instance and
 * ignore the int argument.
 */
package app.measurement.internal;

public final class DeviceInfoBuilder extends LiteMessageBuilder implements MessageOrBuilder {
    public DeviceInfoBuilder() {
        super(DeviceInfo.getDefaultInstance());
    }

    public DeviceInfoBuilder(int ignored) {
        super(DeviceInfo.getDefaultInstance());
    }
}
