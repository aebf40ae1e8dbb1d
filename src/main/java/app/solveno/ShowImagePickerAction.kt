package app.solveno

/**
 * Implements SolveNoMarker; maxImages is passed through as given, without a range check.
 */
data class ShowImagePickerAction(
  val maxImages: Int
) : SolveNoMarker {

  override fun toString(): String = "ShowImagePicker(maxImages=$maxImages)"
}
