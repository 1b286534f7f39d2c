package trackingevents

import events.EmailFailureEvent
import trackingparams.InputLockedParams

/** The email code input was locked after too many wrong codes. */
class InputLockedEvent(params: InputLockedParams) : EmailFailureEvent(params.errorCode)
