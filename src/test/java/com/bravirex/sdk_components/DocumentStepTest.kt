/*
 * Drives the document step of VerificationActivity against a local Backend and checks its screens,
 * navigation arguments, stored inputs and analytics. start() launches a flow and, once the
 * required-documents list shows, swaps the camera screen for a plain Fragment. Tests can then
 * reach the camera destination without a camera and read its page and group from the navigation
 * arguments. confirm() jumps straight to the preview with a JPEG it writes and presses confirm,
 * and assertCamera() waits for the camera destination that the confirmed upload leads to. stored()
 * reads back what the backend kept for the session, and the backend is closed after every test.
 */
package com.bravirex.sdk_components

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.google.gson.JsonObject
import di.DependencyProvider
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DocumentStepTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own backend, which close()
     * shuts afterwards.
     */
    private val backend = Backend(0)
    /**
     * Country equality matters: assertCamera compares DocPage values, so pages built with this
     * country must equal the ones the flow creates, and "mx" is the segment seen in the stored
     * input paths.
     */
    private val mexico = Country("mx", 52, "Mexico")

    @After
    fun close() = backend.close()

    @Test
    fun requiredDocumentsListThenConfirmOpensFirstPageCamera() {
        val activity = start("document")
        val list = activity.awaitScreen<RequiredDocumentsFragment>().requireView().findViewById<RecyclerView>(R.id.rvDocList)
        // Rows may appear after the screen itself, so the test waits for all three before reading
        // them.
        waitUntil { list.childCount == 3 }
        assertEquals("Passport, Mexico", (list.getChildAt(0) as TextView).text)
        assertEquals("Utility bill", (list.getChildAt(2) as TextView).text)

        // The list is still the current screen; its primary button starts the first document, in
        // group 0.
        activity.currentScreen()!!.requireView().findViewById<TextView>(R.id.btnActionPrimary).performClick()
        assertCamera(activity, DocPage(Passport(country = mexico)), 0)
        // The click's analytics event reaches the backend asynchronously, hence the wait.
        waitUntil { backend.analytics().any { it.getAsJsonObject("data").get("element")?.asString == "confirmButton" } }
    }

    @Test
    fun previewUploadsEachPageThenOpensTheNextPagesCamera() {
        val activity = start("document")
        confirm(activity, DocPage(Passport(country = mexico)), 0)
        assertCamera(activity, DocPage(NationalId(country = mexico)), 1)
        confirm(activity, DocPage(NationalId(country = mexico)), 1)
        // A two-sided national ID stays in group 1 for its back page before the flow moves on to
        // group 2.
        assertCamera(activity, DocPage(NationalId(country = mexico), isFrontSide = false), 1)
        confirm(activity, DocPage(NationalId(country = mexico), isFrontSide = false), 1)
        assertCamera(activity, DocPage(CustomDoc("utility-bill", "Utility bill")), 2)

        assertEquals(
            listOf("/documents/mx/0/passport/front", "/documents/mx/1/national-id/front", "/documents/mx/1/national-id/back"),
            stored("document").map { it.get("input").asString },
        )
        // The repository counts documents, not pages: three uploaded pages of a passport and a
        // national ID give 2.
        assertEquals(2, DependencyProvider.appModule.documentConsentRuntimeRepo.getDocuments().size)
        waitUntil { backend.analytics().any { it.get("event").asString == "documentUpload" && it.getAsJsonObject("data").get("name").asString == "national-id" } }
    }

    @Test
    fun customDocumentUploadsThroughItsOwnCallAndEndsTheStep() {
        val activity = start("document")
        // Confirming the only page of the group 2 custom document finishes the step and, in this
        // flow, the activity with RESULT_OK.
        confirm(activity, DocPage(CustomDoc("utility-bill", "Utility bill")), 2)
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The custom document goes to its own stored kind, keyed by its id, and nothing is added
        // under document.
        assertEquals("/custom-documents/mx/utility-bill/front", stored("custom-document").single().get("input").asString)
        assertEquals(0, stored("document").size)
    }

    @Test
    fun inputLockedCountsAsUploaded() {
        val activity = start("document")
        confirm(activity, DocPage(Passport(country = mexico)), 0)
        assertCamera(activity, DocPage(NationalId(country = mexico)), 1)
        // Uploading the passport again still leads on to the national ID camera, while the backend
        // keeps just one document input.
        confirm(activity, DocPage(Passport(country = mexico)), 0)
        assertCamera(activity, DocPage(NationalId(country = mexico)), 1)
        assertEquals(1, stored("document").size)
    }

    @Test
    fun uploadErrorShowsTheErrorScreen() {
        val activity = start("document")
        // Bytes that are no image make the upload fail, so the generic OTHER error is shown and
        // nothing is stored.
        confirm(activity, DocPage(Passport(country = mexico)), 0, image = "not an image".toByteArray())
        val error = activity.awaitScreen<BaseErrorFragment>()
        assertEquals(
            activity.getString(MediaVerificationError.OTHER.title),
            error.requireView().findViewById<TextView>(R.id.tvErrorTitle).text,
        )
        assertEquals(0, stored("document").size)
    }

    @Test
    fun consentIsSignedBeforeTheUploadThatNeedsIt() {
        val activity = start("document-consent")
        // In this flow the passport is group 1 and needs consent, so confirming it opens the
        // consent dialog first.
        confirm(activity, DocPage(Passport()), 1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("I agree that my documents are checked.", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // Accepting signs the consent; only then does the upload run and the flow finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        val consent = stored("consent").single()
        assertEquals("consent-1", consent.get("id").asString)
        // signedAt must be in UTC to whole seconds, in the form year-month-day, T,
        // hours:minutes:seconds, Z.
        assertEquals(true, consent.get("signedAt").asString.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ")))
        assertEquals(1, stored("document").size)
    }

    @Test
    fun noConsentForADocumentOutsideTheRequiredPatterns() {
        val activity = start("document-consent")
        // A proof of residency is outside the patterns that need consent, so its upload leads
        // straight to the passport camera.
        confirm(activity, DocPage(ProofOfResidency()), 0)
        assertCamera(activity, DocPage(Passport()), 1)
        // No dialog has been shown at all during this test.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0, stored("consent").size)
    }

    /** Starts [flow]; a plain fragment stands in for the camera screen (tested with the camera itself). */
    private fun start(flow: String): VerificationActivity {
        val activity = launchFlow(backend, flow).get()
        // The factory is set on the manager that holds the navigation screens before any camera
        // screen is made. A class whose name ends in .DocumentCameraFragment becomes a plain
        // Fragment, and every other class is built normally.
        activity.awaitScreen<RequiredDocumentsFragment>().parentFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".DocumentCameraFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        return activity
    }

    /** Opens the preview of [page] (an image file written here) and presses confirm. */
    private fun <T : Document> confirm(activity: VerificationActivity, page: DocPage<T>, group: Int, image: ByteArray = jpeg()) {
        // The same temporary file serves as both paths of the DocPageStep.
        val file = File.createTempFile("page", ".jpg").apply { writeBytes(image) }
        val destination = DocumentPreviewFragment.createScreen(DocPageStep(page, group, file.path, file.path), canOmitFlow = false)
        // Navigating by path and arguments puts the preview on screen without passing through the
        // camera.
        navController(activity).navigate(destination.path, destination.args)
        val preview = activity.awaitScreen<DocumentPreviewFragment>().requireView()
        // The preview must show a drawable before confirm is pressed.
        assertNotNull(preview.findViewById<ImageView>(R.id.ivPreview).drawable)
        preview.findViewById<TextView>(R.id.btnConfirm).performClick()
    }

    private fun assertCamera(activity: VerificationActivity, page: DocPage<*>, group: Int) {
        // Waits by destination id, since the camera screen is a plain Fragment and its arguments
        // on the back stack are all there is to check.
        waitUntil { navController(activity).currentDestination?.id == R.id.documentCameraFragment }
        val args = navController(activity).currentBackStackEntry!!.arguments!!
        // Uses the untyped getParcelable, which is deprecated on newer platforms.
        @Suppress("DEPRECATION")
        assertEquals(page, args.getParcelable<DocPage<*>>("ARG_DOC_PAGE"))
        assertEquals(group, args.getInt("ARG_DOC_GROUP"))
    }

    private fun navController(activity: VerificationActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

    /**
     * Each test starts one flow on a fresh backend, and that flow's inputs are read from session
     * verification-1; each item is cast to JsonObject.
     */
    private fun stored(kind: String) = backend.session("verification-1").stored(kind).map { it as JsonObject }

    /**
     * A real 8x8 JPEG at quality 90, small but decodable for the preview and the upload.
     */
    private fun jpeg() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()
}
