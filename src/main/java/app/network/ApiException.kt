package app.network

/** A non-2xx answer of the server; callers read the HTTP status from [code]. */
class ApiException(@JvmField val code: Int) : java.io.IOException("HTTP $code")
