package unnamed;

/**
 * Stand-in for Compose UI's NodeChain: the outer coordinator and the inner wrapper of a layout node;
 * the holder of a value under the same name (the node whose policy answers intrinsics, an
 * accessibility node provider, a view's content-capture session); its head and tail nodes (ChainHolder).
 */
public class NodeChain extends ChainHolder {
    public final Object outer;
    public final Object inner;
    public final Object value;

    public NodeChain(LayoutNode owner) {
        this.outer = new Coordinator(owner);
        this.inner = new MeasureWrapper(owner);
        this.value = owner;
    }

    public NodeChain(Object value) {
        this.outer = null;
        this.inner = null;
        this.value = value;
    }

    public IntrinsicsPolicy getPolicy() {
        return ((LayoutNode) value).measurePolicy;
    }

    public android.view.contentcapture.ContentCaptureSession contentSession;
    public android.view.View view;
}
