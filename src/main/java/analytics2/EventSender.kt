package analytics2

interface EventSender {
    /**
     * The default map is new per call, and TrackEventTask may modify it.
     */
    fun track(name: String, params: HashMap<String, String> = HashMap())
}
