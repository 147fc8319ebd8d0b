package app.screen;

import a2.j_2;

import androidx.compose.ui.platform.e3_2;
import androidx.compose.ui.platform.o1;

import b8.l_2;

import c0.c2;
import c0.p2_2;

import f1.m_2;
import f1.w_2;

import h1.z_2$a;

import l8.p_2;

import s.c0_2;

import y1.k_2;

public final class DialogHost {

    /**
     * Shows the given content in a dialog, placed inside a box layout.
     */
    public static final void show(
            final l8.a_2<l_2> onDismissRequest,
            final j_2 modifier,
            final p_2<? super c0.i_2, ? super Integer, l_2> content,
            c0.i_2 composer,
            int changed,
            final int defaults) {

        // These two parameters have no fallback and are checked before composing. modifier gets
        // one when defaults bit 2 is set.
        m8.h_2.e(onDismissRequest, "onDismissRequest");
        m8.h_2.e(content, "content");

        final c0.j_2 impl = composer.q(-2083555304);

        int initialChanged = changed;
        if ((defaults & 1) != 0) {
            initialChanged = changed | 6;
        } else if ((changed & 14) == 0) {
            if (impl.L(onDismissRequest)) {
                initialChanged = initialChanged | 4;
            } else {
                initialChanged = initialChanged | 2;
            }
        }

        int initialForModifier = defaults & 2;
        if (initialForModifier != 0) {
            initialChanged = initialChanged | 48;
        } else if ((changed & 112) == 0) {
            if (impl.D(modifier)) {
                initialChanged = initialChanged | 32;
            } else {
                initialChanged = initialChanged | 16;
            }
        }

        // content takes slot 0x380. A default sets 384, which is 6 in that slot.
        int initialForContent = defaults & 4;
        if (initialForContent != 0) {
            initialChanged = initialChanged | 384;
        } else if ((changed & 896) == 0) {
            if (impl.L(content)) {
                initialChanged = initialChanged | 256;
            } else {
                initialChanged = initialChanged | 128;
            }
        }

        j_2 currentModifier = modifier;
        // Skip only when all three slots read 2: 2 + 16 + 128 = 146 under mask 731 (0x2DB).
        // impl.v() must also hold.
        if ((initialChanged & 731) == 146 && impl.v()) {
            impl.e();
        } else {
            if (initialForModifier != 0) {
                // The modifier fallback is created fresh on each pass that resolves defaults.
                currentModifier = new j_2(0);
            }
            // Copied into a final local so DialogContent can read it after the slots are computed.
            final int dialogChanged = initialChanged;

            final class DialogContent extends m8.i_2 implements p_2 {
                @Override
                public final Object O(Object composerObj, Object changedObj) {
                    c0.i_2 comp = (c0.i_2) composerObj;
                    // The inner lambda has its own mask and skips when bits & 11 equal 2.
                    if ((((Number) changedObj).intValue() & 11) == 2 && comp.v()) {
                        comp.e();
                    } else {
                        n0.b_2 alignment = n0.a_2.a_3.c;
                        s.j_2 arr = c0_2.a;
                        s.j_2 fill = c0_2.b;
                        m8.h_2.e(fill, "other");

                        comp.f(733328855);
                        w_2 axisHorizontal = s.d.c(alignment, comp);

                        comp.f(-1323940314);
                        y1.c_2 density = (y1.c_2) comp.s(o1.e_4);
                        k_2 layoutDirection = (k_2) comp.s(o1.k_3);
                        e3_2 viewConfiguration = (e3_2) comp.s(o1.p_3);

                        h1.g_2.c_4.getClass();
                        z_2$a factoryLambda = h1.g_2.a_2.b_4;
                        j0.a_2 mapped = m_2.a(fill);

                        c0.d applier = comp.C();
                        if (!(applier instanceof c0.d)) {
                            androidx.emoji2.text.j_2.N();
                            throw null;
                        }

                        comp.u();

                        if (comp.m()) {
                            comp.x(factoryLambda);
                        } else {
                            comp.n();
                        }

                        comp.B();

                        androidx.emoji2.text.j_2.h0(comp, axisHorizontal, h1.g_2.a_2.e_4);
                        androidx.emoji2.text.j_2.h0(comp, density, h1.g_2.a_2.d_3);
                        androidx.emoji2.text.j_2.h0(comp, layoutDirection, h1.g_2.a_2.f);
                        androidx.emoji2.text.j_2.h0(comp, viewConfiguration, h1.g_2.a_2.g);

                        comp.i();

                        mapped.N(new p2_2<>(comp), comp, 0);

                        comp.f(2058660585);

                        // Moves content's slot down to the first position: for example, 384 >> 6 &
                        // 14 gives 6.
                        Integer contentChanged = Integer.valueOf((dialogChanged >> 6) & 14);
                        content.O(comp, contentChanged);

                        // These four calls close what this lambda opened above. Keep them paired
                        // if groups change.
                        comp.z();
                        comp.A();
                        comp.z();
                        comp.z();
                    }
                    return l_2.a;
                }

                public DialogContent() {
                    super(2);
                }
            }

            // Forwards the onDismissRequest and modifier slots as they are. The third slot is
            // fixed at 0x180.
            a2.b_2.a(onDismissRequest, currentModifier, j0.b_2.b(impl, 548420207, new DialogContent()), impl,
                    (initialChanged & 14) | 0x180 | (initialChanged & 0x70), 0);
        }

        c2 restartLambda = impl.X();
        if (restartLambda != null) {
            final j_2 modifierCapture = currentModifier;
            final class RestartDialog extends m8.i_2 implements p_2 {
                @Override
                public final Object O(Object composerObj, Object changedObj) {
                    c0.i_2 comp = (c0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    // The restart reuses the resolved modifier, so the fallback is not rebuilt.
                    // Bit 0 of changed is set.
                    int nextChanged = androidx.emoji2.text.j_2.n0(changed | 1);
                    show(onDismissRequest, modifierCapture, content, comp, nextChanged, defaults);
                    return l_2.a;
                }

                public RestartDialog() {
                    super(2);
                }
            }
            restartLambda.d = new RestartDialog();
        }
    }
}
