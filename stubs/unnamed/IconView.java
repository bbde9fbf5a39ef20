package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** Stand-in for an icon as a view: a tinted ring with the initial of the icon name. */
public final class IconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String initial = "";
    private ImageVector icon;

    public IconView(Context context) {
        super(context);
    }

    void set(ImageVector icon, String description, int tint) {
        setContentDescription(description);
        this.icon = icon;
        initial = icon == null || icon.name.isEmpty() ? "" : icon.name.substring(0, 1);
        paint.setColor(tint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        float r = Math.min(w, h) / 2 - 1;
        if (icon instanceof PathIcon && !((PathIcon) icon).paths.isEmpty()) {
            // A vector icon built from paths: its viewport scaled into the view.
            PathIcon vector = (PathIcon) icon;
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.scale(w / vector.viewport, h / vector.viewport);
            paint.setStyle(Paint.Style.FILL);
            for (android.graphics.Path path : vector.paths) canvas.drawPath(path, paint);
            canvas.restore();
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1, r / 8));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(initial, cx, cy + r / 3, paint);
    }

    /** Icon under another name. */
    public static void draw(VectorIcon icon, String description, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.icon(icon, description, modifier, tint);
    }
}
