/*
 * Action that carries an image path, and whose toString prints it as RetakeImage(path=...).
 */
package app.solveno

data class RetakeImageAction(
  val path: String
): SolveNoAction {

  override fun toString(): String = "RetakeImage(path=$path)"
}
