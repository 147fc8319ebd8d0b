package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;

import c0.d3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import y1.k_2;

/**
 * The composer's calls under the names the subscribe files use. applier and inserting mirror the
 * real composer. The caller writes false into reusing right after creating or using a node (the
 * inlined disableReusing()); that is handed on through c0.i_2's x by the next call.
 */
public final class ComposerImpl extends Composer {
    public final Applier applier;
    public boolean inserting;
    public boolean reusing;

    public ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
        applier = composer.getApplier();
        inserting = L;
    }

    public boolean changedInstance(Object value) {
        return real().changedInstance(value);
    }

    public boolean changed(Object value) {
        return real().changed(value);
    }

    public boolean getSkipping() {
        return real().getSkipping();
    }

    public void skipToGroupEnd() {
        real().skipToGroupEnd();
    }

    public void startReplaceableGroup(int key) {
        real().startReplaceableGroup(key);
    }

    /** Ends a node when isNode, else a replaceable group. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            real().endNode();
        } else {
            real().endReplaceableGroup();
        }
    }

    /** The local's value; a layout direction comes back as the real enum. */
    public Object consume(CompositionLocal local) {
        Object value = s((d3_2) local);
        return value instanceof k_2 ? ((k_2) value).a : value;
    }

    public void startReusableNode() {
        u();
        inserting = L;
        reusing = true;
    }

    public void createNode(Function0 factory) {
        real().createNode(factory);
        x = false;
    }

    public void useNode() {
        real().useNode();
        x = false;
    }

    /** Null when nothing needs restarting; else the block stored in it reruns the group. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real().endRestartGroup();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        scope.updateScope((composer, changed) -> {
            restart.block.invoke(new Composer(composer), changed);
            return Unit.INSTANCE;
        });
        return restart;
    }
}
