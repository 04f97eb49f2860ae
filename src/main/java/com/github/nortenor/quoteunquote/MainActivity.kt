/*
 * Inflates the footer layout, sets its version text from this package's own versionName, and
 * inserts a ComposeView that hosts Greeting under MaterialTheme, all before making the footer root
 * the content view.
 */
package com.github.nortenor.quoteunquote

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import com.github.nortenor.quoteunquote.configure.fragment.quotations.tabs.content.tabs.Greeting
import com.github.nortenor.quoteunquote.databinding.FragmentFooterBinding
import kotlinx.coroutines.flow.MutableStateFlow

/** The launcher: the card above the footer with the version name. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val footer = FragmentFooterBinding.inflate(layoutInflater)
        footer.textViewVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        // Index 0 makes the card the root's first child, ahead of the footer's own views.
        footer.root.addView(ComposeView(this).apply {
            setContent { MaterialTheme { Greeting(MutableStateFlow(true), name = "World") } }
        }, 0)
        setContentView(footer.root)
    }
}
