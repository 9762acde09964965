/*
 * Registration result in which every field is nullable, so callers must null-check each one,
 * including isExist and lawFirmID.
 */
package com.pelrario.cloudlaw.api.response

import com.daldeno.data.model.User

data class RegisterData(
    val user: User?,
    val token: String?,
    val resultCode: String?,
    val isExist: Boolean?,
    val lawFirmName: String?,
    val businessLicenseNumber: String?,
    val employeeName: String?,
    val employeePhoneNumber: String?,
    val lawFirmID: Int?
)
