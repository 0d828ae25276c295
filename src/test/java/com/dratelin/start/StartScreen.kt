package com.dratelin.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dratelin.main.MainActivity
import com.dratelin.main.R
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): signs in through the stubs backend as the user named by the system
 * property `dratelin.user` (default student; password `dratelin.password`, default the seed's
 * `<name>123`), reaches the home screen, opens the drawer, and writes what the screen shows to
 * target/start/<user>.png and target/start/<user>.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun start() {
        val user = System.getProperty("dratelin.user", "student")
        val password = System.getProperty("dratelin.password", user.trimEnd { it.isDigit() } + "123")
        val screen = app.signIn(user, password)
        val started = System.currentTimeMillis()
        app.waitUntil("the screen to settle") { System.currentTimeMillis() - started > SETTLE_MILLIS }
        if (screen is MainActivity) {
            screen.findViewById<DrawerLayout>(R.id.drawer_layout_activity_main).openDrawer(GravityCompat.START, false)
            app.waitUntil("the drawer") { true }
        }

        val root = screen.window.decorView
        val out = File("target/start").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$user.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val dump = StringBuilder("${screen.javaClass.name} as $user\n")
        dump(root, 0, dump)
        File(out, "$user.txt").writeText(dump.toString())
        println(dump)
    }

    /** One line a shown view: its class, id and text, indented by depth. */
    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id).append(text).append('\n')
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), depth + 1, out) }
    }

    companion object {
        private const val SETTLE_MILLIS = 1_500L
    }
}
