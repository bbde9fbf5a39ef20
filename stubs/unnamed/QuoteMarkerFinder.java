package unnamed;

import kotlin.jvm.functions.Function1;

/** A Markdown parser function from an offset in the line to the width of a '>' marker there, or null if there is none. */
public interface QuoteMarkerFinder extends Function1 {
}
