/*
 * Renders SummaryItem.TermsAndConditions as a checkbox plus HTML text with tappable links. On
 * bind, the checkbox takes the item's accepted flag and gets a listener that writes changes back.
 * The HTML is then parsed, each link span is swapped for a NoUnderlineUrlSpan over the same range,
 * and the result is set on the text view.
 */
package app.summary.ui

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.summary.ui.delegate.AdapterDelegate
import checkout.SummaryItem
import summarybinding.ItemSummaryTermsBinding as YesNoWithEditTextBinding

class TermsDelegate : AdapterDelegate() {
    override fun isForViewType(
        position: Int,
        items: Any
    ): Boolean =
        (items as List<Any>)[position] is SummaryItem.TermsAndConditions

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as TermsViewHolder
        items as List<Any>
        val termsAndConditions = items[position] as SummaryItem.TermsAndConditions

        holder.binding.apply {

            checkbox.apply {
                setOnCheckedChangeListener(null)
                // Set before the new listener is attached, so a recycled row's old listener (tied
                // to a previous item) is cleared first and does not fire; the new one does not.
                isChecked = termsAndConditions.accepted
                setOnCheckedChangeListener(
                    TermsCheckedListener(termsAndConditions)
                )
            }

            textView.apply {
                // Without LinkMovementMethod, URL spans in a TextView are drawn but do not respond
                // to taps.
                movementMethod = LinkMovementMethod.getInstance()
                val text = termsAndConditions.text
                // The flag-taking fromHtml overload exists only from API 24, so older devices use
                // the one-argument form; both results are cast to Spannable because the loop below
                // edits their spans.
                val spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) as Spannable
                } else {
                    Html.fromHtml(text) as Spannable
                }

                // Swap each link span for one drawn without underline
                val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                for (span in spans) {
                    // Start and end are read before removal, since a detached span reports -1; for
                    // "Accept <a>terms</a>" the range is 7 to 12, and the new span keeps that
                    // range and the old URL.
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)

                    spannable.removeSpan(span)
                    spannable.setSpan(NoUnderlineUrlSpan(span.url), start, end, 0)
                }

                setText(spannable)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = YesNoWithEditTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TermsViewHolder(binding)
    }
}
