/*
 * Enumerates the swipe options an Evaluation may offer: archive or unarchive.
 */
package ff

enum class SwipeAction {
    ARCHIVE, UNARCHIVE
}
