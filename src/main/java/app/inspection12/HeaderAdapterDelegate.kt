/*
 * Binds the questionnaire's header row and shows YES when the header data's isYes flag is set, NO
 * otherwise. It sends the user's choice to the optional TestDriveCallbacks through a
 * HeaderCallbacks listener attached on every bind.
 */
package app.inspection12

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.HeaderBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import testdrive.questionnaire.HeaderAnswerUIData
import testdrive.questionnaire.TestDriveCallbacks

/**
 * Adapter delegate for header items.
 */
class HeaderAdapterDelegate(
    val callbacks: TestDriveCallbacks?,
) : AdapterDelegate<MutableList<Any>>() {
    override fun isForViewType(
        items: MutableList<Any>,
        position: Int,
    ): Boolean = items[position].let { it is HeaderAnswerUIData }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Shadows the parameter with its cast form; a holder not built by onCreateViewHolder
        // throws ClassCastException.
        val holder = holder as HeaderViewHolder
        val headerItem = items[position] as HeaderAnswerUIData
        // Only YES or NO can be shown here, never the NA state.
        holder.yesNoView.applyState(if (headerItem.isYes) AnswerOption.YES else AnswerOption.NO)
        holder.yesNoView.setOnSelectionChangedListener(HeaderCallbacks(callbacks))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HeaderViewHolder(HeaderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_inspection_test_drive_header, parent, false)))
}
