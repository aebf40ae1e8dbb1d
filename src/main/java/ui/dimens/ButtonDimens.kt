package ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.brisavia.inspectionapp.R

/**
 * Height of the app's filled and outlined buttons, read from the dimension resource.
 */
@Composable
fun buttonHeight(): Dp = dimensionResource(R.dimen.button_height)
