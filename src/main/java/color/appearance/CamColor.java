/*
 * Models a color in the CAM16 appearance space. fromArgb runs the forward transform from an sRGB
 * int through linear RGB, XYZ and adapted cone responses to hue, chroma and lightness. fromJch
 * builds the same kind of value directly from lightness, chroma and hue. toArgb runs the inverse
 * for given viewing conditions and hands the resulting XYZ to ColorConverter.xyzToArgb. Both
 * factories use ViewingConditions.DEFAULT and fill the CAM16-UCS fields: brightness is 1.7·J/(1 +
 * 0.007·J), and opponentA and opponentB are the a* and b* coordinates.
 */
package color.appearance;

import android.graphics.Color;

import app.svg.pathparser.ColorConverter;

public final class CamColor {
    public final float chroma;
    public final float hue;
    /**
     * Holds 1.7·J/(1 + 0.007·J), not a brightness derived from the viewing conditions: J = 50
     * gives 85 / 1.35 ≈ 62.96.
     */
    public final float brightness;
    public final float lightness;
    public final float opponentA;
    public final float opponentB;

    public CamColor(float hue, float chroma, float lightness, float brightness, float opponentA, float opponentB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.opponentA = opponentA;
        this.opponentB = opponentB;
    }

    // Appearance attributes of an sRGB color under the default viewing conditions.
    public static CamColor fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Only the red, green and blue channels are read, so the alpha channel of argb has no
        // effect.
        float red = ColorTransforms.linearized(Color.red(argb));
        float green = ColorTransforms.linearized(Color.green(argb));
        float blue = ColorTransforms.linearized(Color.blue(argb));
        // Linear sRGB to XYZ.
        float[][] toXyz = ColorTransforms.SRGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = toXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = toXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        // XYZ to cone responses.
        float[][] toCam = ColorTransforms.XYZ_TO_CAM16RGB;
        float[] rRow = toCam[0];
        float rC = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = toCam[1];
        float gC = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = toCam[2];
        float bC = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        float[] rgbD = conditions.rgbD;
        float flRoot = conditions.flRoot;
        float c = conditions.c;
        float aw = conditions.aw;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conditions.fl;
        // Adapted responses.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Each adapted response keeps the sign of its input and follows 400·x / (x + 27.13) with x
        // = (|v|·fl/100)^0.42, so it stays between -400 and 400.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // Opponent components.
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA * 20.0F)) / 20.0F;
        // u feeds the chroma term t. p2, multiplied by nbb and divided by aw, gives the lightness
        // ratio.
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;
        float hue = (float) Math.atan2(b, a) * 180.0F / (float) Math.PI;
        // atan2 returns -180° to 180°, so negative values are shifted into [0, 360): -30° becomes
        // 330°.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = (float) Math.PI * hue / 180.0F;
        float lightness = (float) Math.pow(p2 * conditions.nbb / aw, conditions.z * c) * 100.0F;
        // 3846.1538 equals 50000/13. Hues below 20.14° are taken as hue + 360 in the eccentricity
        // term.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * Math.PI / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        // Colorfulness M = flRoot·C is compressed as ln(1 + 0.0228·M)/0.0228, with 43.85965 being
        // 1/0.0228, and then split by hue into a* and b*.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    // Builds a color from lightness, chroma and hue under the default viewing conditions.
    public static CamColor fromJch(float lightness, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // hue and chroma are used as given, with no wrapping or clamping.
        float m = conditions.flRoot * chroma;
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = (float) Math.PI * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    // Converts back to an ARGB color under the given viewing conditions.
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or lightness sets alpha to 0 instead of dividing by sqrt(0). Lightness 0
        // then makes ac, p2 and all three responses 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        // The exponent 1/0.9 undoes the pow(t, 0.9) of the forward path.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * (float) Math.PI / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // These three lines invert the opponent equations, recovering the adapted responses from
        // p2, a and b.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Undo the response compression.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flScale = 100.0F / fl;
        float rC = Math.signum(rA) * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the chromatic adaptation that fromArgb applies by
        // multiplication.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // Cone responses back to XYZ.
        float[][] toXyz = ColorTransforms.CAM16RGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = toXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = toXyz[2];
        return ColorConverter.xyzToArgb(x, y, bF * zRow[2] + (gF * zRow[1] + rF * zRow[0]));
    }
}
