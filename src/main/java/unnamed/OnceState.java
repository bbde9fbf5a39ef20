/*
 * State that only accepts steps whose slot is -1. Selecting such a step marks the state consumed
 * and returns NARROW when combining the origin with the step no longer matches the origin, DEFAULT
 * otherwise.
 */
package unnamed;

public final class OnceState extends StateBase {
   public boolean consumed;

   public OnceState(Position position, Owner owner) {
      super(position, owner);
   }

   @Override
   public boolean isConsumed() {
      return this.consumed;
   }

   @Override
   public boolean accepts(Step step) {
      return step.slot == -1;
   }

   @Override
   public ShapeSpec select(Position position, Step step) {
      if (step.slot != -1) {
         // Any other slot is rejected with a StateException, leaving consumed unchanged.
         throw new StateException("");
      } else {
         this.consumed = true;
         Position origin = this.origin;
         return !Positions.matches(Positions.combine(origin, step), origin) ? ShapeSpec.NARROW : ShapeSpec.DEFAULT;
      }
   }

   @Override
   public int resolveIndex(Step step) {
      Integer preferred = step.getPreferred();
      // A missing preferred index maps to -1.
      return preferred == null ? -1 : preferred;
   }

   @Override
   public RangeSpec getRange() {
      return Ranges.DEFAULT;
   }
}
