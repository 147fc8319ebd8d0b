package t;

import java.util.List;

/**
 * Stateless shared instance: c() returns the list in c8.q_2.j and f() returns 0.
 */
public final class d implements h0_2 {
    public static final d a = new d();

    @Override
    public final List<m_2> c() {
        return c8.q_2.j;
    }

    @Override
    public final int f() {
        return 0;
    }
}
