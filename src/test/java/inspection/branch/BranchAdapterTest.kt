/*
 * Binds a BranchAdapter over two items, the first already selected, into a view holder made with a
 * plain FrameLayout parent, then taps the second row. It checks what the row shows, that the
 * listener gets exactly the tapped branch, and that the selection leaves the first item.
 */
package inspection.branch

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import inspection.branch.interactor.BranchItem
import inspection.branch.interactor.BranchesInteractor
import inspection.branch.interactor.SelectionState
import inspection.branch.model.BranchUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BranchAdapterTest {

    @Test
    fun tappingABranchRowMovesTheSelectionToIt() {
        val first = BranchUi("North", 1, "Main 1, 12345 Berlin", true)
        val second = BranchUi("South", 2, "Side 2, 54321 Munich", false)
        val picked = mutableListOf<BranchUi>()
        val adapter = BranchAdapter(BranchesInteractor())
        adapter.selectionListener = object : BranchSelectionListener {
            override fun onBranchSelected(branchUi: BranchUi) {
                picked += branchUi
            }
        }
        adapter.branches = listOf(BranchItem(first, SelectionState.SELECTED), BranchItem(second, SelectionState.DEFAULT))
        // createViewHolder and bindViewHolder are the public RecyclerView.Adapter entry points, so
        // the test needs no RecyclerView.
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0) as BranchViewHolder
        adapter.bindViewHolder(holder, 1)

        assertEquals("South", holder.binding.text.text.toString())
        assertEquals("Side 2, 54321 Munich", holder.binding.textAddress.text.toString())
        assertFalse(holder.binding.checkbox.isChecked)

        holder.itemView.performClick()

        assertEquals(listOf(second), picked)
        assertEquals(second, adapter.getSelectedBranch())
        assertEquals(SelectionState.DEFAULT, adapter.branches[0].selectionState)
        // Binding position 1 again reads the updated SelectionState into the checkbox.
        adapter.bindViewHolder(holder, 1)
        assertTrue(holder.binding.checkbox.isChecked)
    }
}
