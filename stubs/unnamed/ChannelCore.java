package unnamed;

/** Stands in for kotlinx.coroutines' BufferedChannel as a segment reports to it: a cell was cancelled. */
public interface ChannelCore {
    void onCellCancelled(long globalIndex);
}
