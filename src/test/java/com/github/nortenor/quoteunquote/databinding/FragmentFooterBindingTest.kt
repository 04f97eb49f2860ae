/*
 * Checks the generated footer binding under Robolectric. Inflating into a parent attaches exactly
 * one root, nested as root, then layoutFooter, then textViewVersion. Calling bind on a root that
 * lacks textViewVersion throws a NullPointerException that names that id.
 */
package com.github.nortenor.quoteunquote.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentFooterBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflateBindsTheFooterViews() {
        val parent = FrameLayout(inflater.context)
        // true attaches the inflated root to parent, which is why parent then has one child.
        val binding = FragmentFooterBinding.inflate(inflater, parent, true)
        assertEquals(1, parent.childCount)
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.root, binding.layoutFooter.parent)
        assertSame(binding.layoutFooter, binding.textViewVersion.parent)
    }

    @Test
    fun bindNamesTheMissingView() {
        val binding = FragmentFooterBinding.inflate(inflater)
        // Emptying layoutFooter removes textViewVersion, so bind cannot find that required view.
        binding.layoutFooter.removeAllViews()
        val error = assertThrows(NullPointerException::class.java) { FragmentFooterBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: com.github.nortenor.quoteunquote:id/textViewVersion",
            error.message)
    }
}
