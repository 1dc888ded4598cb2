package app.resources;

import com.example.universaltvremote.R;

/**
 * The field is non-final, so it is read at runtime and cannot be a switch case label.
 */
public abstract class MiscRes {


        public static int miscA = 2132213767;

		/** The XML files the code reads by name, from R. */
		public static int remote_config_defaults = R.xml.remote_config_defaults;
}
