/*
 * Shows a loading spinner while the collected view state is loading, and otherwise a modal bottom
 * sheet laid over a photo grid. The sheet's visibility is driven by the state's
 * isUploadOptionsVisible flag, and changes in the sheet's own state are fed back to the view model
 * through a snapshot flow. The sheet offers two actions that call the view model's take-photo and
 * library handlers. The grid shows one thumbnail per path in photoPaths, then an add tile, with a
 * confirm button below. Thumbnails report their index, and PhotoUploadSheet turns that index back
 * into a path.
 */
package app.solveno

import app.ui.components.CButton
import app.ui.components.CLoadingIndicator
import app.ui.components.CText
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ui.theme.AppColors
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.label.TranslatableText

import java.io.File

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhotoUploadSheet(viewModel: CounterOfferFragment2) {
    // Collecting the state here makes the whole function recompose on every new emission, so the
    // loading check always sees the latest value.
    val saModalBottomSheetState by viewModel.viewState.collectAsState()

    if (saModalBottomSheetState.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CLoadingIndicator()
        }
    } else {
        val saModalBottomSheetState by viewModel.viewState.collectAsState()

        // The sheet starts hidden and is remembered across recompositions, so the show and hide
        // calls below always act on the same instance.
        val b3Val = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()

        // keeps the sheet in line with the view state on every composition
        if (saModalBottomSheetState.isUploadOptionsVisible) {
            // show and hide suspend while the sheet animates, so they have to run in a coroutine
            // rather than directly in composition.
            coroutineScope.launch {
                b3Val.show()
            }
        } else if (b3Val.isVisible) {
            // hide is only launched when the sheet is currently visible, so a sheet that is
            // already hidden gets no call while the flag stays false.
            coroutineScope.launch {
                b3Val.hide()
            }
        }

        // reports changes of the sheet state back to the view model
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect starts once while this branch is in composition and is not
            // restarted when the state changes. snapshotFlow re-emits whenever a snapshot value
            // read by the supplier changes, each value goes to the collector built on the view
            // model, and collect() with no arguments keeps the flow running.
            snapshotFlow(StateSupplierLambda(b3Val))
                .onEach(HiddenStateCollector(viewModel))
                .collect()
        }

        ModalBottomSheetLayout(
            sheetContent = {
                UploadOptions(
                    onTakePhoto = { viewModel.onTakePhotoClick() },
                    onUploadFromLibrary = { viewModel.onUploadFromLibraryClick() }
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = b3Val
        ) {
            // The grid iterates the same photoPaths list, so the index it reports matches this
            // lookup. For example, with three paths, tapping the second thumbnail gives index 1,
            // which resolves to photoPaths[1].
            AfterSalesPhotos(
                state = saModalBottomSheetState,
                onImageClick = { index ->
                    viewModel.onImageClick(saModalBottomSheetState.photoPaths[index])
                },
                onAddClick = {
                    viewModel.onAddPhotoClick()
                },
                onConfirm = {
                    viewModel.onConfirmClick()
                }
            )
        }
    }
}

@Composable
fun UploadOptions(
    onTakePhoto: () -> Unit,
    onUploadFromLibrary: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f).padding(bottom = 16.dp)
    ) {
        // Each option row is 56dp tall and clickable across its full width. Its text is inset 32dp
        // from the start edge.
        Column(
            modifier = Modifier
                .clickable { onTakePhoto() }.fillMaxWidth().height(56.dp),
            verticalArrangement = Arrangement.Center
        ) {
            CText(
                text = TranslatableText("upload_purchase_documents_take_photo_action_title"),
                style = f3.c0_2.y,
                modifier = Modifier.padding(start = 32.dp),
                color = AppColors.textPrimary
            )
        }

        Column(
            modifier = Modifier
                .clickable { onUploadFromLibrary() }.fillMaxWidth().height(56.dp),
            verticalArrangement = Arrangement.Center
        ) {
            CText(
                text = TranslatableText("upload_purchase_documents_upload_from_library_title"),
                style = f3.c0_2.y,
                modifier = Modifier.padding(start = 32.dp),
                color = AppColors.textPrimary
            )
        }
    }
}

@Composable
fun AfterSalesPhotos(
    state: SolveNoViewState,
    onImageClick: (Int) -> Unit,
    onAddClick: () -> Unit,
    onConfirm: () -> Unit
) {
    val padding = 6.dp
    Column(
        modifier = Modifier
            .padding(padding)
    ) {

        // weight(1f) gives the grid the height left in the Column, which keeps the confirm button
        // visible below it. With three fixed columns and four photos, the first row holds three
        // thumbnails and the second holds the fourth thumbnail plus the add tile.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .weight(1f)
        ) {
            itemsIndexed(state.photoPaths) { index, filePath ->
                ImageThumbnail(
                    index,
                    filePath,
                    onImageClick
                )
            }
            // The add tile is always the last cell. When photoPaths is empty, it is the only cell
            // in the grid.
            item {
                // Its height and padding match ImageThumbnail, so the add tile lines up with the
                // photo cells in the grid.
                Box(
                    modifier = Modifier
                        .height(128.dp)
                        .padding(4.dp)
                        .fillMaxWidth()
                        .clickable { onAddClick() }
                )
            }
        }

        // Both enabled and isLoading come straight from the state, so the view model alone decides
        // when confirming is possible.
        CButton(
            modifier = Modifier.fillMaxWidth(1f),
            id = TranslatableText("after_sales_photos_confirm_button"),
            onClick = { onConfirm() },
            enabled = state.isConfirmEnabled,
            isLoading = state.isConfirmLoading
        )
    }
}

@Composable
fun ImageThumbnail(index: Int, filePath: String, onImageClick: (Int) -> Unit) {
    val localContext = LocalContext.current

    // The request's fields are written after construction, and a() is only called on it when the
    // painter is built, so every setting must be made before that call.
    val imageRequest = o7.h_2.a_2(localContext)
    imageRequest.c = File(filePath)
    imageRequest.L = 1
    imageRequest.m = t7.b_2.a(arrayOf<r7.b_2>(r7.a_2(0)).toList())

    val painter = f7.g_2.a(
        imageRequest.a(),
        f7.m_2.a(f7.n_2.a),
        f7.c_2.K,
        null,
        s2.f_2.a_2.a,
        1
    )

    // The card uses the same 128dp height and 4dp padding as the add tile.
    Card(
        modifier = Modifier
            .height(128.dp)
            .padding(4.dp)
            .fillMaxWidth()
            .clickable {
                // Only the index is passed up. The caller maps it to a file path.
                onImageClick(index)
            }
    ) {
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
    }
}
