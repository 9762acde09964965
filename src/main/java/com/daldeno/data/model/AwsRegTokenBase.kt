/*
 * Wraps one AwsRegToken under the JSON key "params" for Gson.
 */
package com.daldeno.data.model

import com.google.gson.annotations.SerializedName

data class AwsRegTokenBase(
    @SerializedName("params") val params: AwsRegToken
)
