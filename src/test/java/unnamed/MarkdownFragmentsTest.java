/*
 * Checks three small Markdown transformation pieces by calling each directly with hand-built
 * inputs. ClosingTagFixer carries the previous line's container constraints over to a line whose
 * quote marker and indentation still fit them, and it sets a shared counter.
 * DefaultTransformer.DEFAULT pushes a zero into the sink it is given. SpacerLayout.DEFAULT writes
 * a paragraph's text into an OutputBuilder and marks it finished.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

public class MarkdownFragmentsTest {
    @Test
    public void piecesTransformTheirInput() {
        // The line before was a list item (width 3) inside a block quote (width 2); this line keeps both.
        MarkdownConstraints previous = new MarkdownConstraints(new int[] {2, 5}, new char[] {'>', '-'}, 5);
        Ref.IntRef counter = new Ref.IntRef();
        String line = ">    item";
        // Offsets arrive boxed, hence the cast. The lambda reports a marker of width 1 only where
        // the line has '>' and null elsewhere, so in this line only offset 0 counts as a quote.
        QuoteMarkerFinder quoteMarker = offset -> line.charAt((Integer) offset) == '>' ? 1 : null;
        ClosingTagFixer fixer = new ClosingTagFixer(counter, 2, line, previous, quoteMarker);
        MarkdownConstraints empty = new MarkdownConstraints(new int[0], new char[0], 0);
        MarkdownConstraints kept = (MarkdownConstraints) fixer.invoke(empty);
        assertArrayEquals(new int[] {2, 5}, kept.a);
        assertArrayEquals(new char[] {'>', '-'}, kept.b);
        assertEquals(2, counter.element);
        // A second call with the same input returns that input object itself rather than a new
        // constraints object.
        assertSame(empty, fixer.invoke(empty));

        List<Integer> pushed = new ArrayList<>();
        DefaultTransformer.DEFAULT.applyStep(null, null, pushed::add, null, null);
        assertEquals(List.of(0), pushed);

        OutputBuilder output = new OutputBuilder();
        SyntaxNode paragraph = new SyntaxNode("a b", List.of(new SyntaxNode("a", List.of()), new SyntaxNode(" b", List.of())));
        SpacerLayout.DEFAULT.draw(null, paragraph, output, null, null);
        assertEquals("a b", output.text.toString());
        assertTrue(output.finished);
    }
}
