package com.amplifyframework.hub

import a2.WebProgressRunnable
import android.webkit.WebView
import androidx.emoji2.text.f
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.NewStreamingActivity
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.activity.VideoDownloadActivity
import com.tornevo.core.activity.WebViewPlayerActivity
import com.tornevo.core.model.QualityModel
import com.tornevo.core.model.VideoDownloadQuality
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.firebase.crashlytics.internal.common.e_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import app.ui.AppUtils
import app.ui.CommoditiesAdapter
import app.ui.Downloader
import ke.CallAdapter.AsyncCall.CallbackWrapper
import ke.Callback
import ke.HttpResponse
import m1.ErrorRunnable
import strings.StringSearch
import logging.Logger2
import r.LaunchRequest
import app.listeners.DownloadSizeRunnable
import app.listeners.ProgressRunnable

/**
 * A single Runnable that runs one of several unrelated tasks picked by dispatchId. The meaning and
 * type of target, payload and extra change per case, and the order differs too (cases 3 and 5 take
 * the URL in target). A wrong type surfaces only as a ClassCastException when run() executes.
 */
class a_2(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val dispatchId: Int
) : Runnable {

    override fun run() {
        when (dispatchId) {
            0 -> {
                val plugin = target as AWSHubPlugin
                val hubChannel = payload as HubChannel
                val hubEvent = extra as HubEvent<*>

                AWSHubPlugin.b(plugin, hubChannel, hubEvent)
            }

            1 -> {
                val activity = target as CoreYoutubePlayer2Activity
                val fileUrl = payload as String
                val quality = extra as VideoDownloadQuality

                try {
                    val url = URL(fileUrl)
                    // connect() is called only to read the Content-Length header, and the body is
                    // never read. getContentLength() gives -1 when the length is unknown or larger
                    // than Integer.MAX_VALUE, so the progress runnable can receive -1.
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    connection.connect()
                    val totalSize = connection.contentLength
                    // The size is handed to the UI thread because this block does network I/O and
                    // must run off the main thread.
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
                    // Gson returns null for an empty string, so a missing preference leaves
                    // qualityModel null and the size bump below is skipped.
                    activity.qualityModel = gson.fromJson<QualityModel>(activity.prefs.getString("CURRENT_QUALITY", ""), type)

                    // The stored quality is cleared right after reading, so each saved value is
                    // consumed by only one size check.
                    activity.prefs.edit().putString("CURRENT_QUALITY", "").apply()

                    val url = URL(fileUrl)
                    Logger2.debug("url : %s", fileUrl)

                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    connection.connect()
                    var totalSize = connection.contentLength.toLong()

                    // Higher qualities get extra room added to the reported size
                    activity.qualityModel?.let {
                        // "720" is tested before "1080", so a label containing both gets the 720
                        // bump. Example: a reported length of 50,000,000 with a 720 label becomes
                        // 50,000,000 plus the byte count parseSizeToBytes gives for "100 MB". An
                        // unknown length starts from -1.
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
                    if (file.exists()) {
                        // An existing file is reused without downloading. With no handler, the
                        // task returns without any completion or error callback.
                        val handler = downloader.handler ?: return
                        handler.post(f(downloader, fileUrl, file, 5))
                        return
                    }

                    file.delete()
                    output = FileOutputStream(file)
                    val url = URL(fileUrl)
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    val totalFileSize = connection.contentLength
                    val buffer = ByteArray(1024)
                    val inputStream = BufferedInputStream(connection.inputStream)

                    var totalBytesRead = 0
                    var bytesRead: Int
                    var progress = 0

                    // read() returns -1 at end of stream, which ends the loop. A 0 would end it
                    // too.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        progress += bytesRead
                        // Report progress about every 150 KB
                        if (progress > 153600) {
                            downloader.handler?.post(CommoditiesAdapter(downloader, totalBytesRead, totalFileSize, 0))
                            progress = 0
                        }
                    }

                    downloader.handler?.post(f(downloader, fileUrl, file, 5))
                    connection.disconnect()
                    output.close()
                } catch (e: MalformedURLException) {
                    // MalformedURLException is a subclass of IOException, and both are reported
                    // the same way. If the handler is null, the error is dropped silently.
                    downloader.handler?.post(ErrorRunnable(downloader, e, 9))
                } catch (e: IOException) {
                    downloader.handler?.post(ErrorRunnable(downloader, e, 9))
                } finally {
                    // This closes the stream on every path, including after an exception. A second
                    // close() after the one in the try block has no further effect on a
                    // FileOutputStream.
                    output?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            7 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val format = payload as Format
                val decoderReuseEvaluation = extra as DecoderReuseEvaluation

                val listener = dispatcher.b
                listener.a()
                dispatcher.b.W(format, decoderReuseEvaluation)
            }

            8 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = payload as DrmSessionEventListener
                val exception = extra as Exception

                listener.A(dispatcher.a, dispatcher.b, exception)
            }

            9 -> {
                val launcher = target as TwaLauncher
                val session = payload as LaunchRequest
                val extraCallback = extra as Runnable

                launcher.a(session, extraCallback)
            }

            10 -> {
                val callable = target as Callable<Task<Void>>
                val executor = payload as Executor
                val taskCompletionSource = extra as TaskCompletionSource<Void>

                try {
                    // Only exceptions thrown synchronously by call() reach the catch below. A task
                    // that fails later is dealt with by the continuation on the given executor.
                    val task = callable.call()
                    task.continueWith(executor, e_2(taskCompletionSource, 0))
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            11 -> {
                val manager = target as GaugeManager
                val traceId = payload as String
                val applicationProcessState = extra as ApplicationProcessState

                GaugeManager.d(manager, traceId, applicationProcessState)
            }

            12 -> {
                val transportManager = target as TransportManager
                val traceMetric = payload as TraceMetric
                val appState = extra as ApplicationProcessState

                // Wrap the trace metric in a PerfMetric and log it
                val builder = PerfMetric.W()
                builder.u()
                PerfMetric.S(builder.b, traceMetric)
                transportManager.e(builder, appState)
            }

            13 -> {
                val transportManager = target as TransportManager
                val networkMetric = payload as NetworkRequestMetric
                val networkAppState = extra as ApplicationProcessState

                // Wrap the network request metric in a PerfMetric and log it
                val builder = PerfMetric.W()
                builder.u()
                PerfMetric.T(builder.b, networkMetric)
                transportManager.e(builder, networkAppState)
            }

            14 -> {
                val transportManager = target as TransportManager
                val gaugeMetric = payload as GaugeMetric
                val gaugeAppState = extra as ApplicationProcessState

                // Wrap the gauge metric in a PerfMetric and log it
                val builder = PerfMetric.W()
                builder.u()
                PerfMetric.R(builder.b, gaugeMetric)
                transportManager.e(builder, gaugeAppState)
            }

            15 -> {
                val webView = target as WebView
                val functionName = payload as String
                val arguments = extra as List<String>

                // The arguments are joined verbatim, so each must already be a valid JavaScript
                // expression, with strings carrying their own quotes. Example: "play" with ["1",
                // "'a'"] loads "javascript:play(1,'a')". An empty list gives "play()".
                webView.loadUrl("javascript:$functionName(${arguments.joinToString(",")})")
            }

            else -> {
                // Every dispatchId outside 0–15 lands here.
                val callbackWrapper = target as CallbackWrapper
                val callback = payload as Callback
                val response = extra as HttpResponse

                // Deliver the response unless the call was canceled meanwhile
                val isCanceled = callbackWrapper.call.delegate.isCanceled()

                // Cancellation is checked when this runs, not when the response arrived. A cancel
                // in between turns a received response into onFailure.
                if (isCanceled) {
                    callback.onFailure(callbackWrapper.call, IOException("Canceled"))
                } else {
                    callback.onResponse(callbackWrapper.call, response)
                }
            }
        }
    }
}
