/*
 * Holds one mutable sample, a long timestamp and a float value, with value-based equality, hashing
 * and string form; VelocityCalculator updates these instances in place in its ring buffer.
 */
package app.gesture.velocity;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DataPointAtTime)) {
            return false;
        }

        DataPointAtTime that = (DataPointAtTime) other;

        if (time != that.time) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(dataPoint, that.dataPoint) == 0;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(time);
        result = 31 * result + Float.hashCode(dataPoint);
        return result;
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time="
                + time
                + ", dataPoint="
                + dataPoint +
                ')';
    }
}
