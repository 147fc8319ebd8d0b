package app.screen;

import androidx.compose.material3.x_2;
import androidx.compose.material3.y0_2;
import androidx.compose.ui.platform.b2_2$a;
import androidx.compose.ui.platform.e3_2;
import androidx.compose.ui.platform.o1;

import c0.c2;
import c0.d3_2;

import com.soltara.security.app.R;

import f1.m_2;
import f1.w_2;

import h1.z_2$a;

import java.util.ArrayList;

import l8.l_2;
import l8.p_2;

import p.n1_2;

import r1.z_2;

import s.c0_2;
import s.n0_2;

import s0.s_2;

import y1.k_2;

/**
 * Builds the about panel: logo, app name, then one clickable row for each entry in items.
 */
public final class AboutScreen {

    public static final ArrayList items;

    static {
        // items is built once at class load from DrawerItem.values(), and Content draws one row
        // for each entry.
        DrawerItem[] values = DrawerItem.values();
        m8.h_2.e(values, "<this>");
        items = new ArrayList<>(new c8.h_2(values, false));
    }

    public static final void Content(
            final n0.f_2 modifier,
            final l_2<? super DrawerItem, b8.l_2> onItemClick,
            c0.i_2 composer,
            int changed,
            final int defaultsFlags
    ) {
        final int defaults = defaultsFlags;
        c0.j_2 impl = composer.q(620272961);
        int bits = changed;
        // Each parameter has a 3-bit slot in bits: modifier at 0xE, onItemClick at 0x70. A default
        // argument sets the slot to 6; otherwise it becomes 4 or 2 from the D/L result.
        if ((defaults & 1) != 0) {
            bits |= 6;
        } else if ((changed & 0xE) == 0) {
            bits |= (impl.D(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            bits |= 0x30;
        } else if ((changed & 0x70) == 0) {
            bits |= (impl.L(onItemClick) ? 32 : 16);
        }
        n0.f_2 thisModifier = modifier;
        l_2 onItemClickCallback = onItemClick;
        // Skip only when both slots read 2 with nothing else in the mask set: 2 + 16 = 18 under
        // mask 0x5B. impl.v() must also hold.
        if ((bits & 0x5B) == 18 && impl.v()) {
            impl.e();
        } else {
            if ((defaults & 1) != 0) {
                // Defaults are resolved only when the body runs, so a skipped pass keeps the
                // caller's values.
                thisModifier = n0.f_2.a_2.j;
            }
            if ((defaults & 2) != 0) {
                onItemClickCallback = NoOpItemCallback.instance;
            }
            // fixed-width panel, applied after the caller's modifier
            n0.f_2 contentModifier = c0_2.h(n0.f_2.a_2.j, 244);
            m8.h_2.e(contentModifier, "<this>");
            contentModifier = contentModifier.w(c0_2.b);
            m8.h_2.e(contentModifier, "<this>");
            contentModifier = thisModifier.w(n0.e_2.a(contentModifier, b2_2$a.k, new n0_2()));

            impl.f(733328855);
            w_2 rootMeasure = s.d.c(n0.a_2.a_3.a, impl);

            impl.f(-1323940314);
            d3_2 densityLocal = o1.e_4;
            y1.c_2 densityValue = (y1.c_2) impl.s(densityLocal);

            d3_2 layoutDirLocal = o1.k_3;
            k_2 layoutDir = (k_2) impl.s(layoutDirLocal);

            d3_2 viewConfigLocal = o1.p_3;
            e3_2 viewConfig = (e3_2) impl.s(viewConfigLocal);

            h1.g_2.c_4.getClass();
            z_2$a ctor = h1.g_2.a_2.b_4;
            j0.a_2 mapped = m_2.a(contentModifier);

            c0.d applier = impl.a_5;
            if (!(applier instanceof c0.d)) {
                androidx.emoji2.text.j_2.N();
                throw null;
            }
            impl.u();
            if (impl.L) {
                impl.x(ctor);
            } else {
                impl.n();
            }
            impl.x = false;

            androidx.emoji2.text.j_2.h0(impl, rootMeasure, h1.g_2.a_2.e_4);
            androidx.emoji2.text.j_2.h0(impl, densityValue, h1.g_2.a_2.d_3);
            androidx.emoji2.text.j_2.h0(impl, layoutDir, h1.g_2.a_2.f);
            mapped.N(x_2.f(impl, viewConfig, h1.g_2.a_2.g, impl), impl, 0);

            // The nesting order here (root box, logo column, item column) must match the three
            // closing calls at the end.
            impl.f(2058660585);

            // Column start: logo and app name
            n0.f_2 columnModifier = c0_2.c(n0.f_2.a_2.j);

            n0.b_2.a_2 columnVAlign = n0.a_2.a_3.i;
            impl.f(-483455358);
            w_2 columnPolicy = s.f_2.a(s.b_2.b, columnVAlign, impl);

            impl.f(-1323940314);
            y1.c_2 colDensity = (y1.c_2) impl.s(densityLocal);
            k_2 colDir = (k_2) impl.s(layoutDirLocal);
            e3_2 colViewConfig = (e3_2) impl.s(viewConfigLocal);

            j0.a_2 columnMapped = m_2.a(columnModifier);

            if (!(applier instanceof c0.d)) {
                androidx.emoji2.text.j_2.N();
                throw null;
            }
            impl.u();
            if (impl.L) {
                impl.x(ctor);
            } else {
                impl.n();
            }
            impl.x = false;

            androidx.compose.material3.f_2.g(0, columnMapped,
                    x_2.g(impl, columnPolicy, h1.g_2.a_2.e_4, impl, colDensity, h1.g_2.a_2.d_3, impl, colDir,
                            h1.g_2.a_2.f, impl, colViewConfig, h1.g_2.a_2.g, impl),
                    impl, 2058660585);

            int logoRes = R.drawable.ic_logo_foreground;
            // Logo is 72 square, with 42 of space above and 13 passed as the last argument.
            n0.f_2 iconModifier = c0_2.f(androidx.emoji2.text.j_2.X(n0.f_2.a_2.j, 0.0F, 42, 0.0F, 13), 72);
            n1_2.a(j1.b_2.a(logoRes, impl), null, iconModifier, null, null, 0.0F, null, impl, 0x1B8, 0x78);

            androidx.emoji2.text.j_2.h(c0_2.e(n0.f_2.a_2.j, 14), impl, 6);

            String name = a.f_2.M(R.string.app_name, impl);
            long fontSize = androidx.emoji2.text.j_2.M(20);
            y0_2.b(
                    name, null, s_2.d, fontSize, null,
                    z_2.n, null,
                    0L, null, null, androidx.emoji2.text.j_2.M(22),
                    0, false, 0,
                    0, null, null,
                    impl, 200064, 6, 130002
            );

            // The 40 gap separates the app name from the item list.
            androidx.emoji2.text.j_2.h(c0_2.e(n0.f_2.a_2.j, 40), impl, 6);

            // Items column
            n0.f_2 listModifier = c0_2.c(n0.f_2.a_2.j);
            impl.f(-483455358);
            w_2 listPolicy = s.f_2.a(s.b_2.b, n0.a_2.a_3.h, impl);

            impl.f(-1323940314);
            y1.c_2 listDensity = (y1.c_2) impl.s(densityLocal);
            k_2 listDir = (k_2) impl.s(layoutDirLocal);
            e3_2 listViewConfig = (e3_2) impl.s(viewConfigLocal);

            j0.a_2 listMapped = m_2.a(listModifier);

            if (!(applier instanceof c0.d)) {
                androidx.emoji2.text.j_2.N();
                throw null;
            }
            impl.u();
            if (impl.L) {
                impl.x(ctor);
            } else {
                impl.n();
            }
            impl.x = false;

            listMapped.N(x_2.g(impl, listPolicy, h1.g_2.a_2.e_4, impl, listDensity, h1.g_2.a_2.d_3, impl, listDir,
                    h1.g_2.a_2.f, impl, listViewConfig, h1.g_2.a_2.g, impl), impl, 0);
            impl.f(2058660585);
            impl.f(-995602434);
            // ItemRow is given no defaults. Its item slot is left 0, so ItemRow tests each item
            // itself.
            for (DrawerItem item : (ArrayList<DrawerItem>) items) {
                // bits & 0x70 passes onItemClick's state into ItemRow's second slot, which uses
                // the same 0x70 position.
                ItemRow(item, onItemClickCallback, impl, bits & 0x70, 0);
            }

            // One call for each of the three layouts opened above. Keep the count in step if a
            // layout is added or removed.
            f7.c_2.b(impl, false, false, true, false);
            f7.c_2.b(impl, false, false, true, false);
            f7.c_2.b(impl, false, false, true, false);

            impl.U(false);
        }
        c2 restartLambda = impl.X();
        if (restartLambda != null) {
            // Captures the resolved values, not the raw arguments, so a restart never re-resolves
            // defaults.
            final n0.f_2 capturedModifier = thisModifier;
            final l_2 capturedOnItemClick = onItemClickCallback;
            final class RestartContent extends m8.i_2 implements p_2 {
                @Override
                public final Object O(Object composerObj, Object changedObj) {
                    c0.i_2 composer = (c0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    // Built from the original changed argument with bit 0 set, not from bits. The
                    // defaults mask is passed through unchanged.
                    int updatedChanged = androidx.emoji2.text.j_2.n0(changed | 1);
                    Content(capturedModifier, capturedOnItemClick, composer, updatedChanged, defaults);
                    return b8.l_2.a;
                }

                public RestartContent() {
                    super(2);
                }
            }
            restartLambda.d = new RestartContent();
        }
    }

    /**
     * Draws one clickable row: icon, 10-wide gap, then the item's title at size 14.
     */
    public static final void ItemRow(
            final DrawerItem item,
            final l_2<? super DrawerItem, b8.l_2> onClick,
            c0.i_2 composer0,
            int changed,
            final int defaults
    ) {
        // item has no default, so it is checked before anything is composed.
        m8.h_2.e(item, "item");
        c0.j_2 composer = composer0.q(1205428059);
        int tmp = changed;
        if ((defaults & 1) != 0) {
            tmp |= 6;
        } else if ((changed & 0xE) == 0) {
            tmp |= (composer.D(item) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            tmp |= 0x30;
        } else if ((changed & 0x70) == 0) {
            tmp |= (composer.L(onClick) ? 32 : 16);
        }
        l_2 onClickCallback = onClick;
        // Same skip rule as Content: both slots read 2, giving 18 under 0x5B.
        if ((tmp & 0x5B) == 18 && composer.v()) {
            composer.e();
        } else {
            // Only the callback has a fallback. Defaults bit 1 marks item's slot as 6, but item
            // itself is still used as passed.
            if ((defaults & 2) != 0) {
                onClickCallback = NoOpItemHandler.instance;
            }
            // base modifier
            float pad10 = 10;
            n0.f_2 rowModifier = androidx.emoji2.text.j_2.X(n0.f_2.a_2.j, 0.0F, 0.0F, pad10, 7);
            rowModifier = c0_2.d(rowModifier);
            // The row is 47 high, with 10 of end padding before and 16 of start padding after.
            rowModifier = c0_2.e(rowModifier, 47);
            float pad16 = 16;
            rowModifier = androidx.emoji2.text.j_2.X(rowModifier, pad16, 0.0F, 0.0F, 14);

            // clickable row
            composer.f(511388516);
            // The single | makes both D calls run on every pass. Keep it non-short-circuit.
            boolean changedInputs = composer.D(onClickCallback) | composer.D(item);
            Object obj = composer.e0();
            // The lambda is rebuilt only when an input differs or the slot still holds
            // c0.i_2.a_2.a. Otherwise the stored instance is reused.
            if (changedInputs || obj == c0.i_2.a_2.a) {
                final l_2 callbackRef = onClickCallback;
                final DrawerItem localItem = item;
                final class ItemClick extends m8.i_2 implements l8.a_2 {
                    @Override
                    public final Object x() {
                        // Calls the callback with the item captured when this lambda was built,
                        // not any later item.
                        callbackRef.T(localItem);
                        return b8.l_2.a;
                    }

                    public ItemClick() {
                        super(0);
                    }
                }
                obj = new ItemClick();
                composer.M0(obj);
            }
            composer.U(false);

            n0.f_2 rowMods = rowModifier;

            rowMods = p.s_2.d(rowMods, (l8.a_2) obj);

            n0.b_2.b_3 verticalArrangement = n0.a_2.a_3.g;
            composer.f(693286680);
            w_2 rowPolicy = s.x_2.a(s.b_2.a, verticalArrangement, composer);

            composer.f(-1323940314);
            y1.c_2 rowDensity = (y1.c_2) composer.s(o1.e_4);
            k_2 rowDir = (k_2) composer.s(o1.k_3);
            e3_2 rowViewConfig = (e3_2) composer.s(o1.p_3);

            h1.g_2.c_4.getClass();
            z_2$a rowCtor = h1.g_2.a_2.b_4;
            j0.a_2 rowMapped = m_2.a(rowMods);

            c0.d rowApplier = composer.a_5;
            if (!(rowApplier instanceof c0.d)) {
                androidx.emoji2.text.j_2.N();
                throw null;
            }
            composer.u();
            if (composer.L) {
                composer.x(rowCtor);
            } else {
                composer.n();
            }
            composer.x = false;

            androidx.emoji2.text.j_2.h0(composer, rowPolicy, h1.g_2.a_2.e_4);
            androidx.emoji2.text.j_2.h0(composer, rowDensity, h1.g_2.a_2.d_3);
            androidx.emoji2.text.j_2.h0(composer, rowDir, h1.g_2.a_2.f);
            androidx.compose.material3.f_2.g(0, rowMapped,
                    x_2.f(composer, rowViewConfig, h1.g_2.a_2.g, composer), composer, 2058660585);

            float f = 0;
            n0.f_2 imgModifier = androidx.emoji2.text.j_2.W(n0.f_2.a_2.j, pad16, f, f, f);
            // The icon has 16 start padding and a size of 0x16 (22).
            imgModifier = c0_2.f(imgModifier, 0x16);

            int iconRes = item.iconRes;
            n1_2.a(j1.b_2.a(iconRes, composer), null, imgModifier, null, null, 0.0F, null, composer, 0x1B8, 0x78);

            androidx.emoji2.text.j_2.h(c0_2.h(n0.f_2.a_2.j, pad10), composer, 6);

            String label = a.f_2.M(item.titleRes, composer);
            long textSize = androidx.emoji2.text.j_2.M(14);
            y0_2.b(
                    label, null, s_2.d,
                    textSize, null, null,
                    null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null,
                    composer, 3456, 0, 0x1FFF2
            );

            // Closes the groups this row opened. Its arguments differ from Content's closing
            // calls.
            f7.c_2.b(composer, false, true, false, false);
        }
        c2 restart = composer.X();
        if (restart != null) {
            final l_2 capturedCallback = onClickCallback;
            final class RestartItemRow extends m8.i_2 implements p_2 {
                @Override
                public final Object O(Object obj, Object change) {
                    c0.i_2 comp = (c0.i_2) obj;
                    ((Number) change).intValue();
                    // Restarts with the original changed value plus bit 1, keeping the same item,
                    // callback and defaults.
                    int next = androidx.emoji2.text.j_2.n0(changed | 1);
                    ItemRow(item, capturedCallback, comp, next, defaults);
                    return b8.l_2.a;
                }

                public RestartItemRow() {
                    super(2);
                }
            }
            restart.d = new RestartItemRow();
        }
    }
}
