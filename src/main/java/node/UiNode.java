package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode and its companion's constructor and setters. */
public final class UiNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    public static final class Companion {
        public static final LayoutNode.Factory constructor = new LayoutNode.Factory();
        public static final SetMeasurePolicy setMeasurePolicy = new SetMeasurePolicy();
        public static final SetDensity setDensity = new SetDensity();
        public static final SetLayoutDirection setLayoutDirection = new SetLayoutDirection();
        public static final SetViewConfiguration setViewConfiguration = new SetViewConfiguration();

        /** Hands the node and value to the real setter. */
        public static class Setter implements Function2<Object, Object, Object> {
            private final Function2 set;

            Setter(Function2 set) {
                this.set = set;
            }

            @Override
            public Object invoke(Object node, Object value) {
                return set.invoke(node, value);
            }
        }

        public static final class SetMeasurePolicy extends Setter {
            SetMeasurePolicy() {
                super(COMPANION.getSetMeasurePolicy());
            }
        }

        public static final class SetDensity extends Setter {
            SetDensity() {
                super(COMPANION.getSetDensity());
            }
        }

        public static final class SetLayoutDirection extends Setter {
            SetLayoutDirection() {
                super(COMPANION.getSetLayoutDirection());
            }
        }

        public static final class SetViewConfiguration extends Setter {
            SetViewConfiguration() {
                super(COMPANION.getSetViewConfiguration());
            }
        }
    }
}
