/*
 * Builds an invoice section in Compose: a title, a box with the invoice name and a remove icon,
 * then date and number inputs that are Android TextInputLayout views hosted through AndroidView.
 * Each factory inflates and wires its view once; each update pass re-applies the current invoice,
 * and edits leave only through the callbacks.
 */
package app.documents.ui

import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.ripple
import app.invoice2.invoiceId
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.docs.Invoice
import app.ui.components.LabelText
import app.ui.compose.bindClick
import app.ui.theme.TitleTextColor
import app.ui.translations.LocalLabelDictionary
import com.brisavia.inspectionapp.R
import com.google.android.material.textfield.TextInputLayout
import androidx.compose.ui.text.font.FontWeight
import ui.label.Tk

/**
 * Draws a caption with 14dp side padding, title color and 12sp medium weight; the argument is
 * wrapped in Tk before LabelText receives it.
 */
@Composable
fun TranslatedText(text: String) {
    LabelText(
        Tk(text),
        modifier = Modifier.padding(horizontal = 14.dp),
        color = TitleTextColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * onClick fires from the remove icon and onPickDate from a tap on the date field;
 * onInvoiceNumberChange gets the invoice and typed number, and its returned string is discarded on
 * this path.
 */
@Composable
fun InvoiceForm(
    invoice: Invoice,
    onClick: () -> Unit,
    onPickDate: () -> Unit,
    onInvoiceNumberChange: (Invoice, String) -> String
) {
    // Read here because the AndroidView factory and update lambdas are not composable and cannot
    // read LocalLabelDictionary themselves.
    val labels = LocalLabelDictionary.current
    Column(modifier = Modifier) {
        Spacer(modifier = Modifier.height(14.dp))
        TranslatedText(text = "upload_purchase_documents_invoice_title")
        Spacer(modifier = Modifier.height(8.dp))
        FilledBox(14.dp) {
            Text(
                text = invoice.name,
                modifier = Modifier.fillMaxWidth().padding(start = 14.dp, end = 8.dp).weight(1.0f),
                fontSize = 14.sp
            )
            // Remembered so the same interaction source survives recomposition; a new one each
            // time would lose an ongoing press and its ripple.
            val interactionSource = remember { MutableInteractionSource() }
            val removeModifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = { onClick() }
            )
            Image(
                painter = painterResource(R.drawable.ic_remove_document), contentDescription = "",
                modifier = removeModifier
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // The inflated root is cast to TextInputLayout, so date_input_layout must have one at its
        // root. The empty filter array drops any filters the layout declared, and bindClick routes
        // taps to onPickDate.
        AndroidView(factory = { ctx ->
            val l = labels
            val inflater = LayoutInflater.from(ctx)
            val item = inflater.inflate(R.layout.date_input_layout, null)
            val textInputLayout = item as TextInputLayout
            textInputLayout.hint = l.getLabel("upload_purchase_documents_screen_invoice_date_title")
            val editText = item.findViewById<EditText>(R.id.editDate)
            editText.setOnLongClickListener(CameraInterface())
            editText.filters = arrayOf<InputFilter>()
            editText.bindClick {
                // This is the onPickDate captured when the view was created; a different lambda
                // passed in a later recomposition does not reach this listener.
                onPickDate();
            }
            val invoice = invoice
            item.findViewById<EditText>(R.id.editDate)
                .setText(invoice.date, TextView.BufferType.NORMAL)
            item
        }, modifier = Modifier.fillMaxWidth(),
            update = { view ->
                val editText = view.findViewById<EditText>(R.id.editDate)
                editText.setText(invoice.date, TextView.BufferType.NORMAL)
                val textInputLayout = view.findViewById<TextInputLayout>(R.id.inputDate)
                if (!invoice.isValidDate) {
                    // Update runs after creation and on recompositions that change what it reads,
                    // so the date text and this error follow the latest invoice.
                    textInputLayout.error =
                        labels.getLabel("upload_purchase_documents_invoice_date_missing_error")
                } else {
                    textInputLayout.error = null
                }
            })
        Spacer(modifier = Modifier.height(8.dp))
        // The initial number is taken again only when another invoice is shown.
        val state1 = remember(invoice.invoiceId) { mutableStateOf(invoice.number) }
        // The watcher is added before the initial setText, so that setText already calls
        // onInvoiceNumberChange once with the starting number. Filters cap input at 30 characters
        // and upper-case it, so typing ab12 reaches the callback as AB12.
        AndroidView(
            factory = { ctx ->
                val l = labels
                val onNumberChange = onInvoiceNumberChange
                val invoice = invoice
                val changer = NumberChangeHandler(onNumberChange, invoice)
                val inflater = LayoutInflater.from(ctx)
                val item = inflater.inflate(R.layout.number_input_layout, null)
                val textInputLayout = item as TextInputLayout
                val editText = item.findViewById<EditText>(R.id.editNumber)
                editText.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(30), InputFilter.AllCaps())
                textInputLayout.hint =
                    l.getLabel("upload_purchase_documents_screen_invoice_number_title")
                editText.addTextChangedListener(MaxLengthWatcher(changer))
                val state = state1
                item.findViewById<EditText>(R.id.editNumber)
                    .setText(state.value, TextView.BufferType.EDITABLE)
                item
            }, modifier = Modifier.fillMaxWidth(),
            update = { view ->
                val textInputLayout = view.findViewById<TextInputLayout>(R.id.inputNumber)
                if (!invoice.isValidNumber) {
                    // Unlike the date field, update only toggles this error from isValidNumber and
                    // leaves the text alone.
                    textInputLayout.error =
                        labels.getLabel("upload_purchase_documents_invoice_number_missing_error")
                } else {
                    textInputLayout.error = null
                }
            })
        Spacer(modifier = Modifier.height(14.dp))
    }
}
