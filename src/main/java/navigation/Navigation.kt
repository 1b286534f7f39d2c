package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravirex.sdk_components.VerificationActivity

/** Opens screens inside the current step, or moves the flow on to its next step. */
class Navigation(private val fragment: Fragment) {

    fun navigateTo(destination: Destination) {
        fragment.findNavController().navigate(destination.path, destination.args)
    }

    fun proceedToNextStep() {
        (fragment.requireActivity() as VerificationActivity).proceedToNextStep()
    }
}
