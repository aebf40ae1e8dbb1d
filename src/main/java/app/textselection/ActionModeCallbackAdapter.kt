/*
 * Forwards ActionMode.Callback events to a TextActionModeHandler; unlike the Callback2 adapter, it
 * reports no content rectangle.
 */
package app.textselection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Adapter that bridges TextActionModeHandler to ActionMode.Callback.
 */
internal class ActionModeCallbackAdapter(
    val handler: TextActionModeHandler
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        handler.populateMenu(mode, menu)
        // Returning true unconditionally lets the action mode start.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return handler.refreshMenu(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return handler.handleItemClick(mode, item)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Runs the handler's destroy callback if one was given; if it is null, nothing happens.
        handler.onDestroyCallback?.invoke()
    }
}
