package unnamed;

/** Stands in for the Markdown renderer's RenderOptions. */
public interface RenderOptions {
}
