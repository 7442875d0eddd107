// Stand-in for the DateUtils code module: the period between two times, kept in whole seconds (the one
// unit the app reads).
package b4a.example;

import anywheresoftware.b4a.BA;

public class dateutils {
	public static class _period {
		public boolean IsInitialized;
		public int Seconds;

		public void Initialize() {
			IsInitialized = true;
			Seconds = 0;
		}
	}

	public static _period _periodbetween(BA ba, long start, long end) {
		_period p = new _period();
		p.Initialize();
		p.Seconds = (int) ((end - start) / 1000);
		return p;
	}
}
