package app.photoedit

/**
 * Callbacks through which the reducer hands its actions to the preview use case.
 * */
interface PreviewCallbacks {

    /**
     * position is the numeric code chosen by the reducer. extra carries the item position, or
     * null.
     */
    fun trackEvent(position: Int, extra: Int?)

    fun openTranslation(translation: String)
}
