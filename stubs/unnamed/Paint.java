package unnamed;

/** Stand-in for Compose's Paint: colour (packed, ARGB in the high 32 bits), stroke width and style (1 stroke); toAndroid makes the platform paint. */
public final class Paint {
    public long color;
    public float strokeWidth;
    public int style;

    public void setColor(long color) {
        this.color = color;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public android.graphics.Paint toAndroid() {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // Right only for sRGB colours; Compose packs other colour spaces as half floats.
        paint.setColor((int) (color >>> 32));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
        return paint;
    }
}
