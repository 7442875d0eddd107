// Stand-in for the BitmapCreator library's BCPath module: only its brush type, a bitmap that fills shapes.
package b4a.example;

import android.graphics.Bitmap;

public class bcpath {
	public static class _bcbrush {
		public boolean IsInitialized;
		public Bitmap Src;

		public void Initialize() {
			IsInitialized = true;
			Src = null;
		}
	}
}
