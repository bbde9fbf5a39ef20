/*
 * Declares a coordinate-space contract whose methods transform packed long values, relate this
 * space to another instance, fill float-array matrices, or return a RectArea or another space.
 */
package unnamed;

public interface LayoutCoordinateSpace {
  void A(LayoutCoordinateSpace other, float[] matrix);

  RectArea F(LayoutCoordinateSpace other, boolean clip);

  long H();

  long J(long value);

  long c(long value);

  long g(long value);

  long i(long value);

  LayoutCoordinateSpace l();

  long r(LayoutCoordinateSpace other, long value);

  long s(long value);

  boolean t();

  void v(float[] matrix);

  long z(LayoutCoordinateSpace other, long value);
}
