/*
 * Value type for alert-block padding. It stores container, content and bar specs, while the icon
 * and title spacings of 8 and 4 exist only as constants in the code below, not as fields.
 */
package unnamed;

public final class MarkdownAlertPadding {
    public BarPaddingSpec bar;

    public PaddingSpec container;

    public PaddingSpec content;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownAlertPadding)) {
            return false;
        }
        MarkdownAlertPadding other = (MarkdownAlertPadding) obj;
        // The spacing checks compare each constant with itself, so only container, content and bar
        // decide equality. Each of those fields must be non-null, or equals throws.
        return this.container.equals(other.container) && this.content.equals(other.content) && this.bar.equals(other.bar) && DpUtils.areEqual(8.0f, 8.0f) && DpUtils.areEqual(4.0f, 4.0f);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((container × 31 + content) × 31 + bar) × 31 and passes that to
        // hashFloat with 8 and 31. It then adds the hash of 4, so equal instances hash alike.
        return Float.hashCode(4.0f) + InlineHelpers.hashFloat(8.0f, (this.bar.hashCode() + ((this.content.hashCode() + (this.container.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        PaddingSpec container = this.container;
        PaddingSpec content = this.content;
        BarPaddingSpec bar = this.bar;
        // The spacings are printed in DpUtils' format after the three specs.
        String iconSpacing = DpUtils.format(8.0f);
        String titleSpacing = DpUtils.format(4.0f);
        StringBuilder sb = new StringBuilder("DefaultMarkdownAlertPadding(container=");
        sb.append(container);
        sb.append(", content=");
        sb.append(content);
        sb.append(", bar=");
        sb.append(bar);
        sb.append(", iconSpacing=");
        sb.append(iconSpacing);
        sb.append(", titleSpacing=");
        return InlineHelpers.appendAndClose(sb, titleSpacing, ")");
    }
}
