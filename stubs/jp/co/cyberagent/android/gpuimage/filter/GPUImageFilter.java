package jp.co.cyberagent.android.gpuimage.filter;

/* Stand-in for GPUImage (a renderer; it needs GL): GPUImageFilter, here a 4x5 colour matrix
 * (rows R, G, B, A; columns R, G, B, A, offset 0-255) applied to each pixel. The base filter
 * changes nothing. */
public class GPUImageFilter {
    private final float[] matrix;

    public GPUImageFilter() {
        this(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0});
    }

    protected GPUImageFilter(float[] matrix) {
        this.matrix = matrix;
    }

    /** A matrix that scales each colour by scale and adds offset. */
    protected static float[] scale(float red, float green, float blue, float offset) {
        return new float[]{red, 0, 0, 0, offset, 0, green, 0, 0, offset, 0, 0, blue, 0, offset, 0, 0, 0, 1, 0};
    }

    /** A saturation matrix: 0 gives grey, 1 the colours as they are. */
    protected static float[] saturation(float s) {
        float r = 0.213f * (1 - s);
        float g = 0.715f * (1 - s);
        float b = 0.072f * (1 - s);
        return new float[]{r + s, g, b, 0, 0, r, g + s, b, 0, 0, r, g, b + s, 0, 0, 0, 0, 0, 1, 0};
    }

    /** Passes each ARGB pixel through the matrix. */
    public void filter(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float[] in = {p >> 16 & 0xff, p >> 8 & 0xff, p & 0xff, p >>> 24};
            int[] out = new int[4];
            for (int row = 0; row < 4; row++) {
                float v = matrix[row * 5 + 4];
                for (int col = 0; col < 4; col++) {
                    v += matrix[row * 5 + col] * in[col];
                }
                out[row] = Math.max(0, Math.min(255, Math.round(v)));
            }
            pixels[i] = out[3] << 24 | out[0] << 16 | out[1] << 8 | out[2];
        }
    }

    /** There is nothing to release. */
    public void destroy() {
    }
}
