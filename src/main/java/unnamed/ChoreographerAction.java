/*
 * Acts as a Function1 whose kind picks one of three behaviours, reading the fields factor, state
 * and target, which must be set before invoke. Kind 0 draws a shape under a scaled and rotated
 * canvas, and always restores the layer afterwards. Kind 1 draws an item at an animator's current
 * value or at factor. Any other kind runs one frame of an animation: it advances the holder's
 * position and passes the change to a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChoreographerAction implements Function1 {
   /**
    * The meaning of factor, state and target depends on kind, and each kind casts state and target
    * to the types it expects.
    */
   public float factor;
   public Object state;
   public Object target;
   public final byte kind;

   public ChoreographerAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            float factor = this.factor;
            ShapeSpec shape = (ShapeSpec) this.state;
            Pen pen = (Pen) this.target;
            DrawContext context = (DrawContext) input;
            context.begin();
            Layer layer = context.drawState.layer;
            // The token from save goes to restore in the finally block, so the layer is restored
            // even if drawing throws.
            long saved = layer.save();
            layer.getActiveCanvas().save();
            try {
               DrawCanvas canvas = (DrawCanvas) layer.canvas;
               canvas.scale(factor, 0.0F);
               canvas.rotate(45.0F, 0L);
               ShapeDrawing.draw(context, shape, pen);
            } finally {
               Hashing.restore(layer, saved);
            }
            return unit;
         }
         case 1: {
            PlacedItem item = (PlacedItem) this.state;
            Scalable scalable = (Scalable) this.target;
            float factor = this.factor;
            Drawer drawer = (Drawer) input;
            Animator animator = scalable.animator;
            // The animator's current value is used when there is one, else factor; the cast
            // truncates, so 2.7 draws as 2.
            Drawer.draw(drawer, item, (int) (animator != null ? ((Number) animator.currentValue()).floatValue() : factor), 0);
            return unit;
         }
         default: {
            CoroutineContextHolder holder = (CoroutineContextHolder) this.state;
            float factor = this.factor;
            Function1 callback = (Function1) this.target;
            long frameNanos = (Long) input;
            long startNanos = holder.startNanos;
            // Long.MIN_VALUE means no frame has been seen yet, so the first frame measures zero
            // elapsed time.
            if (startNanos == Long.MIN_VALUE) {
               holder.startNanos = frameNanos;
               startNanos = frameNanos;
            }
            float position;
            Vector start = new Vector(position = holder.position);
            Vector spec = CoroutineContextHolder.SPEC;
            // When factor is 0, the play time is the spec's full duration from the current
            // position. Otherwise, it is the elapsed nanoseconds divided by factor and rounded:
            // 16,000,000 ns with factor 2 gives 8,000,000.
            long playTime = factor == 0.0F
                  ? holder.spec.toDuration(new Vector(position), spec, holder.velocity)
                  : CoroutineSupport.roundToLong((frameNanos - startNanos) / factor);
            float value = ((Vector) holder.spec.getValueAt(playTime, start, spec, holder.velocity)).value;
            holder.velocity = (Vector) holder.spec.getVelocityAt(playTime, start, spec, holder.velocity);
            // Each frame becomes the start for the next one, and the spec is evaluated from the
            // current position each time.
            holder.startNanos = frameNanos;
            // The callback gets the old position minus the new value: moving from 10 to 7 passes
            // 3.
            float delta = holder.position - value;
            holder.position = value;
            callback.invoke(delta);
            return unit;
         }
      }
   }
}
