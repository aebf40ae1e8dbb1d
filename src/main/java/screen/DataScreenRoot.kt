package screen

import androidx.compose.runtime.Composable
import app.form.state.GardeRaViewModel

/** brarerex's paint-thickness data screen under the package the extended page imports it from. */
@Composable
fun DataScreenRoot(viewModel: GardeRaViewModel) = brarerex.DataScreenRoot(viewModel)
