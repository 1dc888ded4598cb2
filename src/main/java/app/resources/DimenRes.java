package app.resources;

import com.example.universaltvremote.R;

/**
 * Fields are non-final, so they are not compile-time constants and cannot be switch case labels.
 */
public abstract class DimenRes {


		public static int dimena = 2131166806;
		public static int dimenb = 2131166807;

		/** The names the code reads, from R. */
		public static int pageMargin = R.dimen.pageMargin;
		public static int pageWidth = R.dimen.pageWidth;
}
