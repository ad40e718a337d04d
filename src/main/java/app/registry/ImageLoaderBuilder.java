/*
 * Collects the starting state for an image loader: the application context, the
 * MemoryCacheDefaults.EMPTY cache and a new BitmapPool.
 */
package app.registry;

import android.content.Context;
import loading.MemoryCache;
import utils.BitmapPool;
import utils.MemoryCacheDefaults;

public final class ImageLoaderBuilder {
    public final BitmapPool bitmapPool;
    public final Context context;
    public final MemoryCache memoryCache;

    public ImageLoaderBuilder(Context context) {
        // Keeping the application context rather than the given one avoids holding a short-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.memoryCache = MemoryCacheDefaults.EMPTY;
        this.bitmapPool = new BitmapPool();
    }
}
