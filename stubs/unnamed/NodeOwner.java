package unnamed;

/** Stand-in for kotlin-reflect's CallableDescriptor as the owner of a value parameter. */
public interface NodeOwner extends Declaration {
}
