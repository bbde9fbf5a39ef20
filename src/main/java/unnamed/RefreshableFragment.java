/*
 * Modifier node that reloads data when attached. refresh cancels any tracked load job, may launch
 * a one-off coroutine while data is not loaded and the state flow holds a value, then starts a new
 * load job and keeps its handle. Menu, configuration and event calls are passed to the delegate.
 */
package unnamed;

public final class RefreshableFragment extends ModifierNodeBase implements ChangeObserver, ContextMenuCallback, ViewLifecycle, PlacementAware {

    public ViewModelHandle viewModel;

    public RepositoryHandle repository;

    public DataSourceHandle dataSource;

    public boolean isDataLoaded;

    public PendingState pendingRequest;

    public StateFlowHandle stateFlow;

    public LoadJob loadJob;

    public NodeDelegate delegate;

    @Override
    public final void onAttach() {
        this.refresh();
    }

    @Override
    public final void showContextMenu(DrawingContext menu) {
        // The menu is opened before the delegate sees it.
        menu.open();
        this.delegate.showContextMenu(menu);
    }

    public final void refresh() {
        // Cancelling and clearing first keeps at most one tracked load job alive from this node.
        JobHandle job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        this.loadJob = null;
        AccessibilityKey key = SemanticKeys.KEY;

        // the masked value equals the packed "unspecified" marker when nothing is stored yet
        if (!this.isDataLoaded &&
                (((FlowValue) this.stateFlow.current()).packed & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            // This launch is not stored in loadJob, so the cancel at the top of refresh does not
            // reach it.
            CoroutineScopeHandle scope = this.coroutineScope();
            LaunchMode mode = LaunchMode.DEFAULT;
            Coroutines.launch(scope, null, new SuspendBlock(this, null, (byte) 11), 1);
        }

        // Started on every refresh, whether or not the launch above ran, and stored so the next
        // refresh can cancel it.
        this.loadJob = Coroutines.launch(this.coroutineScope(), null, new LaunchBlock(this, null, (byte) 8), 3);
    }

    @Override
    public final void applyConfiguration(ConfigurationScope config) {
        this.delegate.applyConfiguration(config);
    }

    public final void dispatchEvent(NodeWrapper nodeWrapper) {
        this.delegate.dispatchEvent(nodeWrapper);
    }
}
