package util

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** The chosen language code, kept in a text file of the app's files folder; "en" until one is saved. */
class LanguageFileStore(context: Context, fileName: String) {
    private val file = File(context.filesDir, fileName)

    suspend fun saveLanguage(code: String) = withContext(Dispatchers.IO) { file.writeText(code) }

    fun readText(): String = if (file.exists()) file.readText() else DEFAULT

    fun read(): String = readText()

    companion object {
        const val DEFAULT = "en"
    }
}
