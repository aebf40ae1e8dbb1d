/*
 * Returns the first slot in a list whose picture's translation key equals the given key, or null
 * if none does.
 */
package app.camera.result

class ElbeVoDataManager {

    fun findItemByTk(itemId: String?, list: ArrayList<GridItem>) =
        list.firstOrNull { it.carPicture.translationKey == itemId }
}
