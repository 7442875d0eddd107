/*
 * Robolectric tests for MF_Image's bitmap effects, convolution filters, masking and Base64 coding.
 * Each runs on small solid bitmaps, so single pixels can be checked against hand-worked values.
 */
package teltatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MF_ImageTest {
    private final MF_Image img = new MF_Image();

    /**
     * ARGB_8888 keeps alpha, which the grayscale and mask tests read.
     */
    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void grayscaleWeighsChannelsAndKeepsAlpha() {
        int p = img.EffectGrayscale(solid(2, 2, 0x80ff0000)).getPixel(1, 1);
        assertEquals(0x80353535, p); // red 255 -> 53, alpha 0x80 kept
    }

    @Test
    public void posterizeKeepsWhiteWhite() {
        assertEquals(Color.WHITE, img.EffectPosterize(solid(1, 1, Color.WHITE), 10).getPixel(0, 0));
    }

    @Test
    public void filtersDivideByFactorAddOffsetAndClamp() {
        Bitmap dot = solid(3, 3, Color.BLACK);
        dot.setPixel(1, 1, Color.WHITE);
        assertEquals(0xff1c1c1c, img.FilterBlur(dot).getPixel(1, 1)); // 255 / 9 = 28
        int grey = Color.rgb(90, 90, 90);
        assertEquals(grey, img.FilterSmooth(solid(3, 3, grey)).getPixel(1, 1)); // smoothing keeps a flat area

        Bitmap row = solid(3, 1, Color.BLACK);
        row.setPixel(1, 0, Color.rgb(90, 90, 90));
        row.setPixel(2, 0, Color.rgb(180, 180, 180));
        Bitmap emboss = img.FilterEmboss(row); // top-left minus bottom-right, plus 127
        // 37 = 0 - 90 + 127, with the grey 90 at (1,0) being subtracted.
        assertEquals(Color.rgb(37, 37, 37), emboss.getPixel(0, 0));
        assertEquals(Color.BLACK, emboss.getPixel(1, 0)); // 0 - 180 + 127 clamps to 0
    }

    @Test
    public void maskedBitmapTakesAlphaFromTheMaskFile() {
        String dir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        Bitmap mask = solid(16, 16, Color.BLACK);
        // Makes the left half of the mask (x 0 to 7) white and leaves the right half black.
        for (int y = 0; y < 16; y++) for (int x = 0; x < 8; x++) mask.setPixel(x, y, Color.WHITE);
        assertTrue(img.SaveBitmap(solid(16, 16, Color.RED), dir, "photo.jpg", 100));
        // The mask is saved under the photo's base name plus _mask, which is how LoadMaskedBitmap
        // finds it from "photo" alone.
        assertTrue(img.SaveBitmap(mask, dir, "photo_mask.jpg", 100));

        Bitmap m = img.LoadMaskedBitmap(dir, "photo");
        // Under the white half of the mask, the pixel keeps the photo's red at full alpha.
        // Thresholds are used instead of exact values because the images pass through saved files.
        assertTrue(Color.alpha(m.getPixel(1, 1)) > 250 && Color.red(m.getPixel(1, 1)) > 250);
        // Under the black half, alpha is near zero.
        assertTrue(Color.alpha(m.getPixel(14, 1)) < 5);
        // A 16 by 16 mask against a 2 by 2 bitmap gives null.
        assertNull(img.CreateMaskedBitmap(solid(2, 2, Color.RED), mask));
    }

    @Test
    public void codingRoundTripsThroughBase64() {
        String dir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        String enc = img.BitmapToString(solid(8, 4, Color.BLUE), 100);
        Bitmap back = img.StringToBitmap(enc);
        assertEquals(8, back.getWidth());
        assertEquals(4, back.getHeight());
        // Colours after the round trip are compared with margins rather than exactly.
        assertTrue(Color.blue(back.getPixel(3, 2)) > 250 && Color.red(back.getPixel(3, 2)) < 5);

        assertTrue(img.StringToBitmap2(enc, dir, "b.jpg"));
        // The equality shows that the file written from the decoded string reads back as the very
        // same Base64 text.
        assertEquals(enc, img.BitmapToString2(dir, "b.jpg"));
    }
}
