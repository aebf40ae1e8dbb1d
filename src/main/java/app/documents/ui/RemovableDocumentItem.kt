/*
 * Shows one SupportingDocument as an entry: a 14 dp gap, then a FilledBox holding the document's
 * name and a remove icon. Tapping the icon calls onRemove, which does nothing by default. The
 * caller decides what removal means.
 */
package app.documents.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisavia.inspectionapp.R
import app.docs.SupportingDocument

@Composable
fun showRemovableDocument(document: SupportingDocument, onRemove: () -> Unit = {}) {
    Spacer(modifier = Modifier.height(14.dp))
    FilledBox(14.dp) {
        // weight(1f) gives the name the space left over once unweighted siblings such as the icon
        // are measured. This keeps the icon visible next to a long name.
        Text(text = document.name, modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, end = 8.dp)
            .weight(1f), fontSize = 14.sp)
        // remember keeps the same interaction source across recompositions, so the click state is
        // not reset.
        val interactionSource = remember { MutableInteractionSource() }
        Image(
            painter = painterResource(id = R.drawable.ic_remove_document),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(false),
                    onClick = { onRemove() }
                )
        )
    }

}
