package app.resources;

/**
 * Fields are non-final, so they are not compile-time constants and cannot be switch case labels.
 */
public abstract class DimenRes {


		public static int dimena = 2131166806;
		public static int dimenb = 2131166807;
}
