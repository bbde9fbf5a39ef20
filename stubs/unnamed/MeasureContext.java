package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's MeasureScope: makes the result of a measure pass. */
public interface MeasureContext extends MeasureScope {
    boolean isLookahead();

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement);
}
