package unnamed;

/** Stand-in for Compose UI's NodeChain under another name: its head node and its tail (owner). */
public class ChainHolder {
    public Object head;
    public Object owner;
}
