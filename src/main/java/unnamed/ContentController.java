/*
 * Switches what the result tab shows by writing a DisplayOptions value into the shared display
 * state that the screen reads.
 */
package unnamed;

/** The subtitles screen's controller: the state of the result tab shown, which the list switches. */
public final class ContentController {
    public final MutableValue display;

    public ContentController(MutableValue display) {
        this.display = display;
    }

    public void show(DisplayOptions options) {
        display.setValue(options);
    }
}
