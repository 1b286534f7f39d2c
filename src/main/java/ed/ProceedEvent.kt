package ed

import events.ESignAction

class ProceedEvent : ESignAction("proceed")
