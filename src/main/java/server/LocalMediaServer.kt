package server

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * The phone's own HTTP server the TV fetches cast media from. The URLs the players hand on end in
 * the file's path and a play counter (or, for Roku, only the path), so the part after /videos or
 * /images only names the request: /videos serves MediaUrls.getUrl(), /images serves
 * MediaUrls.currentPath(), each read from disk with the file's MIME type.
 */
class LocalMediaServer(port: Int) : NanoHTTPD(port) {

    override fun serve(session: IHTTPSession): Response {
        val path = when {
            session.uri.startsWith("/videos") -> MediaUrls.getUrl()
            session.uri.startsWith("/images") -> MediaUrls.currentPath()
            else -> return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        }
        val file = File(path)
        if (!file.isFile) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        }
        val mime = URLConnection.guessContentTypeFromName(file.name) ?: getMimeTypeForFile(file.name)
        return newFixedLengthResponse(Response.Status.OK, mime, FileInputStream(file), file.length())
    }
}
