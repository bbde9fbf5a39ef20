package unnamed;

/** Stand-in for the JSON adapter that a FieldBinding holds. */
public abstract class FieldMeta {
}
