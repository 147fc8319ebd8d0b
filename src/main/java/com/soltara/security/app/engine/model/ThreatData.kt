package com.soltara.security.app.engine.model

import java.io.Serializable

/** A threat that a scan found: type 1 is an installed app, any other a file. */
data class ThreatData(
    val type: Int,
    val packageName: String?,
    val filePath: String?,
    val appName: String? = null,
    val virusName: String? = null,
) : Serializable
