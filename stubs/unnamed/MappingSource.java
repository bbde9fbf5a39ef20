package unnamed;

/** Stand-in for Compose's Saver as TypeMappings saves through it. */
public interface MappingSource {
    Object map(MappingContext scope, Object value);
}
