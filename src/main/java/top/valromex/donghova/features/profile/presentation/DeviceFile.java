/*
 * Identifies one downloaded device file by its numeric id and supplies a fixed Persian title and
 * description for a removal prompt. Equality and hashing use only deviceId, so two instances with
 * the same id are interchangeable as keys.
 */
package top.valromex.donghova.features.profile.presentation;

public final class DeviceFile implements RemovableItem {
    public final long deviceId;

    public DeviceFile(long id) {
        this.deviceId = id;
    }

    @Override
    public final String getDescription() {
        return "این دانلود و فایلش از گوشی پاک شود؟";
    }

    @Override
    public final String getTitle() {
        return "حذف فایل";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeviceFile) && this.deviceId == ((DeviceFile) obj).deviceId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.deviceId);
    }

    @Override
    public final String toString() {
        return "DeviceFile(id=" + this.deviceId + ")";
    }
}
