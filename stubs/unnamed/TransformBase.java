package unnamed;

/** Stands in for the Markdown renderer's step base: three layout ints and one step that writes to a sink. */
public abstract class TransformBase {
    public final int first;
    public final int second;
    public final int third;

    public TransformBase(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void applyStep(StepState state, StepInput input, StepSink sink, StepMeasure measure, StepOptions options);
}
