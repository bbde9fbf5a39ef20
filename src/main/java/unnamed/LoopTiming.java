package unnamed;

public final class LoopTiming implements AnimationCurve {
   public DurationCurve inner;
   public LoopMode mode;
   public long period;
   public long offset;

   // time within the current iteration, mirrored on odd iterations unless restarting
   public final long loopTime(long time) {
      long shifted = time + this.offset;
      // Times at or before the start, after adding offset, clamp to 0. period must not be zero.
      if (shifted <= 0L) {
         return 0L;
      } else {
         long iteration = shifted / this.period;
         // With period 100 and shifted 130: Restart gives 30. Otherwise iteration 1 is odd, so the
         // result is mirrored to 200 - 130 = 70.
         return this.mode == LoopMode.Restart ? shifted - this.period * iteration : (iteration % 2L != 0L ? this.period * (iteration + 1L) - shifted : shifted - this.period * iteration);
      }
   }

   public final AnimVector tailValue(long time, AnimVector initial, AnimVector start, AnimVector end) {
      // Once time plus offset passes one period, inner's velocity at period minus offset replaces
      // start. Before that, start is passed through unchanged.
      return time + this.offset > this.period ? this.inner.velocityAt(this.period - this.offset, initial, end, start) : start;
   }

   @Override
   public boolean isInfinite() {
      return true;
   }

   @Override
   public long getDurationNanos(AnimVector initial, AnimVector target, AnimVector velocity) {
      // The animation never ends, which matches isInfinite.
      return Long.MAX_VALUE;
   }

   @Override
   public AnimVector valueAt(long time, AnimVector initial, AnimVector target, AnimVector velocity) {
      return this.inner.valueAt(this.loopTime(time), initial, target, this.tailValue(time, initial, velocity, target));
   }

   @Override
   public AnimVector velocityAt(long time, AnimVector initial, AnimVector target, AnimVector velocity) {
      return this.inner.velocityAt(this.loopTime(time), initial, target, this.tailValue(time, initial, velocity, target));
   }
}
