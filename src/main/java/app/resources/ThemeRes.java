/*
 * Holds five literal theme integers, themea through themee, and style ids copied from R.style when
 * the class initializes, all as mutable public static ints.
 */
package app.resources;

import com.example.universaltvremote.R;

public abstract class ThemeRes {


		public static int themea = 2132083055;
		public static int themeb = 2132083144;
		public static int themec = 2132083145;
		public static int themed = 2132083146;
		public static int themee = 2132083220;

		/** The names the code reads, from R. */
		public static int DialogTheme = R.style.DialogTheme;
		/**
		 * b reads R.style.bottomSheetDialogTheme, the same entry as the next field, while
		 * DialogTheme, dialogTheme and dialog_theme read three distinct R entries despite their
		 * similar names.
		 */
		public static int b = R.style.bottomSheetDialogTheme;
		public static int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
		public static int bottomSheetTheme = R.style.bottomSheetTheme;
		public static int bottom_sheet_dialog = R.style.bottom_sheet_dialog;
		public static int dialogTheme = R.style.dialogTheme;
		public static int dialog_theme = R.style.dialog_theme;
		public static int pairingDialog = R.style.pairingDialog;
		public static int pinDialog = R.style.pinDialog;
		public static int pinDialogTheme = R.style.pinDialogTheme;
		public static int premiumDialogTheme = R.style.premiumDialogTheme;
		public static int progress_dialog = R.style.progress_dialog;
		public static int video_bottom_sheet = R.style.video_bottom_sheet;
		/** The themes the code reads by name, from R. */
}
