/*
 * A callback that receives the adapter position of a tapped inspection row.
 */
package app.inspection11

interface ItemClickListener {

    fun onItemClicked(position: Int)
}
