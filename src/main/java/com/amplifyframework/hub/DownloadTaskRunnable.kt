/*
 * Runs one of several background jobs chosen by dispatchId, reading the three untyped constructor
 * values as whatever that job needs. Cases 1 to 5 open a connection only to learn the content
 * length, then hand that size and the chosen quality to a runnable on the activity's UI thread.
 * Case 6 streams a file into the app's files directory and reports progress, success or failure
 * through the downloader's handler. Case 15 calls a JavaScript function in a WebView, and any
 * other id does nothing because the when has no else branch.
 */
package com.amplifyframework.hub

import a2.WebProgressRunnable
import android.webkit.WebView
import androidx.emoji2.text.DownloadSuccessRunnable
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.NewStreamingActivity
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.activity.VideoDownloadActivity
import com.tornevo.core.activity.WebViewPlayerActivity
import com.tornevo.core.model.QualityModel
import com.tornevo.core.model.VideoDownloadQuality
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import app.ui.AppUtils
import app.ui.DeferredCall
import app.ui.Downloader
import m1.ErrorRunnable
import strings.StringSearch
import logging.Logger2
import app.listeners.DownloadSizeRunnable
import app.listeners.ProgressRunnable

/**
 * The casts in each branch throw ClassCastException if the values don't match the dispatchId, and
 * only IOException is caught. Cases 3 and 5 take the URL in target and the activity in payload,
 * the reverse of cases 1, 2 and 4.
 */
class DownloadTaskRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val dispatchId: Int
) : Runnable {

    override fun run() {
        when (dispatchId) {
            1 -> {
                val activity = target as CoreYoutubePlayer2Activity
                val fileUrl = payload as String
                val quality = extra as VideoDownloadQuality

                try {
                    val url = URL(fileUrl)
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    connection.connect()
                    // URLConnection reports -1 when the length is unknown or too large for an Int,
                    // and that -1 is passed on unchanged.
                    val totalSize = connection.contentLength
                    activity.runOnUiThread(ProgressRunnable(activity, totalSize, quality, 0))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val activity = target as NewStreamingActivity
                val fileUrl = payload as String
                val quality = extra as VideoDownloadQuality

                try {
                    val type = NewStreamingActivity.QualityTypeToken().type
                    val gson = Gson()
                    // The saved quality JSON is read once and the key is then blanked, so a later
                    // run doesn't see the same value again.
                    activity.qualityModel = gson.fromJson<QualityModel>(activity.prefs.getString("CURRENT_QUALITY", ""), type)

                    activity.prefs.edit().putString("CURRENT_QUALITY", "").apply()

                    val url = URL(fileUrl)
                    Logger2.debug("url : %s", fileUrl)

                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    connection.connect()
                    // Widened to Long so the added headroom can't overflow an Int; an unknown
                    // length of -1 still gets the headroom added to it.
                    var totalSize = connection.contentLength.toLong()

                    // Higher qualities get extra room added to the reported size
                    activity.qualityModel?.let {
                        // Checked in this order, so a quality string containing both "720" and
                        // "1080" only gets the 100 MB.
                        if (StringSearch.contains(it.quality, "720", false)) {
                            totalSize += AppUtils.parseSizeToBytes("100 MB")
                        } else if (StringSearch.contains(it.quality, "1080", false)) {
                            totalSize += AppUtils.parseSizeToBytes("150 MB")
                        }
                    }

                    activity.runOnUiThread(DownloadSizeRunnable(totalSize, quality, activity))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val fileUrl = target as String
                val activity = payload as PlayerRecordYoutube2Activity
                val quality = extra as VideoDownloadQuality

                try {
                    val url = URL(fileUrl)
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    connection.connect()
                    val totalSize = connection.contentLength
                    // This ProgressRunnable call passes the size first and the activity last,
                    // unlike the constructor used in cases 1 and 4.
                    activity.runOnUiThread(ProgressRunnable(totalSize, quality, activity))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            4 -> {
                val activity = target as VideoDownloadActivity
                val fileUrl = payload as String
                val quality = extra as VideoDownloadQuality

                try {
                    val url = URL(fileUrl)
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    connection.connect()
                    val totalSize = connection.contentLength
                    activity.runOnUiThread(ProgressRunnable(activity, totalSize, quality, 2))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            5 -> {
                val url = target as String
                val activity = payload as WebViewPlayerActivity
                val quality = extra as VideoDownloadQuality

                try {
                    Logger2.debug("Url :$url")
                    val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                    connection.connect()
                    val totalSize = connection.contentLength
                    activity.runOnUiThread(WebProgressRunnable(totalSize, quality, activity, 2))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            6 -> {
                val downloader = target as Downloader
                val fileName = payload as String
                val fileUrl = extra as String
                var output: FileOutputStream? = null

                try {
                    val context = downloader.context
                    val file = File(context.filesDir, fileName)
                    // An existing file counts as a finished download and is reported as a success
                    // without fetching it; with no handler the method returns and nothing is
                    // reported.
                    if (file.exists()) {
                        val handler = downloader.handler ?: return
                        handler.post(DownloadSuccessRunnable(downloader, fileUrl, file, 5))
                        return
                    }

                    file.delete()
                    // The output file is created before the URL is parsed, so a bad URL still
                    // leaves an empty file, which the catch blocks remove.
                    output = FileOutputStream(file)
                    val url = URL(fileUrl)
                    // There is no explicit connect(); reading the length or the input stream opens
                    // the connection. A URL that isn't HTTP fails this cast, which isn't caught.
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    val totalFileSize = connection.contentLength
                    val buffer = ByteArray(1024)
                    val inputStream = BufferedInputStream(connection.inputStream)

                    var totalBytesRead = 0
                    var bytesRead: Int
                    var progress = 0

                    // Stops when read returns -1 at end of stream, and also on a read of 0.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        // progress counts bytes since the last report. With full 1024-byte reads,
                        // 151 reads reach 154,624, which passes the threshold, so one report is
                        // posted and the count goes back to zero.
                        progress += bytesRead
                        // Report progress about every 150 KB
                        if (progress > 153600) {
                            downloader.handler?.post(DeferredCall(downloader, totalBytesRead, totalFileSize, 0))
                            progress = 0
                        }
                    }

                    // Bytes read after the last threshold crossing get no progress post of their
                    // own; this success post follows them.
                    downloader.handler?.post(DownloadSuccessRunnable(downloader, fileUrl, file, 5))
                    connection.disconnect()
                    // Closing here and again in finally is harmless, since a second close on the
                    // stream does nothing.
                    output.close()
                } catch (e: MalformedURLException) {
                    // MalformedURLException is a subclass of IOException, and both are reported
                    // the same way. If the handler is null, the error is dropped silently.
                    // The file made for it is removed, so a later try downloads again.
                    File(downloader.context.filesDir, fileName).delete()
                    downloader.handler?.post(ErrorRunnable(downloader, e, 9))
                } catch (e: IOException) {
                    // Same handling as above: remove the file so it isn't later mistaken for a
                    // finished download, then report the error if a handler exists.
                    File(downloader.context.filesDir, fileName).delete()
                    downloader.handler?.post(ErrorRunnable(downloader, e, 9))
                } finally {
                    // Runs on every exit path; on the early return output is still null and
                    // nothing is closed.
                    output?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            15 -> {
                val webView = target as WebView
                val functionName = payload as String
                // The element type isn't checked by this cast, and joinToString accepts any
                // elements.
                val arguments = extra as List<String>

                // Arguments are joined unquoted, so each must already be valid JavaScript source:
                // for example, the arguments 'a' (in its quotes) and 2 with function fn give
                // javascript:fn('a',2).
                webView.loadUrl("javascript:$functionName(${arguments.joinToString(",")})")
            }
        }
    }
}
