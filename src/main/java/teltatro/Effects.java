/*
 * Static colour effects that each return a new bitmap the same size as the input, leaving the
 * input untouched. Every method follows the same path: take an ARGB_8888 view of the source,
 * create an empty destination with that config, then read, rewrite and write back one row at a
 * time through a single reusable int buffer. Each pixel is transformed on its own, with no
 * neighbours involved, and alpha is preserved. The result copies the density of the original
 * source.
 */
package teltatro;

import android.graphics.Bitmap;

public abstract class Effects
{
  protected Effects()
  {
  }

  /**
   * Converts to luminance with integer weights 21, 71 and 8 for red, green and blue, which sum to
   * 100. For example, r=200, g=100, b=50 gives 4200+7100+400=11700, and 11700/100=117 goes into
   * all three channels.
   */
  public static Bitmap Grayscale(Bitmap src)
  {
    Bitmap src2;

    // Other configs are copied to ARGB_8888 so that dest, created with src2's config, is always
    // ARGB_8888. An input that is already ARGB_8888 is only read, never written.
    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, src2.getConfig());

    // One row buffer is reused for every row, so memory grows with width, not with the whole
    // image.
    int[] mLine = new int[mWidth];

    int y = 0;

    do
    {
      src2.getPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      int x = 0;
      do
      {
        int pixel = mLine[x];

        int r = (pixel >> 16) & 0xff;
        int g = (pixel >> 8) & 0xff;
        int b = pixel & 0xff;

        // The result is at most 255*100/100=255, so the mask only guards the byte range.
        int result = (21 * r) + (71 * g) + (b << 3);
        result /= 100;
        result &= 0xff;

        // Only the alpha byte survives before the three equal gray bytes are ORed in.
        pixel = pixel & 0xff000000;
        pixel = pixel | (result << 16) | (result << 8) | result;

        mLine[x] = pixel;
        x++;
      } while (x != mWidth);

      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      y++;
    } while (y != mHeight);

    // Density comes from the original src, not from the converted copy, so the result displays at
    // the caller's scale.
    dest.setDensity(src.getDensity());

