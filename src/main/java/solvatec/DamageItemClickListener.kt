/*
 * On click, takes the damage shown on the pager's current page and dispatches PreviewEvent.Select
 * with it to the fragment's presenter.
 */
package solvatec

import android.view.View
import com.brisavia.purchaseapp.databinding.FragmentSolvaTecPreviewBinding
import com.brisavia.purchaseapp.featurepreview.ui.solvatec.SolvaTecPreviewFragment
import com.brisavia.purchaseapp.featurepreview.ui.solvatec.PreviewEvent

class DamageItemClickListener(
    private val fragment: SolvaTecPreviewFragment,
    private val binding: FragmentSolvaTecPreviewBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = fragment.presenter()
        val adapter = fragment.adapter
        val selectedPos = binding.viewPager.currentItem

        // Assumes each page index equals the item's position in adapter.items. With no items, this
        // indexing throws.
        adapter.items[selectedPos].let { damage ->
            presenter.dispatch(PreviewEvent.Select(damage))
        }
    }
}
