/*
 * Deferred call that, when applied with a compose context, forwards all its stored fields to one
 * of two renderers chosen by mode. Mode 0 goes to renderPrimary and any other value to
 * renderSecondary. The public fields are filled by the creator before apply runs, and receiver is
 * cast to the receiver type of the chosen renderer, so it has to match the mode.
 */
package unnamed;

public final class DispatchInvoker implements Operation {
   public int argIndex;
   public Object receiver;
   public PrimaryArg primary;
   public SecondaryArg secondary;
   public TertiaryArg tertiary;
   public QuaternaryArg quaternary;
   public QuinaryArg quinary;
   public SixthArg sixth;
   public SeventhArg seventh;
   public EighthArg eighth;
   public NinthArg ninth;
   public TenthArg tenth;
   public EleventhArg eleventh;
   public ContentCallback twelfth;
   public ContentBuilder thirteenth;
   public ContentCallback fourteenth;
   public int flags;
   public final byte mode;

   public DispatchInvoker(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object context, Object changed) {
      byte mode = this.mode;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (mode) {
         case 0:
            // flags gets bit 1 set before passing through updateChangedFlags, while argIndex
            // passes through the same call unchanged; the renderer's result is ignored and Unit is
            // returned.
            Renderers.renderPrimary((PrimaryReceiver) this.receiver, this.primary, this.secondary, this.tertiary, this.quaternary, this.quinary, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, (ComposeContext) context, CommonUtils.updateChangedFlags(this.flags | 1), CommonUtils.updateChangedFlags(this.argIndex));
            return unit;
         default:
            Renderers.renderSecondary((SecondaryReceiver) this.receiver, this.primary, this.secondary, this.tertiary, this.quaternary, this.quinary, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, (ComposeContext) context, CommonUtils.updateChangedFlags(this.flags | 1), CommonUtils.updateChangedFlags(this.argIndex));
            return unit;
      }
   }
}
