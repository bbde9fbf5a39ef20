package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's MeasureResult as MeasureScope.layout returns it. */
public class MeasuredLayout extends MeasureResult {
    public MeasuredLayout(int width, int height, Map alignmentLines, Function1 placement) {
        super(width, height, alignmentLines, placement);
    }
}
