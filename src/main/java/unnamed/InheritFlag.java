/*
 * Every InheritFlag equals any other InheritFlag, and hashCode is built only from
 * FlagPolicy.Inherit and constants, so all instances hash the same.
 */
package unnamed;

public final class InheritFlag {
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InheritFlag)) {
            return false;
        }
        FlagPolicy policy = FlagPolicy.Inherit;
        return true;
    }

    @Override
    public final int hashCode() {
        return MiscUtil.hashCombine(FlagPolicy.Inherit.hashCode() * 31, 29791, true) + Boolean.hashCode(true);
    }
}
