/*
 * Compares two DeviceDownload items by passing the second item's getDownloaded value and then the
 * first's to b_2.d, which reverses the order b_2.d alone would give.
 */
package top.valromex.donghova.features.profile.presentation;

import app.update.ui.b_2;

import java.util.Comparator;

// Orders download items by descending downloadId.
public final class ReverseOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return b_2.d(((DeviceDownload) obj2).getDownloaded(), ((DeviceDownload) obj).getDownloaded());
    }
}
