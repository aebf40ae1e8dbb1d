/*
 * Supplies a pager with one image preview fragment per preview item, each given the host's preview
 * arguments with its own position.
 */
package app.preview

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.damage2.PreviewArguments
import app.photoedit.ImagePreviewFragment

/** Adapter that provides the ImagePreviewFragments. */
class PreviewPagerAdapter(
    private val pagerFragment: Fragment,
) : FragmentStateAdapter(
    pagerFragment.childFragmentManager, pagerFragment.lifecycle,
) {
    /**
     * Read lazily, once, from the host fragment's arguments; null if absent.
     */
    private val previewParams: PreviewArguments? by lazy {
        pagerFragment.arguments?.getParcelable("previewParams")
    }

    /**
     * No pages when the arguments or their items are missing.
     */
    override fun getItemCount(): Int {
        return previewParams?.items?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val previewParams2 = previewParams
        // Each page gets its own copy, with the position set to its index.
        val args = bundleOf("previewParams" to previewParams2?.copy(position = position))

        return ImagePreviewFragment().apply { arguments = args }
    }
}
