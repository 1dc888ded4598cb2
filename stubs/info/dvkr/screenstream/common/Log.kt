// Stand-in for the screen-stream common module's log helper (the module is not served): builds the
// log line from the caller's class, the method name and the message.
package info.dvkr.screenstream.common

fun Any.getLog(tag: String? = "", msg: String? = ""): String =
    "${javaClass.simpleName}#${hashCode()}.$tag: $msg"

@JvmName("getLogOf")
fun getLog(owner: Any, tag: String?, msg: String?): String = owner.getLog(tag, msg)
