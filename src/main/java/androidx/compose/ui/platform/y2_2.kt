package androidx.compose.ui.platform

/** UriHandler; a is openUri. */
class y2_2(private val h: UriHandler) : UriHandler by h {
    fun a(uri: String) = h.openUri(uri)
}
