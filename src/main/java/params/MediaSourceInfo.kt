package params

/** The source of a page's image in an analytics event (a MediaSource id). */
data class MediaSourceInfo(val id: String)
