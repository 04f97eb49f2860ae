/*
 * Tests the Greeting card and its previews by hosting each composable in a bare ComponentActivity
 * under Robolectric. show returns the ComposeView that setContent adds to the content frame. texts
 * reads the strings exposed in that view's semantics tree, and cardPixel samples the drawn bitmap
 * at the view's centre. Both idle the main looper first, so pending recomposition and layout have
 * run before anything is read.
 */
package com.github.nortenor.quoteunquote.configure.fragment.quotations.tabs.content.tabs

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Also used by MainActivityTest, so it must accept any ComposeView, not only one built by show.
 */
internal fun texts(composeView: ViewGroup): List<String> {
    ShadowLooper.idleMainLooper()
    // The ComposeView's first child is its Compose root, which implements ViewRootForTest; any
    // other view makes this cast throw.
    val root = composeView.getChildAt(0) as ViewRootForTest
    // Passing false reads the unmerged tree. Nodes without a Text property add nothing, so an
    // absent card gives an empty list.
    return root.semanticsOwner.getAllSemanticsNodes(false)
        .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentCsvComposableTest {
    private fun show(content: @Composable () -> Unit): ViewGroup {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        return activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    }

    private fun cardPixel(view: ViewGroup): Int {
        ShadowLooper.idleMainLooper()
        return view.drawToBitmap().getPixel(view.width / 2, view.height / 2)
    }

    @Test
    fun cardFollowsTheFlow() {
        val flow = MutableStateFlow(true)
        val view = show { Greeting(flow, name = "Ann") }
        assertEquals(listOf("Hello, Ann!"), texts(view))
        // Turning the flow off and then on again shows that the card follows every value, not just
        // the first.
        flow.value = false
        assertEquals(emptyList<String>(), texts(view))
        flow.value = true
        assertEquals(listOf("Hello, Ann!"), texts(view))
    }

    @Test
    fun previewsDrawTheLightAndTheDarkCard() {
        assertEquals(0xFFEFE7F6.toInt(), cardPixel(show { PreviewGreeting() }))
        // The night qualifier is set before the dark preview's activity is built, so that activity
        // starts in night mode.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(0xFF25222D.toInt(), cardPixel(show { PreviewGreetingDarkTheme() }))
    }
}
