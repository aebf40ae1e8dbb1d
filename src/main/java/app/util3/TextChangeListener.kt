package app.util3

/**
 * Told of each text change of an InspectionTextFieldNaView (the date fields' watchers).
 */
interface TextChangeListener {
    fun onTextChanged(sequence: CharSequence, start: Int, count: Int)
}