    return dest;
  }

  /**
   * Replaces each colour channel with 255 minus itself and leaves alpha alone. For example,
   * 0x80102030 becomes 0x80EFDFCF.
   */
  public static Bitmap Invert(Bitmap src)
  {
    Bitmap src2;

    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, src2.getConfig());

    int[] mLine = new int[mWidth];

    int y = 0;

    do
    {
      src2.getPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      int x = 0;
      do
      {
        int pixel = mLine[x];

        int a = pixel & 0xff000000;
        int r = 255 - ((pixel >> 16) & 0xff);
        int g = 255 - ((pixel >> 8) & 0xff);
        int b = 255 - (pixel & 0xff);

        pixel = a | (r << 16) | (g << 8) | b;

        mLine[x] = pixel;
        x++;
      } while (x != mWidth);

      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      y++;
    } while (y != mHeight);

    dest.setDensity(src.getDensity());

    return dest;
  }

  /**
   * Snaps each channel to one of a few levels spaced colSize apart, using a 256-entry lookup
   * table. colSize must be nonzero, because zero makes the % operation throw ArithmeticException.
   */
  public static Bitmap Posterize(Bitmap src, int colSize)
  {
    Bitmap src2;

    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, src2.getConfig());

    int[] mLine = new int[mWidth];
    // The table is built once, so each pixel costs three array reads instead of arithmetic per
    // channel.
    int[] mColors = new int[256];

    int x = 0;
    do
    {
      int internal = x + (colSize / 2);
      // This rounds up to the next multiple of colSize, then subtracts 1. With colSize 64: 100
      // gives 132, then 132-4-1=127; 200 gives 232, then 232-40-1=191; 255 gives 287, then
      // 287-31-1=255.
      internal = internal - (internal % colSize) - 1;
      // Small inputs land on -1 (for example, 0 with colSize 64 gives 32-32-1) and are clamped to
      // 0. Large colSize values can exceed 255 and are clamped to 255.
      if (internal < 0) internal = 0;
      if (internal > 255) internal = 255;
      mColors[x] = internal;
      x++;
    } while (x != 256);

    int y = 0;

    do
    {
      src2.getPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      x = 0;
      do
      {
        int pixel = mLine[x];

        int r = mColors[(pixel >> 16) & 0xff];
        int g = mColors[(pixel >> 8) & 0xff];
        int b = mColors[pixel & 0xff];

        pixel = (pixel & 0xff000000) | (r << 16) | (g << 8) | b;

        mLine[x] = pixel;
        x++;
      } while (x != mWidth);

      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      y++;
    } while (y != mHeight);

    dest.setDensity(src.getDensity());

    return dest;
  }

  /**
   * Averages the three channels, then adds a warm tint of 2*depth to red and depth to green,
   * keeping blue at the average.
   */
  public static Bitmap Sepia(Bitmap src, int depth)
  {
    Bitmap src2;

    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    // depth is clamped to the range 1 to 255, so a zero or negative value still tints slightly.
    if (depth <= 0) depth = 1;
    if (depth > 255) depth = 255;

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, src2.getConfig());

    int[] mLine = new int[mWidth];

    int y = 0;
    do
    {
      src2.getPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      int x = 0;
      do
      {
        int pixel = mLine[x];

        int r = (pixel >> 16) & 0xff;
        int g = (pixel >> 8) & 0xff;
        int b = pixel & 0xff;

        // Example with depth 20 and r=100, g=150, b=200: m=150, so red is 190, green is 170 and
        // blue is 150.
        int m = (r + g + b) / 3;

        r = m + (depth << 1);
        g = m + depth;
        b = m;

        // Red and green can overflow a byte (red up to 255+510), so they are capped. Blue is the
        // average, so it never exceeds 255.
        if (g > 255) g = 255;
        if (r > 255) r = 255;

        pixel = (pixel & 0xff000000) | (r << 16) | (g << 8) | b;

        mLine[x] = pixel;
        x++;
      } while (x != mWidth);

      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      y++;
    } while (y != mHeight);

    dest.setDensity(src.getDensity());

    return dest;
  }

  /**
   * Exchanges the green and blue bytes. For example, 0xFF112233 becomes 0xFF113322.
   */
  public static Bitmap SwapGB(Bitmap src)
  {
    Bitmap src2;

    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, src2.getConfig());

    int[] mLine = new int[mWidth];

    int y = 0;

    do
    {
      src2.getPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      int x = 0;
      do
      {
        int pixel = mLine[x];

        // The mask keeps alpha and red in place. The shifts move blue up into the green slot and
        // green down into the blue slot.
        int a = pixel & 0xffff0000;
        int g = (pixel << 8) & 0xff00;
        int b = (pixel >> 8) & 0xff;

        pixel = a | g | b;

        mLine[x] = pixel;
        x++;
      } while (x != mWidth);

      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      y++;
    } while (y != mHeight);

    dest.setDensity(src.getDensity());

    return dest;
  }

  /**
   * Exchanges the red and blue bytes. For example, 0xFF112233 becomes 0xFF332211.
   */
  public static Bitmap SwapRB(Bitmap src)
  {
    Bitmap src2;

    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, src2.getConfig());

    int[] mLine = new int[mWidth];

    int y = 0;

    do
    {
      src2.getPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      int x = 0;
      do
      {
        int pixel = mLine[x];

        int a = pixel & 0xff00ff00;
        // Shifting left by 16 lifts blue into the red slot. Shifting right by 16 and masking
        // brings red down to the blue slot, and the mask discards the sign-extended alpha bits.
        int b = (pixel << 16) & 0x00ff0000;
        int r = (pixel >> 16) & 0x000000ff;

        pixel = a | b | r;

        mLine[x] = pixel;
        x++;
      } while (x != mWidth);

      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      y++;
    } while (y != mHeight);

    dest.setDensity(src.getDensity());

    return dest;
  }

  /**
   * Exchanges the red and green bytes while alpha and blue stay put. For example, 0xFF112233
   * becomes 0xFF221133.
   */
  public static Bitmap SwapRG(Bitmap src)
  {
    Bitmap src2;

    if (src.getConfig() == Bitmap.Config.ARGB_8888) src2 = src;
    else src2 = src.copy(Bitmap.Config.ARGB_8888, false);

    int mWidth = src2.getWidth();
    int mHeight = src2.getHeight();
    Bitmap dest = Bitmap.createBitmap(mWidth, mHeight, src2.getConfig());

    int[] mLine = new int[mWidth];

    int y = 0;

    do
    {
      src2.getPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      int x = 0;
      do
      {
        int pixel = mLine[x];

        int a = pixel & 0xff0000ff;
        int g = (pixel << 8) & 0x00ff0000;
        int r = (pixel >> 8) & 0x0000ff00;

        pixel = a | g | r;

        mLine[x] = pixel;
        x++;
      } while (x != mWidth);

      dest.setPixels(mLine, 0, mWidth, 0, y, mWidth, 1);

      y++;
    } while (y != mHeight);

    dest.setDensity(src.getDensity());

    return dest;
  }
}
