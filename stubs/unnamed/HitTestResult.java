package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's HitTestResult: the nodes hit, outermost first. */
public class HitTestResult {
    public final List<LayoutNode> hits = new ArrayList<>();
}
