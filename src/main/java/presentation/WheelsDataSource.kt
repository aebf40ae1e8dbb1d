package presentation

import api.WheelsUiItem

/** The items the wheels list shows; the fragment replaces them on each state and edits them on a pick. */
class WheelsDataSource {
    val items = mutableListOf<WheelsUiItem>()
}
