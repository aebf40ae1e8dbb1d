/*
 * Holds the two outcomes of a review check: skip or prompt.
 */
package inappreview

sealed class ReviewAction {

    object Skip : ReviewAction()

    object Prompt : ReviewAction()
}
