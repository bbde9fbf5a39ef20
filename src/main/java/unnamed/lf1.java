package unnamed;

public interface lf1 {
  void A(lf1 other, float[] matrix);

  RectArea F(lf1 other, boolean clip);

  long H();

  long J(long value);

  long c(long value);

  long g(long value);

  long i(long value);

  lf1 l();

  long r(lf1 other, long value);

  long s(long value);

  boolean t();

  void v(float[] matrix);

  long z(lf1 other, long value);
}
