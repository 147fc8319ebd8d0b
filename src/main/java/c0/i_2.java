package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * Composer. The real one is a sealed interface, so this wraps it and forwards each call. The fields
 * L (inserting), x (reusing) and a_5 (applier) are the ones the decompiled code reads and writes.
 */
public class i_2 {
    public final Composer r;
    public final d a_5;
    public boolean L;
    public boolean x = true;

    public i_2(Composer real) {
        r = real;
        a_5 = new d(real.getApplier());
        L = real.getInserting();
    }

    public static final class a_2 {
        /** Composer.Empty, the slot value of nothing remembered yet. */
        public static final Object a = Composer.Companion.getEmpty();
    }

    /** The real composer, after passing on a false written into x (the inlined disableReusing()). */
    public final Composer real() {
        if (!x) {
            x = true;
            r.disableReusing();
        }
        return r;
    }

    public j_2 q(int key) { real().startRestartGroup(key); return new j_2(r); }
    public boolean v() { return real().getSkipping(); }
    public void e() { real().skipToGroupEnd(); }
    public boolean L(Object o) { return real().changedInstance(o); }
    public boolean D(Object o) { return real().changed(o); }
    public boolean j(int v) { return real().changed(v); }
    public boolean c(boolean v) { return real().changed(v); }
    public boolean J(float v) { return real().changed(v); }
    public void f(int key) { real().startReplaceableGroup(key); }
    public Object s(d3_2 local) { return local.a(real()); }
    public Object s(CompositionLocal local) { return real().consume(local); }
    public d C() { return a_5; }
    public void u() { real().startReusableNode(); L = r.getInserting(); }
    public boolean m() { return real().getInserting(); }
    public void x(Function0 factory) { real().createNode(factory); }
    public void n() { real().useNode(); }
    public void B() { real().disableReusing(); }
    public void i() { real().enableReusing(); }
    public void z() { real().endReplaceableGroup(); }
    public void A() { real().endNode(); }
    /** end(isNode): every caller passes false, which is what endReplaceableGroup() does. */
    public void U(boolean isNode) { if (isNode) A(); else z(); }
    public Object e0() { return real().rememberedValue(); }
    public void M0(Object v) { real().updateRememberedValue(v); }

    /** endRestartGroup(); the restart block the caller stores in the scope's d runs when the scope restarts. */
    public c2 X() {
        ScopeUpdateScope scope = real().endRestartGroup();
        if (scope == null) return null;
        c2 c = new c2();
        scope.updateScope(c);
        return c;
    }
}
