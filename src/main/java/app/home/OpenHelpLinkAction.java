/*
 * Maps a tapped DrawerItem to a link by its enum position and asks the UriHandler to open it, then
 * starts HomeScreenSecondCoroutine on the stored scope with the drawer state. The three fields are
 * fixed at construction and shared by every call. The coroutine is launched after the link step
 * for every item, so it runs even for items that open no link.
 */
package app.home;

import androidx.compose.material3.DrawerState;
import androidx.compose.ui.platform.UriHandler;

import app.screen.DrawerItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Drawer item handler that opens a fixed URL for the chosen item, then launches a coroutine with
 * the drawer state.
 */
public final class OpenHelpLinkAction
        extends Lambda
        implements Function1 {
    public final UriHandler uriHandler;
    public final CoroutineScope scope;
    public final DrawerState drawerState;

    public OpenHelpLinkAction(UriHandler uriHandler, CoroutineScope coroutineScope, DrawerState drawerState) {
        super(1);
        this.uriHandler = uriHandler;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke(Object object) {
        DrawerItem drawerItem = (DrawerItem) object;
        Intrinsics.checkNotNullParameter(drawerItem, "it");
        // The choice rests on the enum ordinal, so reordering the DrawerItem constants changes
        // which link each item opens.
        int ordinal = drawerItem.ordinal();
        String url;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // For example, ordinal 2 opens the third link, while ordinal 3 or higher falls
                // through every branch, opens nothing and still reaches the launch below.
                if (ordinal == 2) {
                    url = "https://support.google.com/googleplay/workflow/9813244";
                    // If openUri throws, the exception leaves invoke before the coroutine below is
                    // launched.
                    this.uriHandler.openUri(url);
                }
            } else {
                url = "https://docs.example/document/d/doc-two/edit?usp=sharing";
                this.uriHandler.openUri(url);
            }
        } else {
            url = "https://docs.example/document/d/doc-one/edit?usp=sharing";
            this.uriHandler.openUri(url);
        }
        // launch returns at once without waiting for the coroutine, so invoke finishes before the
        // drawer work runs.
        HomeScreenSecondCoroutine coroutine = new HomeScreenSecondCoroutine(this.drawerState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
