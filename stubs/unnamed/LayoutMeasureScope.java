package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's MeasureScope under another name. */
public interface LayoutMeasureScope extends MeasureContext {
    @Override
    MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement);
}
