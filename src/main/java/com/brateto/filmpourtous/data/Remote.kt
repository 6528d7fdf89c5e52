package com.brateto.filmpourtous.data

import kotlinx.serialization.Serializable

/** One downloadable item of a request, as the server lists it. Java reads the properties as fields. */
@Serializable
data class RemoteItem(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val chunks: Int = 0,
    @JvmField val sizeBytes: Long = 0,
)

/** A download request (a film, or a season of a series) and its items. */
@Serializable
data class RemoteRequest(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val tmdbId: Int,
    @JvmField val season: Int? = null,
    @JvmField val status: String,
    @JvmField val title: String,
    @JvmField val poster: String? = null,
    @JvmField val sizeBytes: Long = 0,
    @JvmField val items: List<RemoteItem> = emptyList(),
)

/** The answer of GET /v1/requests. */
@Serializable
data class RequestList(
    @JvmField val requests: List<RemoteRequest> = emptyList(),
    @JvmField val tickets: Int = 0,
)
