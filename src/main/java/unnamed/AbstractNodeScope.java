/*
 * Abstract base that adds no members of its own to ModifierNode.
 */
package unnamed;

public abstract class AbstractNodeScope extends ModifierNode {}
