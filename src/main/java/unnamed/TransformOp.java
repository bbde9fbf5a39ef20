/*
 * Operation that combines an incoming value with its stored transform via TransformValues.combine,
 * incoming value first.
 */
package unnamed;

public final class TransformOp extends BaseTransformOp {
   public TransformValue transform;

   @Override
   public final TransformValue apply(TransformValue value) {
      return TransformValues.combine(value, this.transform);
   }
}
