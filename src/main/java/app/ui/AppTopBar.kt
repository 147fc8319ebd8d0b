/*
 * A Material 3 top bar with a transparent background and a white title and icon, plus a back-arrow
 * button for its navigation slot.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The opt-in is needed because TopAppBar is experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, navigationIcon: @Composable () -> Unit) = TopAppBar(
    title = { Text(title) },
    navigationIcon = navigationIcon,
    colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent, titleContentColor = Color.White, navigationIconContentColor = Color.White
    )
)

/**
 * Its content description is the fixed text "Back", not a string resource.
 */
@Composable
fun BackButton(onBack: () -> Unit) = IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "Back") }
