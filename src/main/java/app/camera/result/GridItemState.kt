/*
 * Display state of a grid slot. ALERT selects the pink colors in CarPictureViewHolder.
 */
package app.camera.result

enum class GridItemState {
    HAS_PICTURE,
    EMPTY,
    ALERT
}
