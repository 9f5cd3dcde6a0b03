/*
 * compressVideoLow calls onStart on the caller's thread, then runs transcode on a new named
 * thread. If that fails or throws, it deletes the output, and it posts onSuccess or onFail to the
 * main looper. transcode feeds a MediaExtractor into a decoder that renders onto the encoder's
 * input surface, then drains encoded frames into a MediaMuxer. Only after all video is written
 * does it copy the audio samples from a second extractor. Every codec, surface, muxer and
 * extractor is released in the finally block, whether transcode returns or throws.
 */
package com.callevan.magicstature.videocompresshelper.helper;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Compresses a video on a background thread: the picture is decoded onto the input surface of an
 * H.264 encoder at a lower bit rate, the sound is copied as it is, both into an MP4. The listener
 * hears about it on the main thread.
 */
public class VideoCompress {

    private static final String TAG = "VideoCompress";
    private static final String OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * One megabit per second, used whatever the source's bit rate or size.
     */
    private static final int LOW_BIT_RATE = 1_000_000;
    /**
     * Each dequeue waits at most 10 ms, so one loop pass never blocks long on a single codec.
     */
    private static final long TIMEOUT_US = 10_000;

    /**
     * onStart runs on the calling thread; the other three methods run on the main thread.
     */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /**
         * @param percent 0 to 100
         */
        void onProgress(float percent);
    }

    /**
     * Called from the worker thread with whole percents.
     */
    private interface Progress {
        void update(int percent);
    }

    /**
     * Compresses srcPath into destPath at a low bit rate, keeping the picture's size.
     */
    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        // Bound to the main looper so callbacks reach the main thread whichever thread calls this
        // method.
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            boolean ok;
            try {
                // Each changed percent becomes its own posted message, and the int is widened to
                // the listener's float.
                ok = transcode(srcPath, destPath, LOW_BIT_RATE, percent -> main.post(() -> listener.onProgress(percent)));
            } catch (Exception e) {
                Log.e(TAG, "compress failed: " + srcPath, e);
                ok = false;
            }
            if (!ok) {
                // Removes a partial file so a failed run leaves no broken output at destPath.
                new File(destPath).delete();
            }
            // Lambdas may only capture effectively final locals, and ok is assigned in two places.
            final boolean success = ok;
            main.post(() -> {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }, TAG).start();
    }

    /**
     * Returns the first track whose MIME starts with the prefix (for example "audio/mp4a-latm" for
     * "audio/"), or -1 when none matches.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns false when the source has no video track or the encoder never reports an output
     * format; codec and I/O errors are thrown to the caller.
     */
    private static boolean transcode(String srcPath, String destPath, int bitRate, Progress progress) throws Exception {
        MediaExtractor videoExtractor = new MediaExtractor();
        // Audio has its own extractor so it can be read from the start after the video extractor
        // is exhausted.
        MediaExtractor audioExtractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        Surface surface = null;
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            videoExtractor.setDataSource(srcPath);
            int videoTrack = findTrack(videoExtractor, "video/");
            if (videoTrack < 0) {
                return false;
            }
            videoExtractor.selectTrack(videoTrack);
            MediaFormat inputFormat = videoExtractor.getTrackFormat(videoTrack);
            int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
            // Zero means unknown and turns off progress updates in the loop.
            long durationUs = inputFormat.containsKey(MediaFormat.KEY_DURATION) ? inputFormat.getLong(MediaFormat.KEY_DURATION) : 0;
            // A missing frame rate falls back to 30 for the encoder's format.
            int frameRate = inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE) ? inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
            int rotation = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(srcPath);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // A rotation such as "90" is passed to the muxer as a hint; a non-numeric value
                // throws NumberFormatException and fails the run.
                rotation = value == null ? 0 : Integer.parseInt(value);
            } finally {
                retriever.release();
            }

            // Width and height are kept, so only the bit rate lowers the file size.
            MediaFormat outputFormat = MediaFormat.createVideoFormat(OUTPUT_MIME, width, height);
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            // Requests a key frame about every 2 seconds.
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            encoder = MediaCodec.createEncoderByType(OUTPUT_MIME);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // MediaCodec only allows createInputSurface between configure and start.
            surface = encoder.createInputSurface();
            encoder.start();
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            // The decoder draws each frame straight onto the encoder's input.
            decoder.configure(inputFormat, surface, null, 0);
            decoder.start();

            // Every track must be added before start. Audio is added here, and video only once the
            // encoder reports its format.
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotation);
            audioExtractor.setDataSource(srcPath);
            int audioTrack = findTrack(audioExtractor, "audio/");
            int muxerAudioTrack = -1;
            MediaFormat audioFormat = null;
            if (audioTrack >= 0) {
                audioExtractor.selectTrack(audioTrack);
                audioFormat = audioExtractor.getTrackFormat(audioTrack);
                muxerAudioTrack = muxer.addTrack(audioFormat);
            }

            int muxerVideoTrack = -1;
            int lastPercent = -1;
            MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoderInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;
            // Each pass feeds at most one input buffer, takes at most one decoded frame and drains
            // at most one encoded buffer.
            while (!encoderDone) {
                if (!inputDone) {
                    int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(inIndex);
                        int size = videoExtractor.readSampleData(buffer, 0);
                        // A negative size means the video track is exhausted, so an empty
                        // end-of-stream buffer is queued.
                        if (size < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, size, videoExtractor.getSampleTime(), 0);
                            videoExtractor.advance();
                        }
                    }
                }
                if (!decoderDone) {
                    int outIndex = decoder.dequeueOutputBuffer(decoderInfo, TIMEOUT_US);
                    if (outIndex >= 0) {
                        boolean render = decoderInfo.size > 0;
                        // Releasing with true renders the frame onto the surface, which is what
                        // feeds the encoder; empty buffers are released without drawing.
                        decoder.releaseOutputBuffer(outIndex, render);
                        if (render && durationUs > 0) {
                            // Example: a frame at 4,500,000 µs of a 9,000,000 µs video gives 50;
                            // the cap keeps any timestamp past the duration at 100.
                            int percent = (int) Math.min(100, decoderInfo.presentationTimeUs * 100 / durationUs);
                            // Only changes are reported, so there are at most 101 distinct
                            // updates.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                progress.update(percent);
                            }
                        }
                        if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            // The encoder's input is a surface, so end of stream is signalled on
                            // the encoder rather than queued as a buffer.
                            encoder.signalEndOfInputStream();
                            decoderDone = true;
                        }
                    }
                }
                int encIndex = encoder.dequeueOutputBuffer(encoderInfo, TIMEOUT_US);
                // The output format arrives before any encoded data and is needed to add the video
                // track, so the muxer starts here. Other negative results, such as try-again, are
                // ignored and the loop goes round.
                if (encIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxerVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                    muxerStarted = true;
                } else if (encIndex >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(encIndex);
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // Codec config data is already in the format given to the muxer, so these
                        // bytes are not written as a sample.
                        encoderInfo.size = 0;
                    }
                    // Data produced before the muxer starts is dropped.
                    if (encoderInfo.size > 0 && muxerStarted && data != null) {
                        data.position(encoderInfo.offset);
                        data.limit(encoderInfo.offset + encoderInfo.size);
                        muxer.writeSampleData(muxerVideoTrack, data, encoderInfo);
                    }
                    // Each output buffer must be returned, or the encoder runs out of buffers.
                    encoder.releaseOutputBuffer(encIndex, false);
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encoderDone = true;
                    }
                }
            }
            if (!muxerStarted) {
                // No format means nothing was encoded, so the run fails.
                return false;
            }

            // The sound is copied sample by sample.
            if (muxerAudioTrack >= 0) {
                // Without a size hint, the buffer is 1 << 20 = 1,048,576 bytes.
                int capacity = audioFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
                ByteBuffer buffer = ByteBuffer.allocate(capacity);
                MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
                while (true) {
                    int size = audioExtractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    // The extractor's sync flag is mapped to the muxer's key-frame flag.
                    int flags = (audioExtractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    // Samples keep their source timestamps, so the audio stays aligned with the
                    // video.
                    audioInfo.set(0, size, audioExtractor.getSampleTime(), flags);
                    muxer.writeSampleData(muxerAudioTrack, buffer, audioInfo);
                    audioExtractor.advance();
                }
            }
            // Reports 100 even when the duration was unknown and no earlier percent was sent.
            progress.update(100);
            return true;
        } finally {
            if (decoder != null) {
                try {
                    // stop throws IllegalStateException when the codec is not executing, and that
                    // must not skip release.
                    decoder.stop();
                } catch (IllegalStateException ignored) {
                }
                decoder.release();
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (IllegalStateException ignored) {
                }
                encoder.release();
            }
            if (surface != null) {
                surface.release();
            }
            if (muxer != null) {
                try {
                    // A muxer that never started cannot be stopped, so only release is called.
                    if (muxerStarted) {
                        muxer.stop();
                    }
                } catch (IllegalStateException ignored) {
                }
                muxer.release();
            }
            videoExtractor.release();
            audioExtractor.release();
        }
    }
}
