/*
 * Draws the segment's listen icon, or a stop icon while first holds true, tinted with the light
 * theme's slot a and described by the string resource that matches the icon.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function2;

/** The listen mark of the original-phrase segment (kind 2): stop while the phrase is read (first), else listen. */
public final class SegmentLabel implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public SegmentLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Unboxing fails on null, so first must hold a Boolean before the label is composed.
        boolean playing = (Boolean) first;
        composer.icon(playing ? IconPlaceholder.STOP : IconPlaceholder.LISTEN, composer.string(playing ? R.string.cd_stop_listen_translation : R.string.cd_listen_phrase),
                null, ThemeColors.LIGHT.a);
        return kotlin.Unit.INSTANCE;
    }
}
