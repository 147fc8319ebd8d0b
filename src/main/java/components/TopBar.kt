package components

import androidx.compose.runtime.Composable
import app.ui.AppTopBar

@Composable
fun TopBar(title: String, navigationIcon: @Composable () -> Unit) = AppTopBar(title, navigationIcon)
