/*
 * Holds colour resource ids as public static ints in two groups: 24 literal fields, colora through
 * colorx, and fields copied from R.color when the class initializes. None is final, so a write
 * from anywhere changes the value every reader sees, while R itself stays unchanged. The literal
 * group has no link to R and keeps its numbers whatever R holds after a rebuild.
 */
package app.resources;

import com.example.universaltvremote.R;

public abstract class ColorRes {


		/**
		 * Literal values rise with the letter order, from colora at 2131099651 to colorx at
		 * 2131100625, so no two literal fields are equal; the largest step is from colorl at
		 * 2131099893 to colorm at 2131100511.
		 */
		public static int colora = 2131099651;
		public static int colorb = 2131099652;
		public static int colorc = 2131099653;
		public static int colord = 2131099655;
		public static int colore = 2131099656;
		public static int colorf = 2131099685;
		public static int colorg = 2131099726;
		public static int colorh = 2131099773;
		public static int colori = 2131099854;
		public static int colorj = 2131099889;
		public static int colork = 2131099892;
		public static int colorl = 2131099893;
		public static int colorm = 2131100511;
		public static int colorn = 2131100512;
		public static int coloro = 2131100532;
		public static int colorp = 2131100533;
		public static int colorq = 2131100535;
		public static int colorr = 2131100536;
		public static int colors = 2131100540;
		public static int colort = 2131100541;
		public static int coloru = 2131100547;
		public static int colorv = 2131100549;
		public static int colorw = 2131100560;
		public static int colorx = 2131100625;

		/** The names the code reads, from R. */
		public static int activeContent = R.color.activeContent;
		public static int cardDefault = R.color.cardDefault;
		public static int cardSelected = R.color.cardSelected;
		public static int cardUnselected = R.color.cardUnselected;
		public static int defaultStatusBar = R.color.defaultStatusBar;
		public static int deleteDisabled = R.color.deleteDisabled;
		public static int deleteEnabled = R.color.deleteEnabled;
		public static int fullscreenBackground = R.color.fullscreenBackground;
		public static int inactiveContent = R.color.inactiveContent;
		/**
		 * k reads the same R entry as tab_icon_unselected below, so both fields start equal, but
		 * writing one leaves the other as it was; colork in the literal group is a separate field.
		 */
		public static int k = R.color.tab_icon_unselected;
		public static int main_navigation_bar = R.color.main_navigation_bar;
		public static int planBoxDefault = R.color.planBoxDefault;
		public static int planBoxSelected = R.color.planBoxSelected;
		public static int premiumStatusBar = R.color.premiumStatusBar;
		public static int restored_navigation_bar = R.color.restored_navigation_bar;
		public static int selectedCard = R.color.selectedCard;
		public static int selectedText = R.color.selectedText;
		public static int selectedTitle = R.color.selectedTitle;
		public static int tab_icon_selected = R.color.tab_icon_selected;
		public static int tab_icon_unselected = R.color.tab_icon_unselected;
		public static int textSelected = R.color.textSelected;
		public static int textUnselected = R.color.textUnselected;
		public static int unselectedCard = R.color.unselectedCard;
		public static int unselectedText = R.color.unselectedText;
		public static int unselectedTitle = R.color.unselectedTitle;
		public static int video_navigation_bar = R.color.video_navigation_bar;
		/**
		 * x mirrors tab_icon_selected the same way k mirrors tab_icon_unselected, as two
		 * independent fields with one starting value.
		 */
		public static int x = R.color.tab_icon_selected;
		/** The colours the code reads by name, from R. */
}
