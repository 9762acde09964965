/*
 * Calls ApiRepository.shared directly against StandInServer and checks the pair that each call
 * hands its callback. login and getlogin answer only for a known account. getVersion gives true
 * with the version for 133, and false to 0 for 132 or no version. regToken answers 1 or 0
 * depending on whether a token was given. A stopped server makes calls answer false to null.
 */
package com.pelrario.cloudlaw.api

import com.daldeno.data.model.AwsRegToken
import com.daldeno.data.model.AwsRegTokenBase
import com.daldeno.data.model.LoginBodyNew
import com.daldeno.idleUntil
import com.daldeno.startHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    private val api = ApiRepository.shared

    @Before
    fun setUp() = startHost()

    /** What a call hands its callback */
    private fun <A, B> answer(call: ((A, B) -> Unit) -> Unit): Pair<A, B>? {
        // Turns a callback into a value: the callback stores its two arguments, and idleUntil
        // pumps the main looper until they arrive, or returns null once its limit passes.
        var result: Pair<A, B>? = null
        call { a, b -> result = a to b }
        return idleUntil { result }
    }

    @Test
    fun loginAnswersTheUserOfAKnownAccountOnly() {
        val (success, response) = answer { api.login("hong", "pass1234", "fcm-1", it) }!!
        assertEquals(true, success)
        assertEquals("홍길동", response!!.data!!.user.userName)
        assertEquals(false to null, answer { api.login("hong", "wrong", "fcm-1", it) })
    }

    @Test
    fun getloginAnswersTheGuidOfAKnownAccountOnly() {
        fun info(password: String) = LoginBodyNew("daldeno", "a1", "robolectric", "hong", password, "N", "ko")
        assertEquals(true to "7f3a9c2e-1b4d-4e8f-9a61-2c5d8e0f4b17", answer { api.getlogin(info("pass1234"), it) })
        assertEquals(false to null, answer { api.getlogin(info("wrong"), it) })
    }

    @Test
    fun versionIsNewerOnlyAboveTheInstalledOne() {
        StandInServer.version = 133
        assertEquals(true to 133, answer(api::getVersion))
        StandInServer.version = 132
        assertEquals(false to 0, answer(api::getVersion))
        // A null version makes the server send an empty Items list, which is answered the same way
        // as a version that is not newer.
        StandInServer.version = null
        assertEquals(false to 0, answer(api::getVersion))
    }

    @Test
    fun regTokenFailsWithoutAToken() {
        fun token(tokenID: String) = AwsRegTokenBase(AwsRegToken("hong", tokenID, "G-1", "android", "robolectric", "a1"))
        assertEquals(true to 1, answer { api.regToken(token("fcm-1"), it) })
        // An empty token still gets an HTTP answer, but the server replies Fail and records
        // nothing, which comes back as true to 0.
        assertEquals(true to 0, answer { api.regToken(token(""), it) })
    }

    @Test
    fun callsFailWhenTheServerIsDown() {
        StandInServer.stop()
        // The server is restarted in finally, so a failed assertion can't leave later tests
        // without it.
        try {
            assertEquals(false to null, answer(api::getVersion))
        } finally {
            StandInServer.start()
        }
    }
}
