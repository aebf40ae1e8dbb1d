/*
 * Holds the list of picture sections that a repository load emits.
 */
package app.elbevo

data class ElbeVoDataState(val data: List<PictureSection>)
