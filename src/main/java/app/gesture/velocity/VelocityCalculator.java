/*
 * Keeps the last 20 single-axis samples in a ring buffer and estimates a velocity from the most
 * recent ones. addSample advances the shared index and overwrites the slot there.
 * calculateVelocity walks backward from that slot, collecting samples until one is missing, too
 * old or too far from its neighbour. It then applies the estimation branch chosen at construction
 * and clamps the result. The scratch arrays are shared by every call, so concurrent calls on one
 * instance would overwrite each other's data.
 */
package app.gesture.velocity;

import errors.UnreachableCodeException;
import math.LsqSolver;
import validation.Validator;

/**
 * Estimates a single-axis pointer velocity from a ring buffer of
 * {@code (timestamp, dataPoint)} samples.
 */
public final class VelocityCalculator {

    /** When {@code true}, samples are interpreted as motion deltas, not absolute positions. */
    public final boolean hasDifferentialAxes;
    /**
     * By its ordinal, this selects both the minimum sample count set in the constructor and the
     * estimation branch in calculateVelocity.
     */
    public final VelocityStrategy strategy;
    /** Minimum number of samples needed before a velocity is computed. */
    public final int sampleCount;
    /** Position of the most recently written sample in {@link #samples}. */
    public int index;

    /**
     * Ring buffer of the last 20 {@code (timestamp, dataPoint)} samples.
     */
    public final DataPointAtTime[] samples;

    /** Reusable scratch buffer for sample ages fed to {@link LsqSolver#solveLeastSquares}. */
    public final float[] timestamps;

    /** Reusable scratch buffer for data-point values fed to {@link LsqSolver#solveLeastSquares}. */
    public final float[] xVelocities;

    /**
     * Reusable output buffer for {@link LsqSolver#solveLeastSquares}.
     * Holds 3 coefficients; only index 1 (the velocity) is read.
     */
    public final float[] scratchBuffer;

    /**
     * The index is advanced before writing, so the first sample after construction lands in slot
     * 1, and the 21st overwrites the oldest; existing DataPointAtTime objects are updated in place
     * rather than reallocated.
     */
    public void addSample(float dataPoint, long timestamp) {
        int nextIndex = (index + 1) % 20;
        index = nextIndex;
        DataPointAtTime[] samples = this.samples;
        DataPointAtTime existingSample = samples[nextIndex];
        if (existingSample == null) {
            existingSample = new DataPointAtTime();
            existingSample.time = timestamp;
            existingSample.dataPoint = dataPoint;
            samples[nextIndex] = existingSample;
        } else {
            existingSample.time = timestamp;
            existingSample.dataPoint = dataPoint;
        }
    }

