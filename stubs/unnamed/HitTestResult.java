package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's HitTestResult: the nodes hit, outermost first, the depth reached, and the distance and flags of the last hit. */
public class HitTestResult {
    public final List<LayoutNode> hits = new ArrayList<>();
    public int index;
    public long last = HitTest.pack(Float.POSITIVE_INFINITY, false, false);

    public void hit(LayoutNode node, boolean isInLayer) {
        hits.add(node);
        last = HitTest.pack(-1f, isInLayer, false);
    }

    public long lastHitDistance() {
        return last;
    }
}
