package analytics2

interface EventSender {
    /**
     * The default map is new per call, and TrackEventTask may modify it.
     */
    fun track(name: String, params: HashMap<String, String> = HashMap())

    companion object {
        /** Tracks the event with no parameters. */
        fun sendEvent(eventSender: EventSender, name: String) = eventSender.track(name)
    }
}
