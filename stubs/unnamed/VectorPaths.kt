package unnamed

import android.graphics.Path

/** Stand-in for the UI toolkit's ImageVector as built from paths: its name, viewport and filled paths (IconView draws them). */
class PathIcon(name: String, @JvmField val viewport: Float, @JvmField val paths: List<Path>) : ImageVector(name)

/** Stand-in for ImageVector.Builder (VectorBuilder, VectorIconBuilder): collects filled paths; addPath is the builder's path(). */
open class VectorBuilder(private val name: String, width: Float, height: Float, private val viewportWidth: Float, viewportHeight: Float,
                         tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val paths = ArrayList<Path>()

    /**
     * Keeps the name after its first dot, or all of it if there is none, and allows repeat builds,
     * unlike Compose's Builder, which keeps the name and throws on a second build.
     */
    fun build() = PathIcon(name.substringAfter('.'), viewportWidth, paths)

    companion object {
        // Ignores fill here, and the width, height, tint, blend mode and mirroring given above,
        // all of which Compose's builder applies.
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: Path, fill: SolidBrush, mask: Int) {
            builder.paths.add(nodes)
        }
    }
}

class VectorIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
                        autoMirror: Boolean, mask: Int) : VectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

/** Stand-in for SolidColor (SolidBrush, SolidFill). */
open class SolidBrush(@JvmField val color: Long)

class SolidFill(color: Long) : SolidBrush(color)

/** Stand-in for PathBuilder (PathSketch, PathCommands) under both spellings of its commands, drawn into an Android Path. */
open class PathSketch(kind: Byte) {
    @JvmField val nodes = Path()
    private var x = 0f
    private var y = 0f
    private var startX = 0f
    private var startY = 0f
    // The last curve's second control point, which a smooth curve reflects.
    private var cx = 0f
    private var cy = 0f

    private fun at(px: Float, py: Float, controlX: Float = px, controlY: Float = py) {
        x = px
        y = py
        cx = controlX
        cy = controlY
    }

    fun moveTo(px: Float, py: Float) {
        nodes.moveTo(px, py)
        startX = px
        startY = py
        at(px, py)
    }

    fun lineTo(px: Float, py: Float) {
        nodes.lineTo(px, py)
        at(px, py)
    }

    fun lineBy(dx: Float, dy: Float) = lineTo(x + dx, y + dy)
    fun horizontalLineTo(px: Float) = lineTo(px, y)
    fun horizontalLineBy(dx: Float) = lineTo(x + dx, y)
    fun verticalLineTo(py: Float) = lineTo(x, py)
    fun verticalLineBy(dy: Float) = lineTo(x, y + dy)

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        nodes.cubicTo(x1, y1, x2, y2, x3, y3)
        at(x3, y3, x2, y2)
    }

    fun curveBy(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x + x1, y + y1, x + x2, y + y2, x + x3, y + y3)
    fun smoothCurveTo(x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(2 * x - cx, 2 * y - cy, x2, y2, x3, y3)
    fun smoothCurveBy(x2: Float, y2: Float, x3: Float, y3: Float) = smoothCurveTo(x + x2, y + y2, x + x3, y + y3)

    fun close() {
        nodes.close()
        at(startX, startY)
    }

    fun lineToRelative(dx: Float, dy: Float) = lineBy(dx, dy)
    fun horizontalLineToRelative(dx: Float) = horizontalLineBy(dx)
    fun verticalLineToRelative(dy: Float) = verticalLineBy(dy)
    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveBy(x1, y1, x2, y2, x3, y3)
    fun reflectiveCurveToRelative(x2: Float, y2: Float, x3: Float, y3: Float) = smoothCurveBy(x2, y2, x3, y3)
}

class PathCommands(kind: Byte) : PathSketch(kind)
