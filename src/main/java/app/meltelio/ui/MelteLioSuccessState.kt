/*
 * Success state carrying the mapped view item, printed as Success(data=...).
 */
package app.meltelio.ui

internal data class MelteLioSuccessState(
	val data: MelteLioViewItem,
) : MelteLioState {

	override fun toString(): String = "Success(data=$data)"
}
