package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for an icon as a view: a solid tinted disc with the initial of the icon name; on a button it is a solid pill
 * with the first word of its description, so a button without a label shows a word.
 */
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

    /** The word shown when this icon is a button's only content: the first word of its description. */
    private String word() {
        boolean button = isClickable() || getParent() instanceof View && ((View) getParent()).isClickable();
        CharSequence description = getContentDescription();
        return !button || icon instanceof PathIcon || description == null || description.length() == 0 ? "" : description.toString().split(" ")[0];
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        String word = word();
        // A button's icon widens here to fit its word, whereas Compose's Icon keeps the size it is
        // given and draws the vector image.
        if (!word.isEmpty()) {
            int height = getMeasuredHeight();
            paint.setTextSize(Math.max(height * 0.4f, getResources().getDisplayMetrics().density * 10));
            setMeasuredDimension(Math.max(getMeasuredWidth(), (int) (paint.measureText(word) + height * 0.6f)), height);
        }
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
        String word = word();
        int color = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(48);
        // An icon without paths is drawn as a faint disc or pill holding a letter or word, not as
        // its image.
        if (word.isEmpty()) {
            canvas.drawCircle(cx, cy, r, paint);
        } else {
            canvas.drawRoundRect(getPaddingLeft(), cy - r, getPaddingLeft() + w, cy + r, r, r, paint);
        }
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        if (word.isEmpty()) paint.setTextSize(r);
        canvas.drawText(word.isEmpty() ? initial : word, cx, cy + paint.getTextSize() / 3, paint);
    }

    /** Icon under another name. */
    public static void draw(VectorIcon icon, String description, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.icon(icon, description, modifier, tint);
    }
}
