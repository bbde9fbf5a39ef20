package unnamed;

/** Stand-in for the UI toolkit's MutableState under the name the text-field and drawing code uses. */
public interface MutableState extends MutableValue {
}
