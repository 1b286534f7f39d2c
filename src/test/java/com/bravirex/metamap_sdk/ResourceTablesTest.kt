/*
 * Checks under Robolectric that generated resource id tables point to real resources. For each
 * table it counts fields whose id has the field's entry name and the expected type and whose
 * resource loads, then compares with fixed totals; dimensions are read through getDimension and
 * compared with dp values scaled by density.
 */
package com.bravirex.metamap_sdk

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceTablesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val res = context.resources

    /** The entries of [table] whose id resolves to a resource of that name and [type] that [loads]. */
    private fun resolved(table: Class<*>, type: String, loads: (Int) -> Any?) = table.fields.count {
        // Table fields are static, hence the null receiver.
        val id = it.getInt(null)
        // A string counts only when non-empty, since ifEmpty turns "" into null; attr entries
        // always load because their lambda returns the id.
        res.getResourceEntryName(id) == it.name && res.getResourceTypeName(id) == type && loads(id) != null
    }

    @Test
    fun everyTableIdResolvesToItsNamedResource() {
        assertEquals(634, resolved(StringResourceIds::class.java, "string") { res.getString(it).ifEmpty { null } })
        assertEquals(140, resolved(DrawableResources::class.java, "drawable") { ContextCompat.getDrawable(context, it) })
        assertEquals(42, resolved(ColorResources::class.java, "color") { ContextCompat.getColor(context, it) })
        assertEquals(4, resolved(FontResources::class.java, "font") { ResourcesCompat.getFont(context, it) })
        assertEquals(37, resolved(UploadState::class.java, "attr") { it })
        assertEquals("Close", res.getString(StringResourceIds.metamap_label_close))
        // Pins the exact id, so a shift in the generated ids fails this line.
        assertEquals(0x7f1301d9, StringResourceIds.metamap_label_close)
    }

    @Test
    fun metamapDimensResolveThroughGetDimension() {
        val density = res.displayMetrics.density
        val sizes = MetamapDimen::class.java.fields.associate { it.name to res.getDimension(it.getInt(null)) }
        assertEquals(771, sizes.size)
        // A 16dp dimension reads as 16 × density, for example 32 at density 2.
        assertEquals(16 * density, sizes.getValue("metamap_fab_margin"))
        assertEquals(3 * density, sizes.getValue("metamap_pen_size"))
        // The negative-named entry must resolve below zero and the others above it.
        assertEquals(true, sizes.getValue("_10sdp") > 0 && sizes.getValue("_minus10sdp") < 0 && sizes.getValue("_12ssp") > 0)
    }
}
