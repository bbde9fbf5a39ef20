package unnamed;

/** Stand-in for Card: a rounded column in the container colour running its content. */
public final class Cards {
    public static void card(Object modifier, CornerShape shape, CardColorSet colors, Object border, Object content, Composer composer,
            int changed, int defaults) {
        // The border argument is ignored, though Compose's Card draws it when it is not null.
        composer.node(LayoutPolicy.column(Arrangement.TOP, Alignment.START), ModifierChain.of(modifier).background(colors.container, shape));
        Composer.call(content, LayoutScope.INSTANCE, composer, 6);
        composer.end(true);
    }
}
