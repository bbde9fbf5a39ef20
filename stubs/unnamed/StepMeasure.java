package unnamed;

/** Stands in for an argument of the Markdown renderer's steps. */
public interface StepMeasure {
}
