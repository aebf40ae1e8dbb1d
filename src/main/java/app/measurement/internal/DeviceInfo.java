/*
 * Immutable message holding a sample rate and a timestamp in microseconds. Bit 1 of bitField0_
 * marks the rate as set and bit 2 marks the timestamp. The static setters write a given instance
 * and set its bit, so the has methods report true even when zero was stored. newBuilder obtains a
 * builder through the registered default instance.
 */
package app.measurement.internal;

public final class DeviceInfo extends LiteMessageBase implements MessageOrBuilder {
    private static final DeviceInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int sampleRate_;
    private long timestampUs_;

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        LiteMessageBase.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSampleRate(DeviceInfo deviceInfo, int sampleRate) {
        deviceInfo.bitField0_ |= 1;
        deviceInfo.sampleRate_ = sampleRate;
    }

    public static void setTimestampUs(DeviceInfo deviceInfo, long timestampUs) {
        deviceInfo.bitField0_ |= 2;
        deviceInfo.timestampUs_ = timestampUs;
    }

    public final int getSampleRate() {
        return this.sampleRate_;
    }

    public final long getTimestampUs() {
        return this.timestampUs_;
    }

    public final boolean hasSampleRate() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasTimestampUs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final Object invokeMethod(int i) {
        // Dispatches on i - 1: i = 1 gives the byte 1, i = 3 a MessageInfo, i = 4 a new
        // DeviceInfo, i = 5 a DeviceInfoBuilder and i = 6 the default instance; other codes return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DeviceInfo();
            case 4:
                return new DeviceInfoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
