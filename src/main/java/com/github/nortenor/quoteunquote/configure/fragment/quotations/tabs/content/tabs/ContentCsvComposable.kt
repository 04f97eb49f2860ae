/*
 * Shows a greeting card only while a boolean state flow holds true, picking the card colors from
 * whether the system is in dark theme. Two previews feed it a flow fixed at true, one under night
 * mode, so each color branch can be seen.
 */
package com.github.nortenor.quoteunquote.configure.fragment.quotations.tabs.content.tabs

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Recomposes whenever stateFlow emits a new value; while it is false, nothing is drawn and no
 * space is taken.
 */
@Composable
fun Greeting(
    stateFlow: StateFlow<Boolean>,
    name: String
) {
    val showSnackbar by stateFlow.collectAsState()
    val dark = isSystemInDarkTheme()

    // Colors used when the system is in dark theme.
    val snackbarBackground = CardDefaults.cardColors(
        containerColor = Color(0xFF25222D),
        contentColor = Color.White
    )

    // Colors used when the system is not in dark theme.
    val snackbarDays = CardDefaults.cardColors(
        containerColor = Color(0xFFEFE7F6),
        contentColor = Color.Black
    )

    if (showSnackbar) {
        Box(
            modifier = Modifier.padding(
                start = 5.dp,
                top = 6.dp,
                end = 5.dp,
                bottom = 0.dp
            )
        ) {
            // The clip uses the same 12dp corner radius as shape, so the content is trimmed to the
            // card's rounded outline. The 3dp padding comes after the clip, so it insets the
            // content inside the clipped area.
            OutlinedCard(
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 4.dp
                ),
                colors = if (dark) snackbarBackground else snackbarDays,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .padding(3.dp),
                shape = RoundedCornerShape(12.dp),
            ) {
                Text(
                    text = "Hello, $name!",
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewGreeting() {
    // The flow holds true, so the card is always shown. A new flow is made each time the preview
    // recomposes.
    val showSnackbar = MutableStateFlow(true)
    MaterialTheme {
        Greeting(showSnackbar, name = "World")
    }
}

/**
 * Night mode makes isSystemInDarkTheme return true, so this preview shows the dark colors.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewGreetingDarkTheme() {
    val showSnackbar = MutableStateFlow(true)
    MaterialTheme {
        Greeting(showSnackbar, name = "World")
    }
}
