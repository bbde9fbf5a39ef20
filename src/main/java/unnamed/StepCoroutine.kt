package unnamed

import java.lang.invoke.VarHandle

/**
 * Sets [argument] as the drag target of [target], runs [handler] through a restartable block and,
 * if the change is confirmed, drags to the anchor position of [argument] and stores it as the new value.
 */
suspend fun runStepForTarget(
    target: AnchoredState,
    argument: Any?,
    handler: suspend (DragScope, Any?, Any?) -> Unit
): Any? {
    target.dragTarget.value = argument
    val inputs = InputsProvider(2)
    inputs.state = target
    // Orders the stores to dragTarget and inputs.state before later stores, including those made
    // by the restart below.
    VarHandle.storeStoreFence()

    // Block that hands the drag over to the handler
    val block = DragBlockRunner(handler, target, null, 4)

    Restarter.restart(inputs, block)

    // Only a confirmed change drags to the anchor and updates the settled and current values.
    if (target.confirmValueChange(argument)) {
        val f1 = target.anchors().positionOf(argument)
        target.dragScope.dragTo(f1, target.lastVelocity.floatValue())
        target.settledValue.value = argument
        target.currentValue.value = argument
    }

    return Unit
}

/**
 * Runs [handler] on [operation] with the given [argument] and returns its result.
 */
suspend fun runStepForOperation(operation: ExclusiveRunner, argument: RunPriority, handler: suspend (Any?) -> Any?): Any? {
    return operation.runExclusive(argument, handler)
}
