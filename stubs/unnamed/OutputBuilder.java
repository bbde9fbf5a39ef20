package unnamed;

/** Stands in for the Markdown renderer's output: text appended until finished. */
public final class OutputBuilder {
    public final StringBuilder text = new StringBuilder();
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
