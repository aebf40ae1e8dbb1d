/*
 * A single no-argument callback, onAction, used only inside this module.
 */
package dialog

internal interface ActionCallback {
  fun onAction()
}
