/*
 * Stand-in for the Wear OS tile library (not served): the tile service base that the host calls
 * with requests and events, and the updater that asks the host for a new tile. The host is not
 * rebuilt: the updater records each request, and a run or a test then requests the tile.
 */
package app.session;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import session.TileAddEvent;
import session.TileEnterEvent;
import session.TileLeaveEvent;
import session.TileRemoveEvent;
import session.TileRequest;
import session.TileResourcesRequest;

public abstract class TileUpdater extends Service {

    private static final List<Class<?>> requests = new ArrayList<>();

    public abstract ListenableFuture<Tile> onTileRequest(TileRequest request);

    public abstract ListenableFuture<Resources> onResourcesRequest(TileResourcesRequest request);

    public void onTileAddEvent(TileAddEvent event) {
    }

    public void onTileEnterEvent(TileEnterEvent event) {
    }

    public void onTileLeaveEvent(TileLeaveEvent event) {
    }

    public void onTileRemoveEvent(TileRemoveEvent event) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder is returned, so nothing can bind to this stub, unlike the library's
        // TileService, whose binder carries the host's tile and resource requests.
        return null;
    }

    public static Updater getInstance(Context context) {
        return new Updater();
    }

    /**
     * The tile services whose update was requested, oldest first; reading them clears them.
     */
    public static synchronized List<Class<?>> takeRequests() {
        List<Class<?>> taken = new ArrayList<>(requests);
        requests.clear();
        return taken;
    }

    public static class Updater {
        public void requestUpdate(Class<?> tileService) {
            synchronized (TileUpdater.class) {
                requests.add(tileService);
            }
        }
    }
}
