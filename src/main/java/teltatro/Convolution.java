package teltatro;

import android.graphics.Bitmap;

public abstract class Convolution
{
  protected Convolution()
  {
  }

  /**
   * Applies a row-major 3x3 kernel to each colour channel: value = sum / factor + offset, clamped
   * to 0..255. Alpha and density are kept; pixels outside the edge repeat the nearest edge pixel.
   * Returns a new ARGB_8888 bitmap and leaves src untouched.
   */
  public static Bitmap Convolution3x3(Bitmap src, int[] matrix, int factor, int offset)
  {
    Bitmap src2;

    // A copy is made only when the config differs; src itself is never written.
    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);

    int[] pixels = new int[mWidth * mHeight];
    src2.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
    int[] mLine = new int[mWidth];

    for (int y = 0; y < mHeight; y++)
    {
      for (int x = 0; x < mWidth; x++)
      {
        int r = 0, g = 0, b = 0;

        for (int k = 0; k < 9; k++)
        {
          // k runs row by row: dx = k%3-1, dy = k/3-1, so k=4 is the centre. Coordinates are
          // clamped to the edges.
          int sx = Math.min(mWidth - 1, Math.max(0, x + (k % 3) - 1));
          int sy = Math.min(mHeight - 1, Math.max(0, y + (k / 3) - 1));
          int pixel = pixels[sy * mWidth + sx];
          r += matrix[k] * ((pixel >> 16) & 0xff);
          g += matrix[k] * ((pixel >> 8) & 0xff);
          b += matrix[k] * (pixel & 0xff);
        }

        // Alpha comes from the centre pixel. Integer division truncates before the offset is
        // added. Example: all-ones kernel, factor 9, offset 0 gives a box blur. A factor of 0
        // throws ArithmeticException.
        mLine[x] = (pixels[y * mWidth + x] & 0xff000000) | (clamp(r / factor + offset) << 16)
            | (clamp(g / factor + offset) << 8) | clamp(b / factor + offset);
      }

      // Results go to dest row by row and sums always read the original pixels, so earlier output
      // never feeds later pixels.
      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);
    }

    dest.setDensity(src.getDensity());

    return dest;
  }

  private static int clamp(int value)
  {
    return value < 0 ? 0 : (value > 255 ? 255 : value);
  }
}
