package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import android.widget.Toast
import java.io.EOFException
import okio.Buffer

/**
 * VISIBLE when true, GONE when false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun TextView.makeBold() {
    paint.isFakeBoldText = true
}

/**
 * Widens the view's touch area by size pixels on every side, through a TouchDelegate on its
 * parent. The parent takes one delegate only, so the last call for its children wins.
 */
fun expandTouchArea(view: View, size: Int) {
    val parent = view.parent as? View ?: return
    parent.post {
        val rect = Rect()
        view.getHitRect(rect)
        rect.top -= size
        rect.bottom += size
        rect.left -= size
        rect.right += size
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}

/**
 * True when the start of the buffer (up to 16 code points) reads as text, without control
 * characters other than whitespace.
 */
fun isPlaintext(buffer: Buffer): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = if (buffer.size() < 64) buffer.size() else 64
        buffer.copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        // Truncated UTF-8 sequence.
        false
    }
}

/**
 * True when the process with the given pid is this app's process named packageName + suffix;
 * an empty suffix means the main process.
 */
fun isAppProcess(context: Context, pid: Int, suffix: String): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processName = manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    return processName == context.packageName + suffix
}

fun showToastFromActivity(activity: Activity, msg: String) {
    activity.runOnUiThread { Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
}
