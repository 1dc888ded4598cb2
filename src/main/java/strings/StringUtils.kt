package strings

/** Display forms of stored names. */
object StringUtils {

    /** A stored brand or device name as shown on screen: first letter upper case ("samsung" -> "Samsung"). */
    fun format(name: String): CharSequence = name.replaceFirstChar { it.uppercase() }
}
