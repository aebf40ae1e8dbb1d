/*
 * Sealed pair of singleton actions, Archive and Unarchive, so a when over them can be exhaustive.
 */
package ff

sealed class ArchiveAction {
    object Archive : ArchiveAction()
    object Unarchive : ArchiveAction()
}
