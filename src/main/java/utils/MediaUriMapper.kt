package utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked media Uri into the file path the phone's media server reads: a file Uri's path,
 * else the MediaStore's data column, else a copy of the content in the cache folder.
 */
object MediaUriMapper {
    fun fromUri(context: Context?, uri: Uri): String {
        if (uri.scheme == "file" || uri.scheme == null) return uri.path ?: uri.toString()
        val resolver = context!!.contentResolver
        resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                val path = cursor.getString(column)
                if (File(path).canRead()) return path
            }
        }
        val copy = File(context.cacheDir, "picked_" + (uri.lastPathSegment ?: "media").replace('/', '_'))
        resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }
}
