/*
 * Value holder for a route plan, an optional next plan and an optional failure, with equality,
 * hashing and text all derived from the three fields.
 */
package unnamed;

public final class ConnectResult {
   public final RoutePlan plan;
   public final RoutePlan nextPlan;
   public final Throwable throwable;

   public ConnectResult(RoutePlan plan, ConnectPlan nextPlan, Throwable throwable) {
      this.plan = plan;
      this.nextPlan = nextPlan;
      this.throwable = throwable;
   }

   public ConnectResult(RoutePlan plan, Throwable throwable, int mask) {
      // nextPlan is always null here, and bit 4 of mask drops the throwable: mask 4 gives a result
      // holding only the plan.
      this(plan, null, (mask & 4) != 0 ? null : throwable);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectResult)) {
         return false;
      } else {
         ConnectResult result = (ConnectResult)other;
         if (!Objects2.areEqual(this.plan, result.plan)) {
            return false;
         } else if (!Objects2.areEqual(this.nextPlan, result.nextPlan)) {
            return false;
         } else {
            return Objects2.areEqual(this.throwable, result.throwable);
         }
      }
   }

   @Override
   public int hashCode() {
      // plan is dereferenced directly, so hashing needs a non-null plan, while a null nextPlan or
      // throwable contributes 0.
      int result = this.plan.hashCode() * 31 + (this.nextPlan == null ? 0 : this.nextPlan.hashCode());
      return result * 31 + (this.throwable == null ? 0 : this.throwable.hashCode());
   }

   @Override
   public String toString() {
      return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
   }
}
