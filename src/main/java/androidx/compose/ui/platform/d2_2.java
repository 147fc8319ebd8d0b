package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function1;

/** InspectorValueInfo. */
public abstract class d2_2 extends InspectorValueInfo {
    public d2_2(Function1 info) {
        super(info);
    }
}
