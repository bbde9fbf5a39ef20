package unnamed;

/**
 * Stands in for the Markdown parser's "has k more spaces" lambda: takes k columns of spaces from the
 * line at offset, counting spaces seen ahead in spaces and the columns taken in total.
 */
public final class nx extends re1 implements zr0 {
    public final dn2 spaces;
    public final dn2 offset;
    public final CharSequence line;
    public final dn2 total;

    public nx(dn2 spaces, dn2 offset, CharSequence line, dn2 total) {
        super(1);
        this.spaces = spaces;
        this.offset = offset;
        this.line = line;
        this.total = total;
    }

    @Override
    public Object invoke(Object width) {
        int k = (Integer) width;
        while (spaces.k < k && offset.k < line.length() && line.charAt(offset.k) == ' ') {
            spaces.k++;
            offset.k++;
        }
        if (spaces.k < k) return false;
        spaces.k -= k;
        total.k += k;
        return true;
    }
}
