package dialog

/**
 * Callbacks for a three-way answer, with one method each for yes, no and NA.
 */
interface SelectionListener {
  fun onYesSelected()

  fun onNoSelected()

  fun onNaSelected()
}
