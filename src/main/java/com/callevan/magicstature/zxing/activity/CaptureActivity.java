/*
 * Runs one scan from either of two sources. For the camera, once permission is granted,
 * startCamera binds a preview and an analysis use case to the back camera. provideSurface hands
 * over the preview surface once both a request and a SurfaceView surface of the right size exist,
 * and each frame's brightness plane is decoded on one background thread. For the album, a picked
 * image is downsampled and decoded on the main thread. Both paths share one MultiFormatReader
 * behind a lock and end in deliver, whose atomic flag lets only the first result reach the caller
 * and makes later frames skip decoding.
 */
package com.callevan.magicstature.zxing.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.callevan.magicstature.databinding.ActivityScannerBinding;
import com.callevan.magicstature.zxing.util.ScanResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scans a QR code or barcode with the camera (or from a picture in the album) and returns its
 * text to the caller: RESULT_OK with the extra "qr_scan_result".
 */
public class CaptureActivity extends AppCompatActivity {

    /**
     * Extra key under which the scanned text goes back in the result intent.
     */
    public static final String KEY_RESULT = "qr_scan_result";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private ActivityScannerBinding binding;
    /**
     * A single thread, so frames are analysed one at a time; it is shut down in onDestroy.
     */
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    /**
     * Shared by camera frames and album pictures, so decode locks on it.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set once by deliver; analyze checks it to skip frames that arrive between the result and
     * finish.
     */
    private final AtomicBoolean delivered = new AtomicBoolean(false);
    private Camera camera;
    /**
     * Local record of the torch state, flipped on each flash tap.
     */
    private boolean torchOn = false;
    /** A preview surface CameraX asked for before the SurfaceView was ready. */
    private SurfaceRequest pendingSurfaceRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time per image for better accuracy. CHARACTER_SET asks the reader
        // to read text bytes as UTF-8 where the format allows.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);

