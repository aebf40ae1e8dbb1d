/*
 * Builds the text-selection action menu from four optional callbacks, keeps it in sync and
 * dispatches item clicks to them. populateMenu adds an item for each callback that is set when the
 * mode is created. refreshMenu later adds or removes items as callbacks are set or cleared.
 * handleItemClick runs the matching callback and finishes the mode. Both adapters call these
 * methods, and the Callback2 adapter also reads selectionRect.
 */
package app.textselection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.geometry.SelectionRect

/**
 * Shared helper that builds and configures the action menu used for text selection.
 */
internal class TextActionModeHandler(
    val onDestroyCallback: (() -> Unit)?
) {
    /**
     * Read by the Callback2 adapter to position the floating menu; it stays SelectionRect.EMPTY
     * until it is set.
     */
    var selectionRect: SelectionRect = SelectionRect.EMPTY
    /**
     * A null callback hides its menu item; setting or clearing one takes effect on the next
     * refreshMenu.
     */
    var copyCallback: (() -> Unit)? = null
    var pasteCallback: (() -> Unit)? = null
    var cutCallback: (() -> Unit)? = null
    var selectAllCallback: (() -> Unit)? = null

    fun populateMenu(mode: ActionMode?, menu: Menu?) {
        // A null menu or mode throws IllegalArgumentException here, whereas refreshMenu returns
        // false instead.
        requireNotNull(menu)
        requireNotNull(mode)

        if (copyCallback != null) addMenuItem(menu, MenuActionItem.Copy)
        if (pasteCallback != null) addMenuItem(menu, MenuActionItem.Paste)
        if (cutCallback != null) addMenuItem(menu, MenuActionItem.Cut)
        if (selectAllCallback != null) addMenuItem(menu, MenuActionItem.SelectAll)
    }

    fun refreshMenu(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework the menu was not updated.
        if (mode == null || menu == null) return false

        updateMenuItem(menu, MenuActionItem.Copy, copyCallback)
        updateMenuItem(menu, MenuActionItem.Paste, pasteCallback)
        updateMenuItem(menu, MenuActionItem.Cut, cutCallback)
        updateMenuItem(menu, MenuActionItem.SelectAll, selectAllCallback)

        return true
    }

    fun handleItemClick(mode: ActionMode?, item: MenuItem?): Boolean {
        // A null item throws NullPointerException; an unknown id returns false without finishing
        // the mode.
        val itemId = item!!.itemId

        if (itemId == MenuActionItem.Copy.id) {
            copyCallback?.invoke()
        } else if (itemId == MenuActionItem.Paste.id) {
            pasteCallback?.invoke()
        } else if (itemId == MenuActionItem.Cut.id) {
            cutCallback?.invoke()
        } else if (itemId == MenuActionItem.SelectAll.id) {
            selectAllCallback?.invoke()
        } else {
            return false
        }
        // A handled click finishes the mode and closes the menu, even if that item's callback was
        // null when clicked.
        mode?.finish()
        return true
    }

    private fun updateMenuItem(menu: Menu, item: MenuActionItem, callback: (() -> Unit)?) {
        // Checking findItem first avoids adding a duplicate id or removing an item that is absent.
        if (callback != null && menu.findItem(item.id) == null) {
            addMenuItem(menu, item)
        } else if (callback == null && menu.findItem(item.id) != null) {
            menu.removeItem(item.id)
        }
    }

    private companion object {
        private fun addMenuItem(menu: Menu, item: MenuActionItem) {
            val itemId = item.id
            val titleRes = when (item) {
                MenuActionItem.Copy -> android.R.string.copy
                MenuActionItem.Paste -> android.R.string.paste
                MenuActionItem.Cut -> android.R.string.cut
                MenuActionItem.SelectAll -> android.R.string.selectAll
            }
            // Uses group 0 and item.order for position; the item is shown in the bar only if there
            // is room.
            menu.add(0, itemId, item.order, titleRes).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }
}
