package app.resources;

import com.example.universaltvremote.R;

/**
 * Fields are non-final, so they are not compile-time constants and cannot be switch case labels.
 */
public abstract class StyleRes {


		public static int stylea = 2131951635;
		public static int styleb = 2131951637;
		public static int stylec = 2131951643;

		/** The names the code reads, from R. */
		public static int bottom_sheet_video = R.raw.bottom_sheet_video;
		public static int introVideo = R.raw.intro_video;
		/** The raw videos the code reads by name, from R. */
}
