/*
 * On each invoke, reads the current flag and the provider's current node, then renders the flow
 * through the scope's engine. The source info is copied with that node's text style before
 * rendering, so each call reflects the values at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSnapshotInvoker extends Lambda<Object> implements Function0<Object> {
   public final ScopeHolder scope;
   public final FlowSource flow;
   public final FlagSource flag;
   public final SourceInfo source;
   public final ProviderSource provider;

   public StateSnapshotInvoker(ScopeHolder scope, FlowSource flow, FlagSource flag, SourceInfo source, ProviderSource provider) {
      super(0);
      this.scope = scope;
      this.flow = flow;
      this.flag = flag;
      this.source = source;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      Layer layer = (Layer) this.scope.engine;
      boolean enabled = this.flag.isEnabled();
      StyledNode node = this.provider.current();
      // With no current node, the copied source info gets a null text style.
      TextStyle textStyle = node == null ? null : node.getTextStyle();
      SourceInfo info = SourceInfo.copy(this.source, 0, null, textStyle, 15);
      // The enabled flag and the text style are read per call, never cached between calls.
      return layer.render(this.flow, enabled, info);
   }
}
