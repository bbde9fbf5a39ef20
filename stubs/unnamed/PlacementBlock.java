package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-ins for the placement lambdas of Compose's measure policies: each places its measured children at the parent's origin. */
final class PlacementBlock implements Function1 {
    final byte kind;
    List placeables;

    PlacementBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Every child goes to (0, 0) whatever kind says; Compose's policies place children by
        // alignment or arrangement.
        for (Object item : placeables) Drawer.draw((Drawer) scope, (PlacedItem) item, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

final class ListPlacement implements Function1 {
    final byte kind;
    List items;

    ListPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object item : items) Drawer.draw((Drawer) scope, (PlacedItem) item, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

final class SinglePlacement implements Function1 {
    final byte kind;
    PlacedItem item;

    SinglePlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Drawer.draw((Drawer) scope, item, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

final class EmptyPlacement implements Function1 {
    final byte kind;

    EmptyPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
