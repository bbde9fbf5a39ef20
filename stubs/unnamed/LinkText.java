package unnamed;

/** Stand-in for a rendered text with links: a TextView; each [text](url) link is tappable and its url goes to onClick. */
public final class LinkText {
    private static final java.util.regex.Pattern LINK = java.util.regex.Pattern.compile("\\[([^\\]]+)\\]\\(([^)]+)\\)");

    public static void render(String text, StyleSheet styles, TextSizer sizer, ScreenDensity density, ItemAction onClick, Composer composer,
            int changed) {
        android.text.SpannableStringBuilder out = new android.text.SpannableStringBuilder();
        java.util.regex.Matcher m = LINK.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            int at = out.length();
            out.append(m.group(1));
            String url = m.group(2);
            out.setSpan(new android.text.style.ClickableSpan() {
                @Override
                public void onClick(android.view.View widget) {
                    onClick.invoke(url);
                }
            }, at, out.length(), 0);
            last = m.end();
        }
        out.append(text, last, text.length());
        android.widget.TextView view = composer.text(text, null, 0L, 0L, null, null, 0, null);
        view.setText(out);
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
