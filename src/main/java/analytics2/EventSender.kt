package analytics2

interface EventSender {
    /**
     * The default map is new per call, and TrackEventTask may modify it.
     */
    fun track(name: String, params: HashMap<String, String> = HashMap())

    /** The same event, under the name the 24-hour auction sheet sends it by. */
    fun trackEvent(name: String, params: HashMap<String, String>) = track(name, params)

    companion object {
        /** Tracks the event with no parameters. */
        fun sendEvent(eventSender: EventSender, name: String) = eventSender.track(name)
    }
}
