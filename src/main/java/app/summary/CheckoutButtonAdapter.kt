/*
 * Shows a list of CheckoutState values as button rows in a RecyclerView. Each row is a
 * SummaryViewHolder inflated from ItemCheckoutButtonBinding and given the listener and
 * translations. Callers fill the public items list and set inspectionTypes, and every bind passes
 * those types along. Nothing here calls notify, so callers must signal changes to the list
 * themselves.
 */
package app.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.CheckoutState
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import databinding.ItemCheckoutButtonBinding
import lanvilia.TranslationsWrapper

internal class CheckoutButtonAdapter(
    private val listener: CheckoutButtonListener,
    private val translationsWrapper: TranslationsWrapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var inspectionTypes: List<MerchantInspectionType> = emptyList()

    val items = arrayListOf<CheckoutState>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SummaryViewHolder(
            ItemCheckoutButtonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            listener,
            translationsWrapper
        )

    /**
     * The cast holds because onCreateViewHolder only ever creates SummaryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SummaryViewHolder).bind(
            state = items[position],
            inspectionTypes = inspectionTypes
        )
    }
}
