package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function1;

/** The NoInspectorInfo lambda; k is its instance. */
public final class b2_2$a {
    public static final Function1 k = InspectableValueKt.getNoInspectorInfo();
}
