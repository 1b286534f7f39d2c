package locationrequest

/** A request for one accurate fix, given up after [timeout] seconds. */
class LocationRequestParams(val timeout: Int)
