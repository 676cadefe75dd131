/*
 * Shows a splash screen with the version name, starts a remote config fetch whose outcome is only
 * logged, then after a delay opens MainActivity. The delay is 5000 ms until the first launch
 * completes and 3000 ms after that, tracked by the "is_first_launch" preference. The activity
 * finishes itself whenever it is paused, so it does not stay behind MainActivity.
 */
package com.gartenix.activities

import android.content.Intent
import android.os.Bundle
import com.google.android.material.textview.MaterialTextView
import com.gartenix.ApplicationGlobal
import com.gartenix.R
import com.gartenix.utils.CommonMethods
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "SplashActivity"
        log("onCreate")
        firebaseEvent("splash_screen")
        setContentView(R.layout.activity_splash)
        adMobManager.mediationTest(this)
        findViewById<MaterialTextView>(R.id.tv_version_name).text =
            CommonMethods.getVersionName(this)

        // Outcomes are only logged; later reads of remote config use whatever values have been
        // activated by then.
        ApplicationGlobal.instance.firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                log("onCreate : addOnCompleteListener : isSuccessful = ${task.isSuccessful} : all = ${ApplicationGlobal.instance.firebaseRemoteConfig.all}")
            }.addOnSuccessListener { result ->
                log("onCreate : addOnSuccessListener : result = $result")
            }.addOnFailureListener { e ->
                log("onCreate : addOnFailureListener : message = ${e.message}", e)
            }.addOnCanceledListener {
                log("onCreate : addOnCanceledListener")
            }

        var millis = 3000L
        // The flag stays true until a launch reaches MainActivity, so an interrupted first launch
        // waits 5000 ms again next time.
        if (sharedPrefManager.getBoolean("is_first_launch", true)) {
            millis = 5000L
        }
        GlobalScope.launch {
            delay(millis)
            // The delay runs off the main thread; navigation and the preference write switch back
            // to Main.
            withContext(Dispatchers.Main) {
                log("onCreate : after $millis millis : goNext : isDestroyed = $isDestroyed : isFinishing = $isFinishing")
                // If the activity was destroyed during the wait, the flag is left unchanged and
                // MainActivity is not started.
                if (!isDestroyed) {
                    sharedPrefManager.putBoolean(
                        "is_first_launch", false
                    )
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        log("onPause")
        // Starting MainActivity pauses this screen and so finishes it; leaving during the wait
        // also finishes it, after which the delayed block finds it destroyed.
        finish()
    }


}
