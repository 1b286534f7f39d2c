package zc

import events.ESignAction

class DocumentLoadedEvent : ESignAction("documentLoaded")
