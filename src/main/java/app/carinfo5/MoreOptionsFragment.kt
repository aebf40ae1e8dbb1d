/*
 * Shows the options sheet as a dialog fragment and reports the choice through the fragment result
 * API. Options arrive as a parcelable list under the "OPTIONS" argument. A tap posts the item's id
 * under "KEY_MORE_OPTION_ITEM_CLICKED" for request key "MORE_OPTIONS_REQ_CODE" and then dismisses.
 * MoreOptionResultListener reads that same key on the receiving side.
 */
package app.carinfo5

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.brisavia.purchaseapp.commonui.navigation.args.EVAMoreOptionItemUIModel
import app.ui.compose.bindComposableContent
import org.koin.android.ext.android.inject
import lanvilia.TranslationsWrapper
import app.base.BaseSheetDialogFragment
import app.pricing3.LocalPriceFormatter
import app.pricing3.PriceFormatter

class MoreOptionsFragment : BaseSheetDialogFragment() {

    private val translations: TranslationsWrapper by inject()
    private val viewModel: PriceFormatter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return bindComposableContent(translations) {
            // Makes the injected PriceFormatter available to any descendant that reads
            // LocalPriceFormatter.
            CompositionLocalProvider(
                LocalPriceFormatter provides viewModel,
            ) {
                // If the arguments or the "OPTIONS" entry are missing, error throws
                // IllegalStateException during composition.
                MoreOptionsSheet(
                    options = arguments?.let { arg ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arg.getParcelableArrayList(
                                "OPTIONS",
                                EVAMoreOptionItemUIModel::class.java,
                            )
                        } else {
                            arg.getParcelableArrayList<EVAMoreOptionItemUIModel>("OPTIONS")
                        }
                    } ?: error("Empty options list"),
                    onDismiss = { dismiss() },
                    onClick = { item ->
                        //todo: There must be a better way to create a callback from a fragment
                        setFragmentResult("MORE_OPTIONS_REQ_CODE", bundleOf("KEY_MORE_OPTION_ITEM_CLICKED" to item.id))
                        dismiss()
                    },
                )
            }
        }
    }

    /**
     * The host implements this to receive the selection. It gets -1 when the result bundle lacks
     * the expected key.
     */
    interface OptionSelectListener {
        fun onOptionSelected(position: Int)
    }
}
