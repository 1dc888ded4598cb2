/*
 * Holds five literal ints, attra through attre, and item_appear, which is copied from R.anim
 * rather than from any attr entry.
 */
package app.resources;

import com.example.universaltvremote.R;

public abstract class StyleAttrs {

				public static int attra = 2130771980;
				public static int attrb = 2130771981;
				public static int attrc = 2130771982;
				public static int attrd = 2130771983;
				public static int attre = 2130772023;

		/** The names the code reads, from R. */
		public static int item_appear = R.anim.item_appear;
}
