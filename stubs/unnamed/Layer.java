package unnamed;

/** Stand-in for Compose foundation's text layout engine as a layout lambda calls it: lays out a text source. */
public interface Layer {
    Object render(FlowSource source, boolean enabled, SourceInfo info);
}
