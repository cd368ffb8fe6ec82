/*
 * Tests the 3D results repository built through the generated Dagger factories, with the feed
 * replacement serving getthreed: a parsed answer is posted to the LiveData, and both a failed
 * answer and an unreachable server post null. It also checks where the client's cache lives.
 */
package com.talrerel.easy2d3d

import androidx.lifecycle.MutableLiveData
import com.milefen.shwemyanmar2d3d.Model.PushThreeDObj
import com.milefen.shwemyanmar2d3d.Model.ThreeDResponse
import com.milefen.shwemyanmar2d3d.di.RetroRepository_Factory
import com.milefen.shwemyanmar2d3d.di.RetrofitModule_GetRetrofitInstanceFactory
import com.milefen.shwemyanmar2d3d.di.RetrofitModule_GetRetrofitServiceInstanceFactory
import com.milefen.shwemyanmar2d3d.di.RetrofitModule_ProvideHttpCacheFactory
import com.milefen.shwemyanmar2d3d.di.RetrofitModule_ProvideOkhttpClientFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RetroRepositoryTest {
    private lateinit var feed: TestFeed

    @Before
    fun setUp() {
        feed = TestFeed()
    }

    @After
    fun tearDown() = feed.stop()

    private fun fetch(): ThreeDResponse? {
        // Chains the generated factories as a component would: Retrofit instance, then service,
        // then repository.
        val repository = RetroRepository_Factory.create(
            RetrofitModule_GetRetrofitServiceInstanceFactory.create(RetrofitModule_GetRetrofitInstanceFactory.create())).get()
        // A sentinel value; waitUntil compares by identity, so any post, even null or an equal
        // object, ends the wait.
        val pending = ThreeDResponse(message = "pending")
        val live = MutableLiveData(pending)
        repository.ThreeDAPI(live)
        waitUntil { live.value !== pending }
        return live.value
    }

    @Test
    fun postsParsedThreeDResults() {
        feed.answer("getthreed", """{"result":1,"message":"ok","data":[{"outdate":"2026-12-16","number":"527","status":1}]}""")
        assertEquals(ThreeDResponse(1, "ok", listOf(PushThreeDObj("2026-12-16", "527", 1))), fetch())
    }

    @Test
    fun postsNullOnHttpErrorAndOnFailure() {
        // No getthreed answer is written before the first fetch, and the server is stopped before
        // the second; each must post null.
        assertEquals(null, fetch())
        feed.server.stop()
        assertEquals(null, fetch())
    }

    @Test
    fun clientFactoryGivesClientCachingUnderTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        // The cache factory takes the Application provider as a lambda.
        val client = RetrofitModule_ProvideOkhttpClientFactory.create(RetrofitModule_ProvideHttpCacheFactory.create { app }).get()
        assertTrue(client.cache!!.directory.startsWith(app.cacheDir))
    }
}
