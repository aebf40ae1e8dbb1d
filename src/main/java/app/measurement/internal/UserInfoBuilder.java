/*
 * Builder for UserInfo messages, started from UserInfo's default instance.
 */
package app.measurement.internal;

public final class UserInfoBuilder extends LiteMessageBuilder implements MessageOrBuilder {
    public UserInfoBuilder() {
        super(UserInfo.getDefaultInstance());
    }
}
