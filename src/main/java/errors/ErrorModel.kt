/*
 * Carries what the error screen shows as a Parcelable, so it can travel in a Bundle.
 * mediaErrorScreenModel resolves the resource ids of a MediaVerificationError into strings.
 */
package errors

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

/** What the error screen shows. */
@Parcelize
data class ErrorModel(
    @DrawableRes val image: Int,
    val title: String,
    val description: String,
    val buttonTitle: String,
    val error: MediaVerificationError?,
) : Parcelable

/**
 * The defaults suit errors with no media type: the generic error image, no description and no
 * error.
 */
fun createErrorModel(
    @DrawableRes image: Int = R.drawable.metamap_ic_error_other,
    title: String,
    description: String = "",
    buttonTitle: String,
    error: MediaVerificationError? = null,
) = ErrorModel(image, title, description, buttonTitle, error)

/** The error screen of an error type, with the texts of its resources. */
fun mediaErrorScreenModel(error: MediaVerificationError, context: Context) = ErrorModel(
    error.image,
    context.getString(error.title),
    context.getString(error.subtitle),
    context.getString(error.primaryButtonLabel),
    error,
)
