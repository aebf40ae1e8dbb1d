/*
 * Immutable message holding a name and a list of value entries. One shared default instance is
 * created and registered with LiteMessageBase when the class loads. Fresh instances start with an
 * empty name and the shared MessageLists.EMPTY list.
 */
package app.measurement.internal;

public final class AppInfo extends LiteMessageBase implements MessageOrBuilder {
    private static final AppInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private MessageList values_ = MessageLists.EMPTY;

    static {
        AppInfo appInfo = new AppInfo();
        DEFAULT_INSTANCE = appInfo;
        LiteMessageBase.registerDefaultInstance(AppInfo.class, appInfo);
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name_;
    }

    public final MessageList getValuesList() {
        return this.values_;
    }

    @Override
    public final Object invokeMethod(int i) {
        // Dispatches on i - 1: i = 1 returns the byte 1, i = 3 a MessageInfo, i = 4 a new AppInfo,
        // i = 5 a builder and i = 6 the default instance; i = 2 and other codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AppInfoValue.class});
            case 3:
                return new AppInfo();
            case 4:
                return new AppInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
