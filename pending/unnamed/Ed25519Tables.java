/*
 * Builds the Ed25519 constants and lookup tables once, when the class loads, using BigInteger
 * arithmetic modulo the prime 2^255 − 19. The static block derives d, 2d, the square root of −1
 * and the base point, then fills both tables by repeated addPoints calls. toPrecomp turns each
 * affine point into the (y+x, y−x, 2dxy) form, and toFieldBytes with FieldCodec.expand turns each
 * field value into the long-array form stored in the public fields.
 */
package unnamed;

import java.lang.reflect.Array;
import java.math.BigInteger;

public abstract class Ed25519Tables
{
  public static final BigInteger FIELD_PRIME;
  public static final BigInteger CURVE_D;
  public static final BigInteger CURVE_2D;
  public static final long[] D_LONGS;
  public static final long[] D2_LONGS;
  public static final long[] SQRT_M1_LONGS;
  public static final PrecomputedPoint[][] PRECOMP_TABLE;
  public static final PrecomputedPoint[] BASE_TABLE;
  
  static {
    FIELD_PRIME = BigInteger.valueOf(2L).pow(255).subtract(BigInteger.valueOf(19L));
    CURVE_D = BigInteger.valueOf(-121665L).multiply(BigInteger.valueOf(121666L).modInverse(Ed25519Tables.FIELD_PRIME)).mod(Ed25519Tables.FIELD_PRIME);
    CURVE_2D = BigInteger.valueOf(2L).multiply(Ed25519Tables.CURVE_D).mod(Ed25519Tables.FIELD_PRIME);
    // 2^((p−1)/4) is a square root of −1 mod p; it corrects the candidate root below and is also
    // stored as SQRT_M1_LONGS.
    final BigInteger modPow = BigInteger.valueOf(2L).modPow(Ed25519Tables.FIELD_PRIME.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4L)), Ed25519Tables.FIELD_PRIME);
    MutablePair basePoint = new MutablePair(8, false);
    final BigInteger baseY = BigInteger.valueOf(4L).multiply(BigInteger.valueOf(5L).modInverse(Ed25519Tables.FIELD_PRIME)).mod(Ed25519Tables.FIELD_PRIME);
    basePoint.second = baseY;
    // Solving −x² + y² = 1 + d·x²·y² for x gives x² = (y² − 1)/(d·y² + 1), with y = 4/5 for the
    // base point; the next modPow reduces the result mod p.
    final BigInteger xSquared = baseY.pow(2).subtract(BigInteger.ONE).multiply(Ed25519Tables.CURVE_D.multiply(baseY.pow(2)).add(BigInteger.ONE).modInverse(Ed25519Tables.FIELD_PRIME));
    // Because p ≡ 5 mod 8, c = (x²)^((p+3)/8) squares to either x² or −x²; in the second case the
    // check below multiplies c by √−1.
    BigInteger c = xSquared.modPow(Ed25519Tables.FIELD_PRIME.add(BigInteger.valueOf(3L)).divide(BigInteger.valueOf(8L)), Ed25519Tables.FIELD_PRIME);
    if (!c.pow(2).subtract(xSquared).mod(Ed25519Tables.FIELD_PRIME).equals(BigInteger.ZERO)) {
      c = c.multiply(modPow).mod(Ed25519Tables.FIELD_PRIME);
    }
    // Of the two roots ±c the even one is kept, which fixes the sign of the base point's x.
    basePoint.first = c.testBit(0) ? Ed25519Tables.FIELD_PRIME.subtract(c) : c;
    D_LONGS = FieldCodec.expand(toFieldBytes(Ed25519Tables.CURVE_D));
    D2_LONGS = FieldCodec.expand(toFieldBytes(Ed25519Tables.CURVE_2D));
    SQRT_M1_LONGS = FieldCodec.expand(toFieldBytes(modPow));
    PRECOMP_TABLE = (PrecomputedPoint[][])Array.newInstance(PrecomputedPoint.class, 32, 8);
    // Row i holds the multiples 1..8 of the base point times 256^i
    MutablePair point = basePoint;
    for (int i = 0; i < 32; ++i) {
      MutablePair current = point;
      for (int j = 0; j < 8; ++j) {
        Ed25519Tables.PRECOMP_TABLE[i][j] = toPrecomp(current);
        current = addPoints(current, point);
      }
      // Eight doublings multiply point by 2^8 = 256, so row i+1 starts at 256^(i+1)·B; for
      // example, row 1 column 2 holds 3·256·B.
      for (int k = 0; k < 8; ++k) {
        point = addPoints(point, point);
      }
    }
    // Adding 2B at each step fills BASE_TABLE with the odd multiples 1·B, 3·B, …, 15·B.
    final MutablePair doubled = addPoints(basePoint, basePoint);
    BASE_TABLE = new PrecomputedPoint[8];
    for (int l = 0; l < 8; ++l) {
      Ed25519Tables.BASE_TABLE[l] = toPrecomp(basePoint);
      basePoint = addPoints(basePoint, doubled);
    }
  }
  
  /**
   * Applies the Edwards addition law x3 = (x1y2 + x2y1)/(1 + d·x1x2y1y2), y3 = (y1y2 + x1x2)/(1 −
   * d·x1x2y1y2), all mod p. Passing the same point twice doubles it, which the table loops rely
   * on.
   */
  public static MutablePair addPoints(final MutablePair p, final MutablePair q) {
    final MutablePair put = new MutablePair(8, false);
    final BigInteger prime = Ed25519Tables.FIELD_PRIME;
    final BigInteger modInverse = BigInteger.ONE.add(Ed25519Tables.CURVE_D.multiply(((BigInteger)p.first).multiply((BigInteger)q.first).multiply((BigInteger)p.second).multiply((BigInteger)q.second)).mod(prime)).modInverse(prime);
    put.first = ((BigInteger)p.first).multiply((BigInteger)q.second).add(((BigInteger)q.first).multiply((BigInteger)p.second)).multiply(modInverse).mod(prime);
    final BigInteger c = BigInteger.ONE.subtract(Ed25519Tables.CURVE_D.multiply(((BigInteger)p.first).multiply((BigInteger)q.first).multiply((BigInteger)p.second).multiply((BigInteger)q.second)).mod(prime)).modInverse(prime);
    put.second = ((BigInteger)p.second).multiply((BigInteger)q.second).add(((BigInteger)p.first).multiply((BigInteger)q.first)).multiply(c).mod(prime);
    return put;
  }
  
  /**
   * Storing y+x, y−x and 2d·x·y lets later point additions use the table without divisions; each
   * value is reduced with mod, so y−x is non-negative before it is encoded.
   */
  public static PrecomputedPoint toPrecomp(final MutablePair point) {
    final BigInteger prime = Ed25519Tables.FIELD_PRIME;
    return new PrecomputedPoint(FieldCodec.expand(toFieldBytes(((BigInteger)point.second).add((BigInteger)point.first).mod(prime))), FieldCodec.expand(toFieldBytes(((BigInteger)point.second).subtract((BigInteger)point.first).mod(prime))), FieldCodec.expand(toFieldBytes(Ed25519Tables.CURVE_2D.multiply((BigInteger)point.first).multiply((BigInteger)point.second).mod(prime))));
  }
  
  // Encodes the value as 32 little-endian bytes
  public static byte[] toFieldBytes(final BigInteger value) {
    final int n = 32;
    final byte[] array = new byte[n];
    final byte[] byteArray = value.toByteArray();
    // toByteArray is big-endian and may be shorter than 32 bytes, so it is right-aligned in the
    // zeroed buffer before the reversal; values from 0 to p−1 need at most 32 bytes.
    System.arraycopy(byteArray, 0, array, 32 - byteArray.length, byteArray.length);
    for (int i = 0; i < n / 2; ++i) {
      final byte b = array[i];
      array[i] = array[n - 1 - i];
      array[n - 1 - i] = b;
    }
    return array;
  }
}
