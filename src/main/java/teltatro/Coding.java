package teltatro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Static helpers that move images between files, bitmaps and Base64 text.
 */
public abstract class Coding
{
  protected Coding()
  {
  }

  /**
   * Decodes the image file path/name; null when it is missing or not an image.
   */
  public static Bitmap Load(String path, String name)
  {
    return BitmapFactory.decodeFile(new File(path, name).getPath());
  }

  /**
   * Writes bitmap to path/name, as PNG when the name ends in ".png", else as JPEG with the given
   * quality (0..100). Returns false when the file cannot be written.
   */
  public static boolean Save(Bitmap bitmap, String path, String name, int quality)
  {
    // try-with-resources closes the file even when compress throws.
    try (OutputStream out = new FileOutputStream(new File(path, name)))
    {
      // For PNG the quality value is ignored. compress returns false when encoding fails.
      return bitmap.compress(formatOf(name), quality, out);
    }
    catch (IOException e)
    {
      // A missing directory also lands here, since FileNotFoundException is an IOException.
      return false;
    }
  }

  /**
   * JPEG-compresses bitmap with the given quality and returns the bytes as Base64 text.
   */
  public static String BitmapToString(Bitmap bitmap, int quality)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    // NO_WRAP keeps the text on one line with no line breaks.
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
  }

  /**
   * The Base64 text of the file path/name as it is stored; null when it cannot be read.
   */
  public static String BitmapToString2(String path, String name)
  {
    try
    {
      // The file bytes are encoded as they are, with no decode or re-compression, unlike
      // BitmapToString3.
      return Base64.encodeToString(Files.readAllBytes(new File(path, name).toPath()), Base64.NO_WRAP);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * Loads path/name and returns it JPEG-compressed with the given quality, as Base64 text.
   */
  public static String BitmapToString3(String path, String name, int quality)
  {
    Bitmap bitmap = Load(path, name);
    if (bitmap == null) return null;
    return BitmapToString(bitmap, quality);
  }

  /**
   * Decodes Base64 image bytes to a bitmap; null when they are not an image.
   */
  public static Bitmap StringToBitmap(String encString)
  {
    // DEFAULT accepts text with line breaks. Text that is not Base64 makes decode throw
    // IllegalArgumentException.
    byte[] bytes = Base64.decode(encString, Base64.DEFAULT);
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
  }

  /**
   * Writes the Base64-decoded bytes unchanged to path/name.
   */
  public static boolean StringToBitmap2(String encString, String path, String name)
  {
    try
    {
      // Creates the file or overwrites an existing one.
      Files.write(new File(path, name).toPath(), Base64.decode(encString, Base64.DEFAULT));
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /**
   * Decodes Base64 image bytes and saves the image to path/name with the given quality.
   */
  public static boolean StringToBitmap3(String encString, String path, String name, int quality)
  {
    Bitmap bitmap = StringToBitmap(encString);
    if (bitmap == null) return false;
    return Save(bitmap, path, name, quality);
  }

  private static Bitmap.CompressFormat formatOf(String name)
  {
    // Lower-casing makes ".PNG" match too. Every other extension gives JPEG.
    if (name.toLowerCase().endsWith(".png")) return Bitmap.CompressFormat.PNG;
    return Bitmap.CompressFormat.JPEG;
  }
}