        binding.txtTitle.setText("扫一扫");
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnAlbum.setText("相册");
        binding.btnAlbum.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pick, REQUEST_ALBUM);
        });
        binding.btnFlash.setOnClickListener(v -> {
            // A tap before the camera is bound, or on a camera without a flash unit, is ignored.
            if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                torchOn = !torchOn;
                camera.getCameraControl().enableTorch(torchOn);
            }
        });
        binding.scannerView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                // The surface reaches its new size here, including the size set by setFixedSize,
                // so provideSurface is tried again.
                provideSurface();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            }
        });

        // The camera starts at once if allowed, otherwise after onRequestPermissionsResult grants
        // it; the album button works either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults, as on an interrupted request, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "没有相机权限，无法扫码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread, so the toast and bindToLifecycle are called from
        // it.
        future.addListener(() -> {
            ProcessCameraProvider provider;
            try {
                provider = future.get();
            } catch (Exception e) {
                Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Preview preview = new Preview.Builder().build();
            // CameraX calls this on the main thread. The SurfaceView is sized to the requested
            // resolution, and the request is kept until provideSurface finds a matching surface,
            // either now or later in surfaceChanged.
            preview.setSurfaceProvider(ContextCompat.getMainExecutor(this), request -> {
                pendingSurfaceRequest = request;
                Size size = request.getResolution();
                binding.scannerView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                provideSurface();
            });
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            analysis.setAnalyzer(analysisExecutor, this::analyze);
            // Clears earlier bindings, so binding starts from nothing.
            provider.unbindAll();
            // Bound to this activity's lifecycle, so the camera follows its start and stop; camera
            // is kept for the flash button.
            camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        }, ContextCompat.getMainExecutor(this));
    }

    /** Hands the SurfaceView's surface to CameraX once it has the size CameraX asked for. */
    private void provideSurface() {
        SurfaceRequest request = pendingSurfaceRequest;
        SurfaceHolder holder = binding.scannerView.getHolder();
        // If the request or a valid surface is missing, this returns; it runs again on the next
        // surfaceChanged or surface request.
        if (request == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        Size size = request.getResolution();
        // A surface of another size waits: for a 1280x720 request, a frame still at the view's own
        // size returns here, and the resize from setFixedSize brings surfaceChanged back.
        if (holder.getSurfaceFrame().width() != size.getWidth() || holder.getSurfaceFrame().height() != size.getHeight()) {
            return;
        }
        // Cleared before the hand-over, so each request is given a surface only once.
        pendingSurfaceRequest = null;
        request.provideSurface(holder.getSurface(), ContextCompat.getMainExecutor(this), result -> {
        });
    }

    /** Reads the brightness plane of a camera frame, turned upright so barcodes lie across. */
    private void analyze(ImageProxy image) {
        try {
            // After a result, later frames are only closed.
            if (delivered.get()) {
                return;
            }
            // Plane 0 of a YUV frame holds brightness only, which is all the decoder reads.
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int width = image.getWidth();
            int height = image.getHeight();
            // Rows can be padded, with rowStride above width, so each row is copied from its
            // stride offset into a packed array. At width 640 and stride 704, row 2 starts at 1408
            // in the buffer and at 1280 in data.
            int rowStride = plane.getRowStride();
            byte[] data = new byte[width * height];
            for (int row = 0; row < height; row++) {
                buffer.position(row * rowStride);
                buffer.get(data, row * width, width);
            }
            // At 90 or 270 degrees, pixel (x, y) moves to row x, column height-1-y. For 640x480,
            // pixel (0,0) lands at index 479, the end of the first row of the 480-wide result.
            if (image.getImageInfo().getRotationDegrees() % 180 != 0) {
                byte[] rotated = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        rotated[x * height + (height - 1 - y)] = data[y * width + x];
                    }
                }
                data = rotated;
                // Width and height swap to describe the turned image.
                int swap = width;
                width = height;
                height = swap;
            }
            // The whole image is used: crop at 0,0 at full size, not mirrored.
            Result result = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
            if (result != null) {
                // Decoding runs on the analysis thread; deliver is posted to the main thread.
                runOnUiThread(() -> deliver(new ScanResult(result.getText(), result.getBarcodeFormat())));
            }
        } finally {
            // Every frame is closed, also on early return or failure, so CameraX can send the next
            // one.
            image.close();
        }
    }

    private Result decode(LuminanceSource source) {
        // Locked because the analysis thread and the main thread's album path may decode at the
        // same time, and the reader keeps state from decodeWithState until reset.
        synchronized (reader) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                return null;
            } finally {
                // reset in finally clears the per-decode state whether or not a code was found.
                reader.reset();
            }
        }
    }

    private void deliver(ScanResult scanResult) {
        // compareAndSet lets only the first result through, such as a camera frame decoded just as
        // an album picture was.
        if (!delivered.compareAndSet(false, true)) {
            return;
        }
        Intent data = new Intent();
        // Only the text is returned; the format held in ScanResult is not passed on.
        data.putExtra(KEY_RESULT, scanResult.getContent());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled pick or a missing uri end here without a message.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Result result = decodePicture(data.getData());
        if (result != null) {
            deliver(new ScanResult(result.getText(), result.getBarcodeFormat()));
        } else {
            Toast.makeText(this, "未识别到二维码/条码", Toast.LENGTH_SHORT).show();
        }
    }

    private Result decodePicture(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the width and height, not the pixels.
            options.inJustDecodeBounds = true;
            // The stream is opened twice, since the first decode uses it up; try-with-resources
            // closes each one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Large photos are read at about 1000 pixels across, which is plenty for a code.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
            // The second pass decodes the pixels with that sample size. A 4032x3024 photo gives
            // 4032/1000 = 4 and is read at 1008x756; a 900-pixel image gives 0, raised to 1.
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A file that is not a readable image decodes to null.
            if (bitmap == null) {
                return null;
            }
            // The ARGB pixels are copied into an int array for RGBLuminanceSource, which turns
            // them into brightness.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        } catch (Exception e) {
            // Any failure, such as a uri that cannot be opened, ends the same way as finding no
            // code.
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but lets work already queued finish; the camera itself is
        // released through its lifecycle binding.
        analysisExecutor.shutdown();
    }
}
