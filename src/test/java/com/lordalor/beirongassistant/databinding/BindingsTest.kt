/*
 * Calls each generated binding class's static inflate by reflection under the app theme and
 * collects every class that throws, keyed by name.
 */
package com.lordalor.beirongassistant.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every binding class inflates its layout and finds each view it binds. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(StandIn.app(), R.style.Theme_BeiRongAssistant)
        val inflater = LayoutInflater.from(context)
        // The binding classes are found by listing the directory that holds ActivityMainBinding's
        // compiled class.
        val folder = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // A floor of 300 classes stops an empty or wrong directory from passing with nothing
        // checked.
        assertTrue(names.size > 300)
        val failed = names.mapNotNull { name ->
            val type = Class.forName("com.lordalor.beirongassistant.databinding.$name")
            try {
                // attachToParent is false, so the FrameLayout only supplies layout params.
                val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false)
                type.getMethod("getRoot").invoke(binding)!!
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).message}"
            }
        }
        // Comparing against an empty list reports every failure in one assertion.
        assertEquals(emptyList<String>(), failed)
    }
}
