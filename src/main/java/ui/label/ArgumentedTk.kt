/*
 * Label element that holds a tk string together with a list of arguments.
 */
package ui.label

class ArgumentedTk(
  val tk: String,
  val args: List<Any>
) : LabelElement {
}
