/*
 * Forwards ActionMode.Callback2 events to a TextActionModeHandler, which owns the menu contents,
 * click dispatch, the destroy callback and the selection rectangle reported to the framework.
 */
package app.textselection

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * Adapter that bridges TextActionModeHandler to ActionMode.Callback2.
 */
internal class ActionModeCallback2Adapter(
    val handler: TextActionModeHandler
) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        handler.populateMenu(mode, menu)
        // Always returns true so the action mode starts, even when no callback added an item.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return handler.refreshMenu(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return handler.handleItemClick(mode, item)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        handler.onDestroyCallback?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        // Each edge of the handler's rect is truncated toward zero by toInt; for example, a left
        // of 10.7 becomes 10. A null outRect is left untouched.
        val rect = handler.selectionRect
        if (outRect != null) {
            outRect.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        }
    }
}
