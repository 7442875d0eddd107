/*
 * A single instance-method entry point for image work. It offers packing and unpacking of ARGB
 * ints, colour effects that forward to Effects, and fixed 3x3 kernels handed to
 * Convolution.Convolution3x3 with a factor and an offset. It also builds alpha-masked bitmaps from
 * a colour image and a separate mask image, deriving the file names to load. Loading, saving and
 * string encoding all pass straight through to Coding. The object keeps no state, so calls need no
 * order.
 */
package teltatro;

import android.graphics.Bitmap;

public class MF_Image
{
  /**
   * Returns the channels in the order alpha, red, green, blue, each 0 to 255.
   */
  public int[] ARGBget(int srcColor)
  {
    int[] result = new int[4];
    result[0] = (srcColor >> 24) & 0xff;
    result[1] = (srcColor >> 16) & 0xff;
    result[2] = (srcColor >> 8) & 0xff;
    result[3] = srcColor & 0xff;
    return result;
  }

  /**
   * Takes the array in the same alpha, red, green, blue order that ARGBget produces. Any other
   * length yields opaque black, 0xff000000.
   */
  public int ARGBset(int[] ARGBarray)
  {
    if (ARGBarray.length != 4) return 0xff000000;
    // Each component is masked to its byte, so out-of-range values keep only their low 8 bits (256
    // becomes 0). For example, {255,16,32,48} packs to 0xFF102030.
    int mResult = ((ARGBarray[0] << 24) & 0xff000000) |
                  ((ARGBarray[1] << 16) & 0x00ff0000) |
                  ((ARGBarray[2] << 8) & 0x0000ff00) |
                  (ARGBarray[3] & 0xff);

    return mResult;
  }

  /**
   * Works like ARGBset but takes the four components separately, with the same masking.
   */
  public int ARGBset2(int a, int r, int g, int b)
  {
    int mResult = ((a << 24) & 0xff000000) |
                  ((r << 16) & 0x00ff0000) |
                  ((g << 8) & 0x0000ff00) |
                  (b & 0xff);

    return mResult;
  }

  public Bitmap EffectGrayscale(Bitmap src)
  {
    return Effects.Grayscale(src);
  }

  public Bitmap EffectInvert(Bitmap src)
  {
    return Effects.Invert(src);
  }

  public Bitmap EffectPosterize(Bitmap src, int size)
  {
    return Effects.Posterize(src, size);
  }

  public Bitmap EffectSepia(Bitmap src, int depth)
  {
    return Effects.Sepia(src, depth);
  }

  public Bitmap EffectSwapGB(Bitmap src)
  {
    return Effects.SwapGB(src);
  }

  public Bitmap EffectSwapRB(Bitmap src)
  {
    return Effects.SwapRB(src);
  }

  public Bitmap EffectSwapRG(Bitmap src)
  {
    return Effects.SwapRG(src);
  }

  /**
   * All nine weights are 1 and the factor is 9, which equals their sum.
   */
  public Bitmap FilterBlur(Bitmap src)
  {
    int Matrix[] = {1, 1, 1, 1, 1, 1, 1, 1, 1};
    return Convolution.Convolution3x3(src, Matrix, 9, 0);
  }

  public Bitmap FilterConvolution3x3(Bitmap src, int[] Matrix, int Factor, int Offset)
  {
    return Convolution.Convolution3x3(src, Matrix, Factor, Offset);
  }

  /**
   * true selects the 4-neighbour Laplacian kernel and false the 8-neighbour one. Both kernels'
   * weights sum to 0.
   */
  public Bitmap FilterEdge(Bitmap src, boolean vhorNot)
  {
    int Matrix[] = null;

    if (vhorNot)
    {
      Matrix = new int[]{0, 1, 0, 1, -4, 1, 0, 1, 0};
    }
    else
    {
      Matrix = new int[]{1, 1, 1, 1, -8, 1, 1, 1, 1};
    }

    return Convolution.Convolution3x3(src, Matrix, 1, 0);
  }

  /**
   * The only nonzero weights are the top-left and bottom-right corners, with opposite signs, and
   * an offset of 127 is passed.
   */
  public Bitmap FilterEmboss(Bitmap src)
  {
    int Matrix[] = {1, 0, 0, 0, 0, 0, 0, 0, -1};
    return Convolution.Convolution3x3(src, Matrix, 1, 127);
  }

  /**
   * true uses a diagonal kernel whose weights sum to 1, with offset 0. false compares the centre
   * (weight 2) against the top-left (weight -2), with offset 127.
   */
  public Bitmap FilterEngrave(Bitmap src, boolean vhorNot)
  {
      int Matrix[] = null;

      if (vhorNot)
      {
        Matrix = new int[]{-2, -1, 0, -1, 1, 1, 0, 1, 2};
        return Convolution.Convolution3x3(src, Matrix, 1, 0);
      }
      else
      {
        Matrix = new int[]{-2, 0, 0, 0, 2, 0, 0, 0, 0};
        return Convolution.Convolution3x3(src, Matrix, 1, 127);
      }
  }

  /**
   * The centre weight 6 minus four neighbours gives a sum of 2, which is the factor passed.
   */
  public Bitmap FilterSharpen(Bitmap src)
  {
    int Matrix[] = {0, -1, 0, -1, 6, -1, 0, -1, 0};
    return Convolution.Convolution3x3(src, Matrix, 2, 0);
  }

  /**
   * The eight neighbours at 1 plus a centre at 4 sum to 12, which matches the factor.
   */
  public Bitmap FilterSmooth(Bitmap src)
  {
      int Matrix[] = {1, 1, 1, 1, 4, 1, 1, 1, 1};
      return Convolution.Convolution3x3(src, Matrix, 12, 0);
  }

