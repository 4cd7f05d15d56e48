package com.brirora.brirora

import android.graphics.Bitmap
import android.graphics.Canvas
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.ui.signup.SignInViewModel
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start under Robolectric (not a test: run it with the README's start command).
 * -Dstate=signed-out (default) | guest | email | email-no-nickname picks the user to start as.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        when (val state = System.getProperty("state", "signed-out")) {
            "guest" -> Host.guest()
            // Signed in through the app's own sign-in, which stores what its screens read.
            "email" -> Host.signUp("aki@photoapp.example", nickname = "aki").also {
                var status: Status? = null
                SignInViewModel().signIn("aki@photoapp.example", "secret1").observeForever { status = it.status }
                while (status == null || status == Status.LOADING) Host.idle()
            }
            "email-no-nickname" -> Host.signUp("aki@photoapp.example")
            "signed-out" -> Unit
            else -> error("unknown state $state")
        }
        val activity = Host.start()
        Host.idle(1000)
        val root = activity.window.decorView
        println("activity: ${activity.javaClass.simpleName}")
        println("fragment: ${Host.top(activity)?.javaClass?.simpleName}")
        println("texts:    ${Host.texts(root).joinToString(" | ")}")
        val png = File("target/start.png")
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        println("screen:   ${png.absolutePath}")
    }
}
