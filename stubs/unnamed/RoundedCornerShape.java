package unnamed;

/** Stand-in for a rounded shape: its corner radius in dp; its outline a rectangle at 0, else a rounded rectangle. */
public final class RoundedCornerShape implements CornerShape, OutlineShape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public OutlineResult outlineOf(long size, LayoutSide direction, ScreenDensity density) {
        RectArea r = Geometry.rectOf(0L, size);
        if (radius == 0) return new RectOutline(r);
        float px = Math.min(density.dpToPx(radius), Math.min(r.right, r.bottom) / 2);
        long corner = (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(px) & 0xffffffffL;
        return new RoundedOutline(new RoundedArea(r.left, r.top, r.right, r.bottom, corner, corner, corner, corner));
    }
}
