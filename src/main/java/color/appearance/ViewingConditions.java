/*
 * Computes once, in make, the CAM16 factors that depend only on the viewing conditions, so
 * conversions can read them as fields. make turns the white point into cone responses and derives
 * the surround, adaptation, luminance-level and background factors from them. It stores the
 * results through the private constructor.
 */
package color.appearance;

/**
 * The CAM16 viewing-condition factors that CamColor reads. DEFAULT is a D65 white point, an
 * adapting luminance of 200/π times the luminance of L* 50, an L* 50 background and an average
 * surround, without discounting the illuminant.
 */
public final class ViewingConditions {
    /**
     * yFromLstar(50) ≈ 18.42, so the luminance is 63.66 × 0.1842 ≈ 11.73. A surround of 2.0 gives
     * F = 1.0.
     */
    public static final ViewingConditions DEFAULT = make(new float[]{95.047F, 100.0F, 108.883F},
            (float) (200.0 / Math.PI * yFromLstar(50.0F) / 100.0), 50.0F, 2.0F, false);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    private static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discountingIlluminant) {
        float[][] toCam = ColorTransforms.XYZ_TO_CAM16RGB;
        float rW = whitePoint[0] * toCam[0][0] + whitePoint[1] * toCam[0][1] + whitePoint[2] * toCam[0][2];
        float gW = whitePoint[0] * toCam[1][0] + whitePoint[1] * toCam[1][1] + whitePoint[2] * toCam[1][2];
        float bW = whitePoint[0] * toCam[2][0] + whitePoint[1] * toCam[2][1] + whitePoint[2] * toCam[2][2];
        float f = 0.8F + surround / 10.0F;
        // c is linear in F on each side of 0.9: F = 1.0 gives 0.69, F = 0.9 gives 0.59 and F = 0.8
        // gives 0.525.
        float c = f >= 0.9F ? lerp(0.59F, 0.69F, (f - 0.9F) * 10.0F) : lerp(0.525F, 0.59F, (f - 0.8F) * 10.0F);
        // Degree of adaptation to the white point, from 0 (none) to 1 (full).
        float d = discountingIlluminant ? 1.0F
                : f * (1.0F - (1.0F / 3.6F) * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F));
        d = Math.max(0.0F, Math.min(1.0F, d));
        // Each channel blends full scaling to the white (100 over its response) with no scaling,
        // weighted by d.
        float[] rgbD = {d * (100.0F / rW) + 1.0F - d, d * (100.0F / gW) + 1.0F - d, d * (100.0F / bW) + 1.0F - d};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // When luminance is high, k is small and k4 is near 0, so the cube-root term dominates;
        // when luminance is near 0, the linear term takes over.
        float fl = k4 * adaptingLuminance + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // For the default, n ≈ 18.42 / 100 ≈ 0.184, so z ≈ 1.48 + 0.429 ≈ 1.909 and nbb ≈ 0.725 /
        // 0.713 ≈ 1.017. ncb receives the same value.
        float n = yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48F + (float) Math.sqrt(n);
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {(float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42), (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        float[] rgbA = {400.0F * rgbAFactors[0] / (rgbAFactors[0] + 27.13F),
                400.0F * rgbAFactors[1] / (rgbAFactors[1] + 27.13F), 400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)};
        float aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    // The relative luminance (0..100) of a CIE L* value.
    private static float yFromLstar(float lstar) {
        if (lstar > 8.0F) {
            float cube = (lstar + 16.0F) / 116.0F;
            return cube * cube * cube * 100.0F;
        }
        // Below L* 8 the curve is linear; at L* 8 both branches give about 0.886, so the two
        // pieces meet.
        return lstar / 903.2963F * 100.0F;
    }
}
