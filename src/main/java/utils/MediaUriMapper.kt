package utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Turns a picked media Uri into a local file path, which the players, Glide and the media server
 * read: a file Uri's own path, a MediaStore item's data path, else a copy in the cache folder.
 */
object MediaUriMapper {
    fun fromUri(context: Context?, uri: Uri): String {
        if (uri.scheme == "file" || context == null) return uri.path ?: uri.toString()
        val resolver = context.contentResolver
        runCatching {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.takeIf { File(it).canRead() }?.let { return it }
            }
        }
        // The copy keeps the type's extension, so the media server can name its MIME type.
        val name = (uri.lastPathSegment ?: "media").substringAfterLast('/')
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        val copy = File(context.cacheDir, "picked_" + name + if (ext != null && !name.endsWith(".$ext")) ".$ext" else "")
        resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }
}
