/*
 * ContentController writes one of these two values into the shown-tab state.
 */
package unnamed;

/** How the subtitles screen shows a translated file: as formatted cues or as the raw file. */
public enum DisplayOptions {
    FORMATTED_CUES, RAW_FILE
}
