package compat;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.UiModifier;

public final class ComposeHelpers {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static UiModifier clip(Modifier modifier, Shape shape) {
        return new UiModifier(ClipKt.clip(modifier, shape));
    }
}
