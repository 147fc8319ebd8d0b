package c8;

import java.util.Collections;
import java.util.List;

/** EmptyList; j is its instance. */
public final class q_2 {
    public static final List j = Collections.emptyList();
}
