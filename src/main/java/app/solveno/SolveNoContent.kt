/*
 * Draws the invoice draft screen from the fragment's view model. The composable collects the view
 * model's state flow and redraws on each new state. The draft's file paths fill a three-column
 * grid, and the add tile appears only while the state's addPhotoButtonEnabled flag is set. Both
 * the tile and the confirm button send their taps back through dispatchAction. Nothing is held
 * here: every value shown is read from the collected state.
 */
package app.solveno

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.Button
import coil.compose.AsyncImage
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment
import ui.label.Tk
import ui.theme.ColorPalette
import java.io.File

/**
 * The invoice draft's page (written from its compiled parts, AddPhotoButtonItem, SolveNoGridContent and
 * ImageItemContentLambda, which stay out): the draft's images in a grid of three columns, then the add photo tile while
 * the draft has free slots and no PDF is being made, and the confirm button, which makes the PDF of the images.
 */
@Composable
fun SolveNoContent(fragment: SolveNoFragment) {
    val viewModel = fragment.viewModel
    // collectAsState recomposes the page each time the state flow emits, and the flow's current
    // value draws the first frame.
    val state by viewModel.stateFlow.collectAsState()
    // A state with no draft, or a draft with no files, gives an empty list, so the grid then shows
    // only the add tile, if it is enabled.
    val files = state.solveNo?.files.orEmpty()
    Column(modifier = Modifier.fillMaxSize().padding(6.dp)) {
        // weight(1f) gives the grid the height the button leaves, so the button stays at the
        // bottom while the grid scrolls.
        LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.weight(1f)) {
            items(files) { path ->
                Card(modifier = Modifier.height(128.dp).padding(4.dp).fillMaxWidth()) {
                    // Each path is loaded as a local file, and the file's name serves as the
                    // image's content description.
                    AsyncImage(
                        model = File(path),
                        contentDescription = File(path).name,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // The tile is the grid's last cell, after every image; for example, five images fill
            // row one and two cells of row two, and the tile takes the sixth cell.
            if (state.addPhotoButtonEnabled) {
                item {
                    Box(
                        modifier = Modifier
                            .height(128.dp)
                            .padding(4.dp)
                            .fillMaxWidth()
                            .border(1.dp, ColorPalette.textPrimary)
                            .semantics { contentDescription = "add photo" }
                            .clickable { viewModel.dispatchAction(SolveNoEffect.onAddImageClick) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text("+", color = ColorPalette.textPrimary, fontSize = 32.sp)
                    }
                }
            }
        }
        // isSecondary only changes the button's look while the PDF is being created; whether it
        // can be tapped rests on confirmButtonEnabled alone.
        Button(
            label = Tk("after_sales_photos_confirm_button"),
            onClick = { viewModel.dispatchAction(SolveNoEffect.confirmPdfRequest) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.confirmButtonEnabled,
            isSecondary = state.isCreatingPdf
        )
    }
}
