/*
 * Holds label keys that the empty paint-thickness screen wraps in Tk for its title, description
 * and both buttons.
 */
package `in`

object AdditionalInfoDao {
    const val addDataTitle = "paint_thickness_add_data_title"
    const val addDataDescription = "paint_thickness_add_data_description"
    const val skipButton = "paint_thickness_skip_button"
    const val addDataButtonText = "paint_thickness_add_data_button_text"
}
