package app.svg.pathparser;

import android.graphics.Color;

/** Converts CIE XYZ under D65 (Y from 0 to 100) to an opaque sRGB colour. */
public final class ColorConverter {
    private ColorConverter() {}

    public static int xyzToArgb(float x, float y, float z) {
        x /= 100.0F;
        y /= 100.0F;
        z /= 100.0F;
        float rL = x * 3.2406F + y * -1.5372F + z * -0.4986F;
        float gL = x * -0.9689F + y * 1.8758F + z * 0.0415F;
        float bL = x * 0.0557F + y * -0.204F + z * 1.057F;
        return Color.rgb(toChannel(rL), toChannel(gL), toChannel(bL));
    }

    // Applies the sRGB transfer curve and clamps to 0..255.
    private static int toChannel(float linear) {
        float encoded = linear > 0.0031308F ? 1.055F * (float) Math.pow(linear, 1.0 / 2.4) - 0.055F : linear * 12.92F;
        return Math.round(Math.max(0.0F, Math.min(1.0F, encoded)) * 255.0F);
    }
}
