package app.resources;

/**
 * The field is non-final, so it is read at runtime and cannot be a switch case label.
 */
public abstract class MiscRes {


        public static int miscA = 2132213767;
}
