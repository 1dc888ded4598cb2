/*
 * Reads files of one MIME type family from the device media store and turns each row into a
 * PlayMediaResource. loadAllFilesToDatabase drives the work: it gets a cursor from
 * queryFilesByMimeType, walks its rows, and for audio rows calls loadAlbumArt for a cover bitmap.
 * The built list and the type it was built for stay in the instance, so a repeated call with the
 * same type reuses the stored list.
 */
package app.repository

import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.repository.MediaResourceRepository
import com.example.universaltvremote.domain.models.PlayMediaResource

class MediaFileRepository(var context: Context) : MediaResourceRepository {
    /**
     * Holds the list from the most recent load; when the type changes it is replaced by a fresh
     * list rather than cleared.
     */
    private var cachedFiles: MutableList<PlayMediaResource> = mutableListOf()
    private var lastType: String = ""

    fun loadAlbumArt(context: Context, albumId: Long): Bitmap? {
        val albumArtUri = Uri.parse("content://media/external/audio/albumart")
        val albumArtUriWithId = ContentUris.withAppendedId(albumArtUri, albumId)
        val contentResolver: ContentResolver = context.contentResolver
        return try {
            contentResolver.openFileDescriptor(albumArtUriWithId, "r")?.use {
                android.graphics.BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * ALBUM_ID is added to the projection only for the audio constant, and that column's presence
     * is what later tells the loader to fetch album art.
     */
    fun queryFilesByMimeType(mimeType: String): Cursor? {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE
        ).let { if (mimeType == Constant.AUDIO) it + MediaStore.Audio.AudioColumns.ALBUM_ID else it }
        // Define the where clause for filtering files based on MIME type
        val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?"
        // The prefix match turns a family such as video into video/%, so video/mp4 and
        // video/x-matroska both match.
        val selectionArgs = arrayOf("$mimeType/%")
        // Below Android Q the external volume is named by its literal string; from Q on the
        // MediaStore constant is used.
        val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }

        // Query the media store for files with the specified MIME type
        return context.contentResolver.query(
            uri, projection, selection, selectionArgs, null
        )
    }

    /**
     * Returns the cached list unchanged when type equals the previous call's type, even if the
     * media store has changed since.
     */
    override fun loadAllFilesToDatabase(type: String): List<PlayMediaResource> {
        if (lastType == type) return cachedFiles
        lastType = type
        cachedFiles = mutableListOf()
        Log.i("VIDEOS_TAG", "loadAllFilesToDatabase: ")
        println("Loading Files")
        val cursor = queryFilesByMimeType(type)
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dataColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val nameColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val mimeTypeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val dateColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val albumColumn = it.getColumnIndex(MediaStore.Files.FileColumns.ARTIST)
            // Stays -1 unless ALBUM_ID was projected, which happens only for audio queries; the
            // loop uses that to pick between the two record shapes.
            val albumIdColumn=it.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID)


            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val dataPath = if (it.isNull(dataColumn)) null else it.getString(dataColumn)
                // Rows lacking a path, name, MIME type, size or modification date are skipped
                // rather than added with gaps.
                if(dataPath==null) continue
                val displayName = if (it.isNull(nameColumn)) null else it.getString(nameColumn)
                if (displayName==null) continue
                val mime = if (it.isNull(mimeTypeColumn)) null else it.getString(mimeTypeColumn)
                if(mime==null) continue
                // SIZE is read as text, so size holds the byte count as a string.
                val size = if (it.isNull(sizeColumn)) null else it.getString(sizeColumn)
                if(size==null) continue
                val dateModified =if(it.isNull(dateColumn)) null else it.getInt(dateColumn)
                if(dateModified==null) continue
                // Non-audio rows get an empty album id and no image.
                if(albumIdColumn==-1) {
                    cachedFiles.add(
                        PlayMediaResource(
                            name = displayName,
                            quality = mime,
                            url = dataPath,
                            size = size,
                            date = dateModified,
                            "",
                            audioImage = null
                        )
                    )
                    continue
                }else{
                    Log.d("ElsePart", "loadAllFilesToDatabase: ")
                    val albumId=it.getLong(albumIdColumn)
                    // Album art is decoded once per audio row, so a large library costs one
                    // provider call and one bitmap decode per file.
                    val albumArt = loadAlbumArt(context, albumId)

                    cachedFiles.add(
                        PlayMediaResource(
                            name = displayName,
                            quality = mime,
                            url = dataPath,
                            size = size,
                            date = dateModified,
                            albumId.toString(),
                            audioImage = albumArt
                        )
                    )
                }


            }
        }
        return cachedFiles
    }
}
