package media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import errors.mediaErrorScreenModel

/** A screen that takes pages from the device's camera app or from the system picker. */
interface ImagePickerHost {
    /** Where the device's camera app writes its photo. */
    var latestTmpUri: Uri?
    val takePhotoResultLauncher: ActivityResultLauncher<Uri>
    val itemPickResultLauncher: ActivityResultLauncher<String>
}

/** A screen that shows the error screen of a failed media step. */
interface MediaResultHandler {
    /** Opens the error screen when [result] failed (callable from any thread); true when it failed. */
    fun showErrorIfFailure(result: MediaResult): Boolean {
        val error = when (result) {
            is BitmapResult.Failure -> result.error
            is FileResult.Failure -> result.error
            else -> return false
        }
        val screen = this as BaseVerificationFragment
        Handler(Looper.getMainLooper()).post {
            val context = screen.context ?: return@post
            screen.navigation.navigateTo(BaseErrorFragment.createDestination(mediaErrorScreenModel(error, context)))
        }
        return true
    }
}

/** The system picker for any of the given MIME types. */
class MimeTypeContract : ActivityResultContracts.GetContent() {
    private var mimeTypes = emptyArray<String>()

    fun setMimeTypes(types: Array<String>) {
        mimeTypes = types
    }

    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input).putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
}