    /**
     * Returns the estimate clamped to [-maximumVelocity, maximumVelocity], or 0 when there are no
     * samples, too few recent ones, or the estimate is 0 or NaN.
     */
    public float calculateVelocity(float maximumVelocity) {
        float velocity = 0.0f;
        // The negated test also rejects NaN; the failure is reported through
        // Validator.illegalArgument.
        if (!(maximumVelocity > 0.0f)) {
            Validator.illegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.index;
        DataPointAtTime[] samples = this.samples;
        DataPointAtTime newest = samples[index];
        // A null newest slot means nothing has been added yet, so the velocity stays 0.
        if (newest != null) {
            int count = 0;
            DataPointAtTime prevSample = newest;
            VelocityStrategy velocityStrategy;
            float[] dataPoints;
            float[] ages;
            boolean isDifferentialAxes;
            do {
                DataPointAtTime currSample = samples[index];
                isDifferentialAxes = hasDifferentialAxes;
                velocityStrategy = strategy;
                dataPoints = xVelocities;
                ages = timestamps;
                if (currSample == null) {
                    break;
                }
                // age is how far this sample lies behind the newest; elapsedTime is its gap to
                // prevSample, which becomes the sample just visited for Lsq2 or differential axes
                // and is otherwise reset to the newest.
                long newestTime = newest.time;
                long sampleTime = currSample.time;
                float age = newestTime - sampleTime;
                float elapsedTime = Math.abs(sampleTime - prevSample.time);
                prevSample = velocityStrategy != VelocityStrategy.Lsq2 && !isDifferentialAxes
                             ? newest
                             : currSample;
                // Stops before keeping a sample more than 100 older than the newest or more than
                // 40 from prevSample; for example, with Lsq2 and times 200, 190, 145 the walk
                // stops at 145 (gap 45) with count 2.
                if (age > 100.0f || elapsedTime > 40.0f) {
                    break;
                }
                dataPoints[count] = currSample.dataPoint;
                // Ages are stored negated, so the newest sample sits at 0 and a sample 10 older
                // sits at -10.
                ages[count] = -age;
                // Steps backward through the ring, wrapping from slot 0 to slot 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);
            // With fewer collected samples than sampleCount (3 for ordinal 0, 2 for ordinal 1),
            // the velocity is 0.
            if (count >= sampleCount) {
                float estimate;
                switch (velocityStrategy.ordinal()) {
                    case 0:
                        estimate = 0.0f;
                        try {
                            float[] scratch = scratchBuffer;
                            // Fits the (age, value) pairs with LsqSolver; coefficient 1 is the
                            // slope at age 0. If the solver throws IllegalArgumentException, the
                            // estimate stays 0.
                            LsqSolver.solveLeastSquares(ages, dataPoints, count, scratch);
                            estimate = scratch[1];
                        } catch (IllegalArgumentException exception) {
                            // the estimate stays 0 when the fit fails
                        }
                        break;
                    case 1:
                        // Walks from the oldest collected sample toward the newest, accumulating a
                        // signed work term; each step's velocity is the value difference, or for
                        // differential axes the negated newer value, over the age difference.
                        // Pairs with equal ages are skipped, and the first step's work is halved.
                        int last = count - 1;
                        float duration = ages[last];
                        int i = last;
                        float work = 0.0f;
                        while (i > 0) {
                            int previous = i - 1;
                            float duration2 = ages[previous];
                            if (duration != duration2) {
                                float sampleVelocity = (isDifferentialAxes
                                                        ? -dataPoints[previous]
                                                        : dataPoints[i] - dataPoints[previous])
                                        / (duration - duration2);
                                float velocityChange = sampleVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                                work += Math.abs(sampleVelocity) * velocityChange;
                                if (i == last) {
                                    work *= 0.5f;
                                }
                            }
                            i--;
                            duration = duration2;
                        }
                        // Converts work back to a velocity as sign times sqrt(2*|work|); e.g. the
                        // newest value 50 at age 0 and an older 40 at age -10 give
                        // (40-50)/(-10-0)=1, work 1 halved to 0.5, estimate sqrt(1)=1.
                        estimate = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                        break;
                    default:
                        throw new UnreachableCodeException();
                }
                // Scales the per-time-unit slope by 1000, so the estimate of 1 above becomes 1000,
                // i.e. per second when timestamps are in milliseconds.
                velocity = estimate * 1000;
            } else {
                velocity = 0.0f;
            }
        }
        float abs = velocity;
        // Clamps symmetrically: with maximumVelocity 800, an estimate of 1000 returns 800 and
        // -1000 returns -800.
        if (abs == 0.0f || Float.isNaN(abs)) {
            return 0.0f;
        }
        if (abs > 0.0f) {
            if (abs > maximumVelocity) {
                abs = maximumVelocity;
            }
            return abs;
        }
        float maximumVelocity2 = -maximumVelocity;
        if (abs < maximumVelocity2) {
            abs = maximumVelocity2;
        }
        return abs;
    }

    /**
     * Differential axes combined with Lsq2 are rejected with IllegalStateException before any
     * buffer is allocated.
     */
    public VelocityCalculator(boolean hasDifferentialAxes, VelocityStrategy strategy) {
        this.hasDifferentialAxes = hasDifferentialAxes;
        this.strategy = strategy;
        if (hasDifferentialAxes && strategy.equals(VelocityStrategy.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        int i;
        // Ordinal 0 needs 3 samples and ordinal 1 needs 2; both allocate 20-slot sample, value and
        // age buffers and a 3-element fit output, and any other ordinal throws
        // UnreachableCodeException.
        switch (strategy.ordinal()) {
            case 0:
                i = 3;
                this.sampleCount = i;
                samples = new DataPointAtTime[20];
                xVelocities = new float[20];
                timestamps = new float[20];
                scratchBuffer = new float[3];
                return;
            case 1:
                i = 2;
                this.sampleCount = i;
                samples = new DataPointAtTime[20];
                xVelocities = new float[20];
                timestamps = new float[20];
                scratchBuffer = new float[3];
                return;
            default:
                throw new UnreachableCodeException();
        }
    }

    /**
     * Non-differential axes with the Lsq2 strategy.
     */
    public VelocityCalculator() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * Creates a calculator for differential axes using the impulse strategy; the argument is not used.
     */
    public VelocityCalculator(int ignored) {
        // The int argument only selects this overload; its value is never read.
        this(true, VelocityStrategy.Impulse);
    }
}
