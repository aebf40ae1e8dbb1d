/*
 * Shows a white success icon centred in a box that fills all available space, used as the
 * completed state of the survey.
 */
package app.survey

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.brisavia.inspectionapp.R

import androidx.compose.ui.graphics.Color

import theme.LocalPadding

@Composable
internal fun SuccessView(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The caller's modifier is applied to the icon, not the Box, and gets large top and bottom
        // padding from LocalPadding before centring.
        Icon(
            painter = painterResource(id = R.drawable.ic_success),
            modifier = modifier
                .padding(top = LocalPadding.current.large, bottom = LocalPadding.current.large)
                .align(Alignment.Center),
            tint = Color.White,
            contentDescription = "Success",
        )
    }
}
