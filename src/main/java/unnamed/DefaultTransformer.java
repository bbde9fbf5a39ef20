/*
 * Provides a TransformBase step that ignores all of its inputs, plus one shared default instance.
 */
package unnamed;

public final class DefaultTransformer extends TransformBase {
   public static final DefaultTransformer DEFAULT = new DefaultTransformer(0, 0, 3);

   @Override
   public final void applyStep(StepState state, StepInput input, StepSink sink, StepMeasure measure, StepOptions options) {
      // Pushes 0 into the sink whatever the state, input, measure or options are.
      sink.push(0);
   }

   public DefaultTransformer(int first, int second, int third) {
      super(first, second, third);
   }
}
