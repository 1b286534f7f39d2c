/*
 * Shows one document of an e-signature flow and lets the user either sign it by typing a name or
 * move on to the next one. onViewCreated sets up the views, starts collecting the shared view
 * model's state and progress flows, then asks the view model to load the document at the index
 * given in the arguments. A Loaded state opens the PDF at the given path with PdfRenderer and
 * hands it to PdfAdapter once the list has been laid out. The sign button is enabled only when the
 * name is non-empty, matches namePattern and the document has been marked loaded.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentESignBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.core.utils.view_binding.ViewBindingDelegate
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import events.ProceedEvent
import di.DependencyProvider
import esign.PdfAdapter
import events.ClickAction
import events.UserActionEvent
import utils.ClipboardUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import esign.LayoutCallback
import analytics.trackEvent
import events.DocumentLoadedEvent
import events.TrackingEvent

internal class SignDocFragment : Fragment(R.layout.metamap_fragment_e_sign) {

    private val source = "esign"

    /**
     * Falls back to 0 when the argument is absent; newInstance is what stores it.
     */
    private val docIndex: Int by lazy { requireArguments().getInt(ARG_INDEX, 0) }
    /**
     * Scoped to the activity, so every SignDocFragment in that activity shares one ESignVM; the
     * factory runs only when that instance is first created.
     */
    private val viewModel: ESignVM by activityViewModels { viewModelFactory { initializer { DependencyProvider.run { ESignVM(repositoryModule.esignUseCase, appModule.analyticsRepo) } } } }
    /**
     * Binds against requireView, so binding may only be used while the fragment's view exists.
     */
    private val bindingDelegate = ViewBindingDelegate { MetamapFragmentESignBinding.bind(it.requireView()) }
    private val binding by bindingDelegate

    // Latin letters, accented Latin-1 letters and spaces only
    private val namePattern = Regex("^[a-zA-Z\\u00C0-\\u00FF ]*$")
    private val appearanceManager: AppearanceManager by lazy { DependencyProvider.appModule.appearanceManager }

    /**
     * Set by the layout callback in loadPdf and never reset to false in this class.
     */
    private var documentLoaded = false

    private fun collectStates() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(SignStateCollector(this@SignDocFragment))
        }
    }

    private fun collectProgress() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progress.collect(ProgressStateCollector(this@SignDocFragment))
        }
    }

    private fun loadPdf(path: String) {
        // ParcelFileDescriptor.open throws if the file at path does not exist.
        val fileDescriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(fileDescriptor)
        // Closed, with its file descriptor, when the view that shows it goes away.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) renderer.close()
        })

        // the adapter needs the list's measured width
        binding.rvPdf.post { setUpAdapter(renderer) }

        // Whenever LayoutCallback invokes this block, the document counts as loaded and a
        // DocumentLoadedEvent is tracked again.
        binding.rvPdf.addOnLayoutChangeListener(LayoutCallback {
            documentLoaded = true
            binding.btnNext.isEnabled = true
            // Same result as isSignEnabled, since documentLoaded was just set; an empty name gives
            // false.
            binding.btnSign.isEnabled = binding.etName.text.toString().length > 0 && validateName()
            trackEvent(TrackingEvent(DocumentLoadedEvent(), viewModel.pages))
        })

    }

    private fun setUpAdapter(renderer: PdfRenderer) {
        // Runs from post, so the width is read after the list has been measured and not as 0.
        val adapter = PdfAdapter(renderer, binding.rvPdf.width)
        binding.rvPdf.adapter = adapter
    }

    private fun setUpViews() {
        val title = getString(R.string.metamap_label_signature_title)
        // For example, docIndex 0 with pages 3 gives "Title (1/3)"; a single page shows the bare
        // title.
        binding.tvTitle.text = if (viewModel.pages > 1) {
            "$title (${docIndex + 1}/${viewModel.pages})"
        } else title
        binding.tvCopy.paint.isUnderlineText = true

        binding.tvCopy.setOnClickListener {
            val copyText = viewModel.getCopyText(docIndex)
            // When the view model returns null, nothing is copied.
            if (copyText != null) ClipboardUtils.copy(requireContext(), copyText)
        }
        // Exactly one of the two containers is shown: the signing area or the move-to-next area.
        val needsSignature = viewModel.needsSignature(docIndex)
        binding.clSignatureContainer.isVisible = needsSignature
        binding.clMoveToNextContainer.isVisible = !needsSignature
        val editText: BorderedEditText = binding.etName
        editText.textSize = 20f
        // May be null, in which case a non-empty name is shown in the default typeface.
        val myTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.caveat_regular)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field uses the default typeface at 20sp; any text switches to the
                // loaded font at 28sp.
                if (s.toString().isEmpty()) {
                    editText.typeface = null
                    editText.textSize = 20f
                } else {
                    editText.typeface = myTypeface
                    editText.textSize = 28f
                }
                // Re-checked after every edit, which also updates the error label through
                // validateName.
                binding.btnSign.isEnabled = isSignEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnNext.setOnClickListener {
            trackEvent(UserActionEvent(ClickAction(), source, "nextButton"))
            viewModel.onNextClicked(docIndex)
        }

        binding.btnSign.setOnClickListener {
            trackEvent(UserActionEvent(ClickAction(), source, "signButton"))
            // The text is passed as typed, without trimming.
            viewModel.sign(editText.text.toString(), docIndex)
        }
    }

    private fun isSignEnabled(): Boolean {
        // validateName comes last, so when the name is empty or the document is not loaded, it is
        // not called and the error label is left as it was.
        return binding.etName.text.toString().length > 0 && documentLoaded && validateName()
    }

    private fun validateName(): Boolean {
        val isValid = binding.etName.text.toString().matches(namePattern)
        // isInvisible keeps the label's space in the layout, so showing it does not shift the
        // views.
        binding.tvError.isInvisible = isValid
        return isValid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        collectStates()
        collectProgress()
        // Called after both collectors are launched; they begin collecting once the view is
        // started.
        viewModel.load(docIndex)
        appearanceManager.applyTo(view)
    }

    private class SignStateCollector(private val fragment: SignDocFragment) : FlowCollector<ESignVM.ViewState> {

        override suspend fun emit(value: ESignVM.ViewState) = handleState(value)

        private fun handleState(state: ESignVM.ViewState) {
            when (state) {
                is ESignVM.ViewState.Loading -> {
                    fragment.binding.btnSign.isEnabled = false
                    fragment.binding.pbPdfLoading.isVisible = true
                }
                is ESignVM.ViewState.Loaded -> {
                    // Enabled only if the document was already marked loaded by an earlier layout
                    // callback.
                    fragment.binding.btnSign.isEnabled = fragment.isSignEnabled()
                    fragment.binding.pbPdfLoading.isVisible = false
                    // Each Loaded emission opens a new renderer and adds another layout listener.
                    fragment.loadPdf(state.path)
                }
                is ESignVM.ViewState.Idle -> {
                    fragment.binding.btnSign.isEnabled = fragment.isSignEnabled()
                    fragment.binding.pbPdfLoading.isVisible = false
                }
                else -> {}
            }
        }

    }

    /**
     * Drives pbProgress, which is separate from the PDF loading indicator handled by
     * SignStateCollector.
     */
    private class ProgressStateCollector(private val fragment: SignDocFragment) : FlowCollector<ESignVM.ViewState> {

        override suspend fun emit(value: ESignVM.ViewState) = handleProgressState(value)

        private fun handleProgressState(progressState: ESignVM.ViewState) {
            val progressBar = fragment.binding.pbProgress
            when (progressState) {
                is ESignVM.ViewState.Loading -> progressBar.isVisible = true
                is ESignVM.ViewState.ProceedState -> {
                    progressBar.isVisible = false
                    // Tracks the proceed step together with the view model's page count.
                    trackEvent(TrackingEvent(ProceedEvent(), fragment.viewModel.pages))
                }
                is ESignVM.ViewState.ErrorState -> progressBar.isVisible = false
                else -> {}
            }
        }
    }

    companion object {

        private const val ARG_INDEX = "ARG_INDEX"

        @JvmStatic
        fun newInstance(pageIndex: Int) = SignDocFragment().apply { arguments = bundleOf(ARG_INDEX to pageIndex) }
    }
}
