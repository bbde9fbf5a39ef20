package unnamed;

/** Stand-in for a segmented list item: a clickable row of leading content, a column (overline over content) and trailing content. */
public final class Segments {
    public static void segment(Object onClick, SegmentShape shape, Object modifier, boolean enabled, Object leading, Object trailing,
            Object overline, Object supporting, Object icon, SegmentColors colors, Object elevation, Object interaction, Object content,
            Composer composer, int changed, int defaults) {
        ModifierChain m = ModifierChain.of(modifier).background(colors.container, null).padding(16, 12, 16, 12);
        composer.clickable(composer.node(LayoutPolicy.row(new Arrangement(Arrangement.START, 12), Alignment.CENTER_VERTICALLY), m), onClick);
        Composer.call(leading, null, composer, 0);
        composer.node(LayoutPolicy.column(Arrangement.TOP, Alignment.START), new WeightElement(1, true));
        Composer.call(overline, null, composer, 0);
        Composer.call(content, null, composer, 0);
        composer.end(true);
        Composer.call(trailing, null, composer, 0);
        composer.end(true);
    }
}
