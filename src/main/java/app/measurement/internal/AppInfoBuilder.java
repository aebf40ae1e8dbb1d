/*
 * Builder for AppInfo messages, started from AppInfo's shared default instance.
 */
package app.measurement.internal;

public final class AppInfoBuilder extends LiteMessageBuilder implements MessageOrBuilder {
    public AppInfoBuilder() {
        super(AppInfo.getDefaultInstance());
    }
}
