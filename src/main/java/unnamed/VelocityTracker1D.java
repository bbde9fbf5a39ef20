/*
 * Estimates velocity along one axis from timestamped samples held in a 20-slot ring buffer.
 * addDataPoint advances index and writes the newest sample there. calculateVelocity walks backward
 * from index, copying recent samples into positions and times with each time taken relative to the
 * newest, then applies either a polynomial fit or a per-segment energy sum, scales the result by
 * 1000 and clamps it to the given maximum.
 */
package unnamed;

public final class VelocityTracker1D {
    public final boolean isDifferential;
    public final VelocityStrategy strategy;
    public final int requiredSamples;
    public final DataPoint[] dataPoints;
    public final float[] positions;
    public final float[] times;
    public final float[] coefficients;
    public int index;

    public VelocityTracker1D(boolean isDifferential, VelocityStrategy strategy) {
        this.isDifferential = isDifferential;
        this.strategy = strategy;
        if (isDifferential && strategy.equals(VelocityStrategy.Lsq2)) {
            Failures.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        // Ordinal 0, the polynomial-fit path in calculateVelocity, needs at least 3 samples, and
        // ordinal 1 needs 2; with fewer usable samples the velocity is 0.
        int ordinal = strategy.ordinal();
        if (ordinal == 0) {
            this.requiredSamples = 3;
        } else {
            if (ordinal != 1) {
                Failures.unreachable();
                throw null;
            }
            this.requiredSamples = 2;
        }
        // ring buffer of the last 20 samples
        this.dataPoints = new DataPoint[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public final void addDataPoint(float value, long time) {
        // The index moves before the write, so it always names the newest sample; the first sample
        // lands in slot 1, and after slot 19 it wraps to slot 0.
        int i = (this.index + 1) % 20;
        this.index = i;
        DataPoint[] points = this.dataPoints;
        DataPoint point = points[i];
        if (point != null) {
            point.time = time;
            point.value = value;
        } else {
            DataPoint created = new DataPoint();
            created.time = time;
            created.value = value;
            points[i] = created;
        }
    }

    public final float calculateVelocity(float f) {
        float velocity;
        // The negated comparison also rejects NaN as the maximum.
        if (!(f > 0.0f)) {
            InputPreconditions.invalidArgument("maximumVelocity should be a positive value. You specified=" + f);
        }
        int current = this.index;
        DataPoint[] points = this.dataPoints;
        DataPoint newest = points[current];
        if (newest != null) {
            int count = 0;
            DataPoint previous = newest;
            do {
                DataPoint sample = points[current];
                if (sample == null) {
                    break;
                }
                // Age is measured from the newest sample. For Lsq2 or differential trackers, gap
                // is measured from the previously visited sample; otherwise it is measured from
                // the newest, which makes it equal to age. On the first pass both are 0.
                float age = newest.time - sample.time;
                float gap = Math.abs(sample.time - previous.time);
                previous = this.strategy != VelocityStrategy.Lsq2 && !this.isDifferential ? newest : sample;
                // stop at samples that are too old or follow too long a pause
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                this.positions[count] = sample.value;
                // Times are stored as negative ages, so the newest sample sits at 0 and a sample
                // 30 older sits at -30.
                this.times[count] = -age;
                // Steps backward through the ring, wrapping from slot 0 to slot 19.
                current = (current == 0 ? 20 : current) - 1;
            } while (++count < 20);
            if (count >= this.requiredSamples) {
                float signum;
                int ordinal = this.strategy.ordinal();
                if (ordinal == 0) {
                    signum = 0.0f;
                    try {
                        VelocityMath.polyFit(this.times, this.positions, count, this.coefficients);
                        // With times relative to the newest sample, coefficient 1 of the fit is
                        // read as the slope there.
                        signum = this.coefficients[1];
                    } catch (IllegalArgumentException unused) {
                        // fit failed; velocity stays zero
                    }
                } else {
                    if (ordinal != 1) {
                        Failures.unreachable();
                        return 0.0f;
                    }
                    int last = count - 1;
                    float laterTime = this.times[last];
                    float work = 0.0f;
                    // Walks the segments from the oldest sample toward the newest and skips any
                    // segment with equal times, which avoids dividing by zero. Non-differential
                    // example: newest 10 at 0 and older 0 at -20 give (0-10)/(-20)=0.5, so
                    // work=0.5*0.5=0.25, halved to 0.125 as the first segment; then
                    // sqrt(2*0.125)=0.5, which becomes 500 after scaling.
                    for (int i5 = last; i5 > 0; i5--) {
                        int i6 = i5 - 1;
                        float earlierTime = this.times[i6];
                        if (laterTime != earlierTime) {
                            float[] positions = this.positions;
                            float delta = this.isDifferential ? -positions[i6] : positions[i5] - positions[i6];
                            float segmentVelocity = delta / (laterTime - earlierTime);
                            work += Math.abs(segmentVelocity) * (segmentVelocity - (Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2.0f))));
                            if (i5 == last) {
                                work *= 0.5f;
                            }
                        }
                        laterTime = earlierTime;
                    }
                    signum = Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2.0f));
                }
                velocity = signum * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // Zero and NaN become 0; any other result is clamped to [-f, f], so 500 with f=300 returns
        // 300.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            velocity = 0.0f;
        } else if (velocity > 0.0f) {
            if (velocity > f) {
                velocity = f;
            }
        } else {
            float min = -f;
            if (velocity < min) {
                velocity = min;
            }
        }
        return velocity;
    }

    /**
     * Default is a non-differential tracker using Lsq2.
     */
    public VelocityTracker1D() {
        this(false, VelocityStrategy.Lsq2);
    }

    // the argument is ignored; builds a differential tracker using the impulse strategy
    public VelocityTracker1D(int i) {
        this(true, VelocityStrategy.Impulse);
    }
}
