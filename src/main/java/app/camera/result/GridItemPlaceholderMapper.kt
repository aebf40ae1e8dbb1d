/*
 * Turns each CarPicture into a new EMPTY grid slot. Its placeholder drawable is chosen from the
 * picture's part, so the grid can show an outline of the expected shot before any photo exists.
 */
package app.camera.result

import app.prirevio.CarPicture
import app.prirevio.PicturePart
import app.domain.ListMapper
import com.brisavia.inspectionapp.R

class GridItemPlaceholderMapper : ListMapper<CarPicture, GridItem>() {
    override fun map(data: CarPicture) =
        GridItem(
            carPicture = data,
            placeholder = getPlaceHolder(data.part),
            state = GridItemState.EMPTY
        )

    /**
     * Each listed part has its own placeholder drawable, and any part not listed gets the generic
     * car placeholder. The chosen resource is the drawable that CarPictureViewHolder later tints
     * by state.
     */
    private fun getPlaceHolder(part: PicturePart) = when (part) {
        PicturePart.ENGINE -> R.drawable.placeholder_engine
        PicturePart.FRONT -> R.drawable.placeholder_front
        PicturePart.FRONT_LEFT -> R.drawable.placeholder_left_front
        PicturePart.FRONT_LEFT_SIDE -> R.drawable.placeholder_left_side_front
        PicturePart.FRONT_RIGHT_SIDE -> R.drawable.placeholder_right_side_front
        PicturePart.FRONT_INTERIOR -> R.drawable.placeholder_interior_front
        PicturePart.REAR -> R.drawable.placeholder_back
        PicturePart.REAR_LEFT_SIDE -> R.drawable.placeholder_left_side_back
        PicturePart.REAR_RIGHT_SIDE -> R.drawable.placeholder_right_side_back
        PicturePart.REAR_INTERIOR -> R.drawable.placeholder_interior_back
        PicturePart.TRUNK -> R.drawable.placeholder_trunk
        PicturePart.CONSOLE -> R.drawable.placeholder_console
        PicturePart.SPEEDOMETER -> R.drawable.placeholder_speedometer
        PicturePart.NAVIGATION_SYSTEM -> R.drawable.placeholder_navigation
        PicturePart.ENGINE_VIDEO -> R.drawable.place_holder_engine_video
        else -> R.drawable.ic_car_placeholder
    }
}
