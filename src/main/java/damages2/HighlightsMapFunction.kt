/*
 * Turns a loaded highlights state into the edit-screen state for one highlight. The item whose
 * hash equals the requested id supplies an area picker, a car part picker and a photo item, and
 * the state's flow model is passed through.
 */
package damages2

import highlight.model.HighlightDataState
import inspection5.DamageItem
import inspection5.DamageItem.PhotoItem
import inspection5.DamageItem.PickerItem
import inspection5.EditDataState
import inspection5.EditGetParams
import inspection5.Image

// Builds the edit screen items for the highlight whose hash matches the edited id.
class HighlightsMapFunction(private val repository: HighlightsRepositoryImpl,
                            private val params: EditGetParams) : (HighlightDataState) -> EditDataState {

    override fun invoke(damage: HighlightDataState): EditDataState {
        // The hash is compared directly with the id; first throws NoSuchElementException if none
        // matches.
        val item = damage.items.first() { it.hash == params.id }

        return item.run {
            val id = this.hash
            val flowModel = damage.addDamageFlowModel
            val list = arrayListOf<DamageItem>()

            list.add(PickerItem("highlights_area_title",  this.carArea, null))
            list.add(PickerItem("highlights_carPart_title",  this.carPart, null))

            list.add(PhotoItem("highlights_highlightPictures_title",
                this.highlightImages.map { Image(it.imageId, it.imagePath) }, "", false))

            EditDataState(id, list, flowModel)
        }
    }
}