  /**
   * The top row is negative and the bottom row positive, weighted 1, 2, 1, with a centre weight of
   * 1.
   */
  public Bitmap FilterSobel(Bitmap src)
  {
    int Matrix[] = {-1, -2, -1, 0, 1, 0, 1, 2, 1};
    return Convolution.Convolution3x3(src, Matrix, 1, 0);
  }

  public Bitmap LoadBitmap(String path, String name)
  {
    return Coding.Load(path, name);
  }

  /**
   * Builds an ARGB_8888 image whose RGB comes from colorbm and whose alpha comes from alphabm. It
   * returns null when the two sizes differ.
   */
  public Bitmap CreateMaskedBitmap(Bitmap colorbm, Bitmap alphabm)
  {
    if (alphabm.getWidth() != colorbm.getWidth() || alphabm.getHeight() != colorbm.getHeight()) return null;

    int bmWidth = colorbm.getWidth();
    int bmHeight = colorbm.getHeight();

    if (bmWidth != alphabm.getWidth() || bmHeight != alphabm.getHeight()) throw new IllegalStateException("image size mismatch!");
    Bitmap result = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888);

    int row = 0;
    int colorbmRow[] = new int[bmWidth];
    int alphabmRow[] = new int[bmWidth];

    do
    {
      colorbm.getPixels(colorbmRow, 0, bmWidth, 0, row, bmWidth, 1);
      alphabm.getPixels(alphabmRow, 0, bmWidth, 0, row, bmWidth, 1);
      int col = 0;
      do
      {
        int color = colorbmRow[col];
        int alpha = alphabmRow[col];
        color = color & 0x00ffffff;
        // The mask's red byte moves into the alpha position. For example, a mask pixel 0xFF804020
        // yields alpha 0x80, so a gray mask maps brightness to opacity.
        alpha = (alpha << 8) & 0xff000000;
        color = color | alpha;
        colorbmRow[col] = color;
      } while (++col != bmWidth);
      result.setPixels(colorbmRow, 0, bmWidth, 0, row, bmWidth, 1);
    } while (++row != bmHeight);
    // The density follows the colour image.
    result.setDensity(colorbm.getDensity());
    return result;
  }

  /**
   * Derives both file names from one name. "photo.JPG" loads "photo.JPG" and "photo_mask.JPG",
   * keeping the extension's case. "photo" loads "photo.jpg" and "photo_mask.jpg". "photo.png"
   * becomes "photo.png.jpg" and "photo.png_mask.jpg".
   */
  public Bitmap LoadMaskedBitmap(String path, String name)
  {
    String usedMaskExt = ".jpg";
    String usedColorExt = ".jpg";
    String usedMaskName = null;
    // name must have at least four characters, or substring throws
    // StringIndexOutOfBoundsException.
    String fileExt = name.substring(name.length() - 4);
    String lowerExt = fileExt.toLowerCase();

    if (lowerExt.equals(".jpg"))
    {
      usedMaskName = name.substring(0, name.length() - 4);
      usedMaskName = usedMaskName + "_mask";
      usedMaskName = usedMaskName + fileExt;
    }
    else
    {
      usedMaskName = name + "_mask";
      usedMaskName = usedMaskName + usedMaskExt;
      name = name + usedColorExt;
    }

    Bitmap colorbm = Coding.Load(path, name);
    Bitmap alphabm = Coding.Load(path, usedMaskName);

    return CreateMaskedBitmap(colorbm, alphabm);
  }

  /**
   * Takes the colour and mask names separately and appends ".jpg" to each one that does not
   * already end in it, ignoring case. Each name needs at least four characters for the substring
   * call.
   */
  public Bitmap LoadMaskedBitmap2(String path, String name1, String name2)
  {
    String colorName = null;
    String maskName = null;
    String fileExt = name1.substring(name1.length() - 4);
    String lowerExt = fileExt.toLowerCase();

    if (lowerExt.equals(".jpg")) colorName = name1;
    else colorName = name1 + ".jpg";

    fileExt = name2.substring(name2.length() - 4);
    lowerExt = fileExt.toLowerCase();

    if (lowerExt.equals(".jpg")) maskName = name2;
    else maskName = name2 + ".jpg";

    Bitmap colorbm = Coding.Load(path, colorName);
    Bitmap alphabm = Coding.Load(path, maskName);

    return CreateMaskedBitmap(colorbm, alphabm);
  }

  /**
   * This and the following string-encoding methods forward their arguments unchanged to Coding and
   * return its result.
   */
  public boolean SaveBitmap(Bitmap bitmap, String path, String name, int quality)
  {
    return Coding.Save(bitmap, path, name, quality);
  }

  public String BitmapToString(Bitmap bitmap, int quality)
  {
    return Coding.BitmapToString(bitmap, quality);
  }

  public Bitmap StringToBitmap(String encString)
  {
    return Coding.StringToBitmap(encString);
  }

  public boolean StringToBitmap2(String encString, String path, String name)
  {
    return Coding.StringToBitmap2(encString, path, name);
  }

  public boolean StringToBitmap3(String encString, String path, String name, int quality)
  {
    return Coding.StringToBitmap3(encString, path, name, quality);
  }

  public String BitmapToString2(String path, String name)
  {
    return Coding.BitmapToString2(path, name);
  }

  public String BitmapToString3(String path, String name, int quality)
  {
    return Coding.BitmapToString3(path, name, quality);
  }

  /**
   * Returns a fixed string literal; nothing here computes it.
   */
  public String Version()
  {
      String mResult = "1.07";
      return mResult;
  }

  public String Copyright()
  {
    String mResult = "Alex Sample - © 2014 - http://www.imagetools.example";
    return mResult;
  }
}
