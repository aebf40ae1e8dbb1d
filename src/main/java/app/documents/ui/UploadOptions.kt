/*
 * Lists three tappable upload choices in a full-width column: take a photo, pick from the library,
 * or upload a file. Each row calls only its own callback and does no work itself, so the caller
 * acts on the choice. Every row has the same layout and differs only in label key and callback.
 */
package app.documents.ui

import app.ui.components.renderLabel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette
import ui.label.Tk

@Composable
fun showUploadOptions(
    onTakePhoto: () -> Unit,
    onSelectImage: () -> Unit,
    onSelectPdf: () -> Unit
) {
    // The 16 dp bottom padding adds space below the last row.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)) {
        // The Column is clickable and sized 56 dp tall at full width, so a tap anywhere in the row
        // counts, not only on the label. The label is centred vertically and inset 32 dp.
        Column(modifier = Modifier
            .clickable { onTakePhoto() }
            .fillMaxWidth()
            .height(56.dp), verticalArrangement = Arrangement.Center) {
            renderLabel(label = Tk("upload_purchase_documents_take_photo_action_title"),
                modifier = Modifier.padding(start = 32.dp), color = ColorPalette.actionText,
                fontWeight = FontWeight.Medium)
        }
        // The row for picking an image calls onSelectImage.
        Column(modifier = Modifier
            .clickable { onSelectImage() }
            .fillMaxWidth()
            .height(56.dp), verticalArrangement = Arrangement.Center) {
            renderLabel(label = Tk("upload_purchase_documents_upload_from_library_title"),
                modifier = Modifier.padding(start = 32.dp), color = ColorPalette.actionText,
                fontWeight = FontWeight.Medium)
        }
        // The row for the file upload calls onSelectPdf.
        Column(modifier = Modifier
            .clickable { onSelectPdf() }
            .fillMaxWidth()
            .height(56.dp), verticalArrangement = Arrangement.Center) {
            renderLabel(label = Tk("upload_purchase_documents_upload_file_title"),
                modifier = Modifier.padding(start = 32.dp), color = ColorPalette.actionText,
                fontWeight = FontWeight.Medium)
        }

    }
}
