package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's MeasureScope under another name. */
public interface LayoutMeasureScope extends MeasureContext {
    @Override
    MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement);
}
