/*
 * Builder over an EventList. The getters read the instance being built. addEvent builds the given
 * EventBuilder into an Event and appends it after calling ensureMutable, which must run before any
 * write to the instance.
 */
package app.measurement.internal;

import java.util.Collections;
import java.util.List;

public final class EventListBuilder extends LiteMessageBuilder implements MessageOrBuilder {
    public EventListBuilder() {
        super(EventList.getDefaultInstance());
    }

    public EventListBuilder(int ignored) {
        super(EventList.getDefaultInstance());
    }

    public final long getFirstTimestampMillis() {
        return ((EventList) this.instance).getFirstTimestampMillis();
    }

    public final long getLastTimestampMillis() {
        return ((EventList) this.instance).getLastTimestampMillis();
    }

    public final void addEvent(EventBuilder eventBuilder) {
        ensureMutable();
        EventList.addEvent((EventList) this.instance, (Event) eventBuilder.build());
    }

    public final Event getEvent(int index) {
        return ((EventList) this.instance).getEvent(index);
    }

    public final String getName() {
        return ((EventList) this.instance).getName();
    }

    /**
     * Read-only view: writes through it throw UnsupportedOperationException, so events are added
     * only through addEvent.
     */
    public final List getEventList() {
        return Collections.unmodifiableList(((EventList) this.instance).getEventList());
    }
}
