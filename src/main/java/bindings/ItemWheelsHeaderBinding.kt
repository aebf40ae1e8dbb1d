package bindings

import android.view.View

/**
 * The views of the PI wheels page's header row (layout item_wheels_header_pi), which app.wheels.ui's
 * WheelsHeaderDelegate looks up and hands in with the row's kind (1): the title and the row.
 */
class ItemWheelsHeaderBinding(val kind: Int, val tvTitle: View, val root: View)
