/*
 * Records audio to a file path through one MediaRecorder held in the recorder field.
 * startRecording creates and configures the recorder when none exists, then sets the output file,
 * prepares and starts; stopRecording stops and releases it and sets the field back to null, so the
 * next start builds a fresh recorder. On any failure in startRecording the recorder is released
 * and dropped before the error is rethrown, so a later attempt starts from scratch.
 */
package app.prinovex;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class MediaRecorderHelper {
    public final Context context;

    public MediaRecorder recorder;

    public MediaRecorderHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void startRecording(String filePath) {
        try {
            if (this.recorder == null) {
                // The Context constructor exists only from API level 31; older devices use the
                // no-argument constructor.
                this.recorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(this.context) : new MediaRecorder();
                MediaRecorder sourceRecorder = this.recorder;
                Intrinsics.checkNotNull(sourceRecorder);
                // MediaRecorder needs the source, then the output format, then the encoder, all
                // before the output file and prepare.
                sourceRecorder.setAudioSource(1);
                MediaRecorder formatRecorder = this.recorder;
                Intrinsics.checkNotNull(formatRecorder);
                formatRecorder.setOutputFormat(1);
                MediaRecorder encoderRecorder = this.recorder;
                Intrinsics.checkNotNull(encoderRecorder);
                encoderRecorder.setAudioEncoder(1);
            }
            MediaRecorder outputRecorder = this.recorder;
            Intrinsics.checkNotNull(outputRecorder);
            outputRecorder.setOutputFile(filePath);
            MediaRecorder preparedRecorder = this.recorder;
            Intrinsics.checkNotNull(preparedRecorder);
            preparedRecorder.prepare();
            MediaRecorder startedRecorder = this.recorder;
            Intrinsics.checkNotNull(startedRecorder);
            startedRecorder.start();
        } catch (Throwable thrown) {
            if (this.recorder != null) {
                this.recorder.release();
                this.recorder = null;
            }
            // sneakyThrow rethrows the original throwable unchanged, checked or not; the throw
            // keyword only tells the compiler that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    public final void stopRecording() {
        try {
            MediaRecorder stoppingRecorder = this.recorder;
            // Calling stop with no recorder makes checkNotNull throw a NullPointerException, which
            // the catch below only prints.
            Intrinsics.checkNotNull(stoppingRecorder);
            // If stop throws, the exception is printed, and the recorder is still released and
            // reset to null.
            stoppingRecorder.stop();
            MediaRecorder releasingRecorder = this.recorder;
            Intrinsics.checkNotNull(releasingRecorder);
            releasingRecorder.release();
            this.recorder = null;
        } catch (Exception e) {
            e.printStackTrace();
            if (this.recorder != null) {
                this.recorder.release();
                this.recorder = null;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
