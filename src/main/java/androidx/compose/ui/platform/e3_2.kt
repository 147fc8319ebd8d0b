package androidx.compose.ui.platform

/** ViewConfiguration. */
class e3_2(v: ViewConfiguration) : ViewConfiguration by v
