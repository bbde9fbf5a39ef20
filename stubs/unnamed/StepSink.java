package unnamed;

/** Where a Markdown renderer step writes its values. */
public interface StepSink {
    void push(int value);
}
