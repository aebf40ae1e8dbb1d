/*
 * Immutable message with two nested messages, a debug switch and a name, plus a shared default
 * instance registered when the class loads. Presence is tracked in bitField0_: bit 1 is primary
 * info, 2 is device info, 4 is app info and 8 is name. The nested-message getters never return
 * null; they fall back to each type's default instance.
 */
package app.measurement.internal;

public final class ClientInfo extends LiteMessageBase implements MessageOrBuilder {
    private static final ClientInfo DEFAULT_INSTANCE;
    private ClientId appInfo;
    private int bitField0_;
    private DeviceDetails deviceInfo;
    private boolean enableDebug_;
    private String name_ = "";

    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        LiteMessageBase.registerDefaultInstance(ClientInfo.class, clientInfo);
    }

    public static ClientInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes the given instance directly and sets bit 8, so hasName then reports true even for an
     * empty name.
     */
    public static void setName(ClientInfo clientInfo, String name) {
        clientInfo.bitField0_ |= 8;
        clientInfo.name_ = name;
    }

    public final ClientId getAppInfo() {
        ClientId appInfo = this.appInfo;
        return appInfo == null ? ClientId.getDefaultInstance() : appInfo;
    }

    public final DeviceDetails getDeviceInfo() {
        DeviceDetails deviceInfo = this.deviceInfo;
        return deviceInfo == null ? DeviceDetails.getDefaultInstance() : deviceInfo;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasAppInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasDeviceInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasPrimaryInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean isEnableDebug() {
        return this.enableDebug_;
    }

    @Override
    public final Object invokeMethod(int i) {
        // Dispatches on i - 1: i = 1 gives the byte 1, i = 3 a MessageInfo, i = 4 a new
        // ClientInfo, i = 5 a ClientInfoBuilder and i = 6 the default instance; i = 2 returns
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ClientInfo();
            case 4:
                return new ClientInfoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
