/*
 * Extension helpers shared across the app for starting screens and the dialer, loading images,
 * parsing and formatting dates and numbers, reading assets and preferences, sizing views, drawing
 * QR codes and resizing picked photos. Several helpers read the application-wide context and
 * shared preferences held on BaseApplication, so that must be set up before they run. QR codes go
 * from text through a ZXing matrix that deleteWhite trims to a pixel array. A photo path goes
 * through image and Bitmap.resize, then imagePath gives the JPEG output file under
 * cacheImageRootPath, the same folder that deleCacheImages empties.
 */
package com.callevan.magicstature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.utils.ToastUtils

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable

import org.json.JSONObject

/**
 * Builds an explicit intent for T, applies init so callers can add extras or flags, then starts it
 * for a result; the default requestCode of -1 means no result is delivered back to this activity.
 */
inline fun <reified T: Any> Activity.launchActivity(requestCode: Int = -1, options: Bundle? = null, noinline init: Intent.() -> Unit = {}) {
    val intent: Intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode)
}

/**
 * Same as the Activity version but uses plain startActivity, passing options through, so no result
 * is returned.
 */
inline fun <reified T: Any> Context.launchActivity(options: Bundle? = null, noinline init: Intent.() -> Unit  = {}) {
    val intent: Intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T: Any> newIntent(context: Context) : Intent  = Intent(context, T::class.java)

fun Int.color(): Int {
    // Splits a 0xRRGGBB value into its channels and rebuilds it with full alpha, so 0x000000
    // becomes opaque black rather than a transparent pixel.
    return Color.rgb(this shr 16 and 0xff, this shr 8 and 0xff, this and 0xff)
}

// 拨号
fun Activity.call(string: String) {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
    // call.
    val intent = Intent(Intent.ACTION_DIAL)
    val data: Uri = Uri.parse("tel:$string")
    intent.data = data
    startActivity(intent)
}

fun AppCompatActivity.showLoading(string: String = "奋力加载中") {
    WaitDialog.show(string)
}

fun String.showTips() {
    ToastUtils.show(this)
}

// 拨号
fun Context.call(string: String) {
    ImageView(this)
    val intent = Intent(Intent.ACTION_DIAL)
    // Starting an activity from a context that is not an Activity requires a new task, otherwise
    // the platform rejects the start.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    val data: Uri = Uri.parse("tel:$string")
    intent.data = data
    startActivity(intent)
}

/**
 * Divides a pixel value by screen density and rounds half up, e.g. 28 px at density 2.75 gives
 * 10.18 + 0.5, truncated to 10.
 */
fun Int.toDP(): Int =
    (this/BaseApplication.gContext.resources.displayMetrics.density + 0.5).toInt()

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String.toMD5(): String {
    // Hashes the UTF-8 bytes of the string and writes each byte as two lowercase hex digits,
    // giving a 32-character result.
    val bytes = MessageDigest.getInstance("MD5").digest(toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}

/**
 * Multiplies by density and rounds half up, e.g. 10 at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun Int.toPX(): Int =
    (this * BaseApplication.gContext.resources.displayMetrics.density + 0.5).toInt()

// 日志输出为空实现
fun String.debug(tag: String="") {
}

fun String.info(tag: String="") {
}

fun String.error(tag: String="") {
}

inline fun ImageView.loadCorner(
    url: String,
    corner: Float = -1f,
    builder: ImageRequest.Builder.() -> Unit = {}
): Unit {
    // URLs with this image CDN prefix (matched case-insensitively) go through Glide so a Referer
    // header can be sent; every other URL is loaded with Coil.
    if (url.startsWith("https://imagecdn.app-vendor.example", true)) {
        var builderGlide = LazyHeaders.Builder()
        builderGlide.addHeader("Referer","https://bapp.app-vendor.example")
        val glideUrl = GlideUrl(url,builderGlide.build())
        // Both disk and memory caches are skipped, so each call fetches the image again.
        Glide.with(this)
            .load(glideUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(this)
    } else {
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
        // The default corner of -1 selects a circle crop; any other value is used as the corner
        // radius.
        if (corner == -1f) request.transformations(CircleCropTransformation())
        else request.transformations(RoundedCornersTransformation(corner))
        // The caller's builder runs after the transformation is set, so it can replace it or add
        // options before the request is queued.
        request.builder()
        loader.enqueue(request.build())
    }
}

fun String.toDate(formate: String="yyyy-MM-dd HH:mm:ss") : Date? {
    var date: Date? = null
    try {
        // Returns null when the text does not match the pattern, since the parse exception is
        // swallowed.
        val dateFormat = SimpleDateFormat(formate).parse(this)
        date = dateFormat
    }catch (e :Exception) {}
    return date
}

fun Date.start() : Date {
    val startDateSdf = SimpleDateFormat("yyyy-MM-dd")
    // Formatting to a day-only pattern and parsing it back drops the time, giving local midnight
    // of the same day.
    var date = startDateSdf.parse(startDateSdf.format(this))
    return date!!
}

fun Date.add(day: Int) : Date {
    // Adds whole days as 86,400,000 ms each, e.g. add(2) moves forward 172,800,000 ms; an Int
    // argument resolves to this overload.
    return Date(this.time + day*86400*1000L)
}

/**
 * A Long argument resolves to this overload and is added as raw milliseconds.
 */
fun Date.add(time : Long) : Date {
    return Date(this.time + time)
}

fun Date.weekday() : String {
    val dateFormat = SimpleDateFormat("EEEE")
    return dateFormat.format(this)
}

fun Date.shortWeekday() : String {
    val dateFormat = SimpleDateFormat("EEE")
    return dateFormat.format(this)
}

fun Date.format(format: String = "yyyy-MM-dd HH:mm:ss") : String {
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(this)
}

/**
 * 只输出日期 不输出时分秒
 */
fun Date.format2(format: String = "yyyy-MM-dd") : String {
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(this)
}

fun Date.pastDateString() : String {
    // Works in whole seconds; a date in the future gives a negative value and so falls into the
    // first branch.
    val past = (Date().time)/1000 - (this.time)/1000
    if (past < 60) {
        return "刚刚"
    }
    if (past < 60 * 60) {
        return "${past/60}分钟前"
    }
    if (past < 60 * 60 * 24) {
        return "${past/60/60}小时前"
    }
    // Covers 24 to 72 hours, so only 1 or 2 days are shown, e.g. 90,000 s gives 1天前; older dates
    // print the calendar date.
    if (past < 60 * 60 * 72) {
        return "${past/60/60/24}天前"
    }
    val format = SimpleDateFormat("yyyy年MM月dd日")
    return format.format(this)
}

fun Date.isInDate(date: Date) : Boolean {
    // Two dates match when they fall on the same local calendar day, compared by their midnight
    // times.
    return this.start().time == date.start().time
}

fun Date.isInToday() : Boolean {
    return this.start().time == Date().start().time
}

fun Date.isInYestoday() : Boolean {
    // Goes back 24 hours from now and takes that day's midnight, so any time on the previous
    // calendar day matches.
    return this.start().time == Date(Date().time - 3600 *24 * 1000).start().time
}



fun String.intValue() : Int {
    var value = 0
    try {
        // Any text that is not a valid integer, such as "12a" or an empty string, yields 0 instead
        // of throwing.
        value = toInt()
    }catch (e: Exception) {

    }
    return value
}

fun String.floatValue() : Float {
    var value = 0.0f
    try {
        value = toFloat()
    }catch (e: Exception) {

    }
    return value
}

fun <E> ArrayList<E>.toMap() : Map<Int, E> {
    val map = LinkedHashMap<Int, E>()
    // Keys are the list positions in order, and LinkedHashMap keeps that order when iterating.
    repeat(this.size) {
        map.put(it, this[it])
    }
    return map
}

/**
 * 获取 assets 下的文件内容
 */
fun String.assetsFileContent(): String {
    var inputStream: InputStream? = null
    var baos: ByteArrayOutputStream? = null
    return try {
        inputStream = BaseApplication.gContext.assets.open(this)
        baos = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        var len: Int
        // Copies the asset in 8 KB chunks until read reports end of stream with -1.
        while (inputStream.read(buf).also { len = it } != -1) {
            baos.write(buf, 0, len)
        }
        // Converts the bytes with the platform default charset; any failure while opening or
        // reading returns an empty string instead.
        baos.toString()
    } catch (e: java.lang.Exception) {
        ""
    } finally {
        inputStream?.closeStream()
        baos?.closeStream()
    }
}

/**
 * Swallows any exception from close so cleanup in finally blocks cannot replace the result or the
 * original error.
 */
fun Closeable.closeStream() {
    try {
        this.close()
    } catch (_: java.lang.Exception) {
    }
}

fun JSONObject.objectFor(key: String) : Any? {
    var any: Any? = null
    try {
        // JSONObject.get throws for a missing key, which is turned into a null result here.
        any = this.get(key)
    }catch (e: Exception) {}
    return any
}

fun View.setSize(width: Int? = null, height: Int? = null) {
    // Only the dimensions passed as non-null are changed, and the view must already have layout
    // params; assigning them back asks the view to lay out again.
    val layoutParams = this.layoutParams
    width?.let {
        layoutParams.width = width
    }
    height?.let {
        layoutParams.height = height
    }
    this.layoutParams = layoutParams
}

fun View.setMarginBottom(space: Int) {
    // Throws ClassCastException unless the parent gave this view margin-capable layout params.
    var layoutParams = this.layoutParams
    (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = space
    this.layoutParams = layoutParams
}

fun View.setWidth(width: Int) {
    setSize(width, null)
}

fun View.setHeight(height: Int) {
    setSize(null, height)
}

fun Paint.fontHeight() : Float {
    val fontMetrics = this.fontMetrics
    // Ascent is negative above the baseline, so subtracting it adds the space above and below,
    // giving the full line height.
    return (fontMetrics.descent - fontMetrics.ascent)
}

fun Float.dotNumber() : String {
    var format = DecimalFormat(",##0.00")
    // Groups thousands and truncates to two decimals, e.g. 1234.567 becomes "1,234.56".
    format.roundingMode = RoundingMode.DOWN
    return format.format(this)
}

fun Float.dotNum() : String {
    // No grouping and always two decimals, e.g. 0.5 becomes "0.50", using DecimalFormat's default
    // half-even rounding.
    return DecimalFormat("##0.00").format(this)
}

fun Double.dotNum() : String {
    return DecimalFormat("##0.00").format(this)
}

fun Float.dotNum2() : String {
    return DecimalFormat("##0.00").format(this)
}

fun String.saveForKey(key : String) {
    with(BaseApplication.sharedPreferences.edit()) {
        // The receiver is the stored value and the argument is the key; apply writes in the
        // background.
        putString(key, this@saveForKey)
        apply()
    }
}

fun String.valueFromPreferences() : String? {
    // The receiver is the key; returns null when nothing was saved under it.
    return BaseApplication.sharedPreferences.getString(this, null)
}

/**
 * 生成二维码
 */
fun String.qrcode(width: Int = 320): Bitmap {

    // 首先配置属性
    val hints = Hashtable<EncodeHintType, Any>()
    hints[EncodeHintType.CHARACTER_SET] = "utf-8" // 编码
    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H // 配置内容的纠错级别
    hints[EncodeHintType.MARGIN] = 1 // 配置二维码的边框尺寸
    // 生成二维矩阵
    val decode = QRCodeWriter().encode(
        this,
        BarcodeFormat.QR_CODE, width, width, hints)
    // 去掉矩阵四周的空白
    val trimmedMatrix = decode.deleteWhite()
    // 宽高（方形二维码）
    val bitMatrixWidth = trimmedMatrix.width

    // Pixels are stored row by row, so cell (x, y) sits at index y * width + x.
    val pixels = IntArray(bitMatrixWidth * bitMatrixWidth)
    for (y in 0 until bitMatrixWidth) {
        for (x in 0 until bitMatrixWidth) {
            // Indexing the matrix calls BitMatrix.get(x, y); a set bit is a dark module.
            if (trimmedMatrix[x, y]) {
                // 二维码点的颜色
                pixels[y * bitMatrixWidth + x] = 0x000000.color()
            } else {
                // 空白点
                pixels[y * bitMatrixWidth + x] = 0xffffff.color()
            }
        }
    }
    // Uses the trimmed width, so the bitmap can be smaller than the width requested.
    val bitmap = Bitmap.createBitmap(
        bitMatrixWidth, bitMatrixWidth,
        Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixWidth)
    return bitmap
}

// 删除二维码四边的空白
fun BitMatrix.deleteWhite(): BitMatrix {
    // enclosingRectangle gives left, top, width and height of the set bits; the new matrix is
    // sized from the last two, each plus one.
    var rec = enclosingRectangle
    val resWidth = rec[2] + 1
    val resHeight = rec[3] + 1
    val resMatrix = BitMatrix(resWidth, resHeight)
    resMatrix.clear()
    for (i in 0 until resWidth) {
        for (j in 0 until resHeight) {
            // Indexed assignment calls BitMatrix.set(i, j), marking the cell that was set at the
            // offset position.
            if (get(i + rec[0], j + rec[1])) resMatrix[i] = j
        }
    }
    return resMatrix
}

/**
 * The file path of a picked image: its MediaStore DATA column or, where that is null or absent (the
 * document picker on recent Android versions), a copy of its content in the cache named by [index].
 */
fun Context.pickedImagePath(uri: Uri, index: Int): String {
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    // A null cursor fails here with an exception rather than falling back to the copy.
    val cursor = contentResolver.query(uri, proj, null, null, null)!!
    cursor.moveToFirst()
    val columnIndex = cursor.getColumnIndex(proj[0])
    // getColumnIndex returns -1 when the provider does not offer the DATA column.
    val path = if (columnIndex >= 0) cursor.getString(columnIndex) else null
    cursor.close()
    // The index in the cache file name keeps several picks from overwriting one another's copies.
    return path ?: File(cacheDir, "pick_$index.jpg").also { file ->
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    }.absolutePath
}

fun String.resize(width: Float = 828f): String?  {
    // The receiver is a file path; a missing file, or a path with no slash or no dot, returns
    // null.
    val image: Bitmap? = this.image()?.resize(width)
    var index = this.lastIndexOf("/")
    val end = this.lastIndexOf(".")
    if (image == null || index == -1 || end == -1) {
        return null
    }
    // Uses the name between the last slash and the last dot, e.g. "/x/photo.png" gives "photo" and
    // then ".../upload/images/photo.jpg"; if the dot comes before the slash, the name runs to the
    // end.
    val path = this.substring(index + 1, if (end > index) end else length).imagePath() ?: return null
    return try {
        val out = FileOutputStream(path)
        // Writes the scaled image as a quality-100 JPEG; an IOException is printed and turned into
        // null.
        image.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
        path
    }catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

fun String.image() : Bitmap? {
    val file = File(this)
    // Returns null for a missing file; BitmapFactory may also return null when the file cannot be
    // decoded.
    return if (file.exists()) {
        BitmapFactory.decodeFile(this)
    }else {
        null
    }
}

fun cacheImageRootPath() : String {
    // The app-specific external Pictures directory plus upload/images is the folder that imagePath
    // writes into and deleCacheImages clears.
    return "${BaseApplication.gContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}" +
            "${File.separator}${"upload"}${File.separator}${"images"}"
}

fun String.imagePath() : String? {
    val path = cacheImageRootPath()
    val file = File(path)
    // Creates the folder on first use and returns null only when it is missing and cannot be
    // created.
    if (!file.exists() && file.mkdirs().not()) {
        return null
    }
    return "$path${File.separator}$this${".jpg"}"
}

/**
 * 删除所有的缓存图片
 */
fun deleCacheImages() {
    // listFiles is null when the folder does not exist, so nothing happens then; only entries
    // directly inside are deleted.
    File(cacheImageRootPath()).listFiles()?.let {
        it.forEach {
            it.delete()
        }
    }
}

fun Bitmap.resize(width: Float = 828f): Bitmap {
    // The scale factor maps the current width to the target, e.g. 1656 px to 828 gives 2, so a
    // 1656×1242 image becomes 828×621.
    val ratio: Float = this.width / width
    val newOptions = this.run {
        Bitmap.createBitmap((this.width / ratio).toInt(), (this.height / ratio).toInt(), Bitmap.Config.ARGB_8888).run {
            Canvas(this).drawBitmap(this@resize, null, RectF(0F, 0F, this@resize.width / ratio,this@resize.height / ratio), null)
            // The scaled bitmap is encoded as quality-100 JPEG and decoded back, so the result
            // comes from the JPEG data, not the drawn bitmap.
            ByteArrayOutputStream().apply { compress(Bitmap.CompressFormat.JPEG, 100, this) }
        }
    }
    return BitmapFactory.decodeByteArray(newOptions.toByteArray(), 0, newOptions.toByteArray().size)
}
