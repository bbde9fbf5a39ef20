package unnamed;

/** Stand-in for Compose UI's Placeable as a measured child (Measurable.measure) returns it. */
public class MeasuredChild extends Measurement {
}
