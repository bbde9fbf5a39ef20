package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.IntRef: an int a lambda can change. */
public final class dn2 {
    public int k;
}
