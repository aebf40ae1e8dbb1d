/*
 * Renders each HeaderAnswerUIData entry of a delegate-based adapter list as a header row inflated
 * from item_findings_header and wrapped in a FindingsHeaderViewHolder. Binding does nothing, so
 * every header row shows only what the layout itself contains.
 */
package app.inspection12

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.brisavia.inspectionapp.R
import testdrive.questionnaire.HeaderAnswerUIData

class FindingsHeaderDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is HeaderAnswerUIData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_findings_header, parent, false)

        return FindingsHeaderViewHolder(view)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) = Unit
}
