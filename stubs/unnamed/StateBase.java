package unnamed;

import java.util.Objects;

/** Stand-in for the base of the selection states: where it started (origin) and its owner; a step moves from a position, and a state picks the shape for it. */
public abstract class StateBase {
    public final Position origin;
    public final Owner owner;

    protected StateBase(Position origin, Owner owner) {
        this.origin = origin;
        this.owner = owner;
    }

    public abstract boolean isConsumed();

    public abstract boolean accepts(Step step);

    public abstract ShapeSpec select(Position position, Step step);

    public abstract int resolveIndex(Step step);

    public abstract RangeSpec getRange();
}

/** Stand-in for a position: an index. */
final class Position {
    final int index;

    Position(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Position && ((Position) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}

/** Stand-in for a step: its slot (-1 for none) and the index it prefers, if any. */
final class Step {
    final int slot;
    final Integer preferred;

    Step(int slot, Integer preferred) {
        this.slot = slot;
        this.preferred = preferred;
    }

    Integer getPreferred() {
        return preferred;
    }
}

/** Stand-in for the positions helpers: a step leads to its preferred index (or stays), and positions match when equal. */
final class Positions {
    static Position combine(Position origin, Step step) {
        return step.preferred == null ? origin : new Position(step.preferred);
    }

    static boolean matches(Position first, Position second) {
        return Objects.equals(first, second);
    }
}

/** Stand-in for the failure of a selection state. */
final class StateException extends IllegalStateException {
    StateException(String message) {
        super(message);
    }
}

/** Stand-in for the range a state covers; DEFAULT is the whole of it. */
final class RangeSpec {
}

final class Ranges {
    static final RangeSpec DEFAULT = new RangeSpec();
}
