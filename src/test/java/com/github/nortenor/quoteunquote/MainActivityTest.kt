/*
 * Launches MainActivity under Robolectric and checks both the version text and the card placed
 * before it.
 */
package com.github.nortenor.quoteunquote

import android.view.ViewGroup
import android.widget.TextView
import com.github.nortenor.quoteunquote.configure.fragment.quotations.tabs.content.tabs.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsTheCardAboveTheVersion() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val version = activity.requireViewById<TextView>(R.id.textViewVersion)
        assertEquals("1.0", version.text.toString())
        // textViewVersion sits in layoutFooter inside the footer root, so its grandparent is that
        // root, and child 0 there is the Compose card.
        assertEquals(listOf("Hello, World!"), texts((version.parent.parent as ViewGroup).getChildAt(0) as ViewGroup))
    }
}
