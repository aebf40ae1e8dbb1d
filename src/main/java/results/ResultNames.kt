package results

/** The result callbacks that `location.ui.CallbackAdapter` implements, with the members it calls. */

interface ResultLoader {
    /** Gets a record to fill once a result is loaded. */
    fun interface Callback {
        fun onResultLoaded(builder: ResultRecord.Builder)
    }
}

interface ResultRecord {
    /** Collects a record's values by id. */
    interface Builder {
        fun add(id: String, value: Any?)
    }
}

interface ResultSource {
    /** One value of a source with the descriptor that names it. */
    interface Entry {
        val descriptor: Descriptor
        val value: Any?
    }

    /** Names a source's value. */
    interface Descriptor {
        val id: String
    }
}
