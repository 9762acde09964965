/*
 * Runs as the app's entry screen: it rebuilds the launcher's dynamic shortcuts, stores the launch
 * extras in preferences, and then routes to login or the main screen once the version check
 * answers. A launch carrying the logout extra, which the first shortcut sets, clears the stored
 * guid and deletes the daldeNo folder before routing. Routing happens only inside the getVersion
 * callback, and each branch starts one activity and finishes this one. Preferences written here
 * and by the login flow decide where the user lands.
 */
package com.daldeno.ui.launcher

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModelProvider

import com.daldeno.C
import com.daldeno.R
import com.daldeno.data.SPHelper
import com.daldeno.data.UniqueID
import com.daldeno.ui.login.LoginActivity
import com.daldeno.ui.login.LoginViewModel
import com.daldeno.ui.main.MainActivity

import java.io.File

class LauncherActivity : AppCompatActivity() {
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the launch theme is in place when the window
        // is created.
        setTheme(R.style.AppThemeNormal_LaunchTheme)
        setTheme(R.style.AppThemeNormal_LaunchTheme);

        // Intent that relaunches this activity with a logout request.
        val shortcutIntent = Intent(Intent.ACTION_VIEW, null, applicationContext, LauncherActivity::class.java)
        // onCreate reads this extra back from the launch bundle, and the value logout triggers the
        // guid reset and folder removal.
        shortcutIntent.putExtra("IntentParam","logout")
        // Then, create the shortcut itself.
        val xshortcut = ShortcutInfoCompat.Builder(this, "id1")
                .setShortLabel("APP 로그아웃")
                .setLongLabel("Mobile 로그아웃")
                .setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_baseline_logout_24))
                .setIntent(shortcutIntent)
                .build()

        // This shortcut opens the server's download page in whichever app handles the URL, not
        // inside this app.
        val mBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(C.SERVER_URL + "/Mobile/Login/NativeApp/DownLoad.aspx"))
        val xshortcutBrowser = ShortcutInfoCompat.Builder(this, "id2")
                .setShortLabel("APP 다운로드")
                .setLongLabel("업데이트 다운로드 링크")
                .setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_baseline_system_update_24))
                .setIntent(mBrowser)
                .build()

        // Clearing first means every launch leaves only these two shortcuts, ids id1 and id2,
        // rather than keeping older ones.
        ShortcutManagerCompat.removeAllDynamicShortcuts(applicationContext);
        ShortcutManagerCompat.pushDynamicShortcut(applicationContext, xshortcutBrowser);
        ShortcutManagerCompat.pushDynamicShortcut(applicationContext, xshortcut);


        super.onCreate(savedInstanceState)
        prefs = SPHelper.defaultPrefs(applicationContext)
        C.ishumaxnetworks = SPHelper.get(prefs, "ishumaxnetworks", false) as Boolean
        val bundle:Bundle? = getIntent().getExtras();
        if(bundle != null){
            // Any launch with extras replaces the pushurl value stored by the messaging service
            // with whatever this launch's url extra holds.
            SPHelper.set(prefs, "pushurl", bundle.get("url")  );
            if (bundle.get("IntentParam") != null) {
                if ("logout" == bundle.get("IntentParam")) {
                    // An empty guid makes the check in the version callback send the user to
                    // LoginActivity.
                    SPHelper.set(prefs, "guid", "")
                    // removeDir
                    try {
                        // Only the daldeNo folder under the app's private files directory is
                        // removed, and any exception is caught so the launch goes on.
                        var savePath: String = getFilesDir().toString() + "/daldeNo"
                        val listFiles = File(savePath)
                        if (listFiles.exists()) {
                            val absolutePath = listFiles.getPath()
                            removeDir(absolutePath)
                        }
                    } catch (e2: Exception) {
                    }
                }
            }
        }


        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Routing waits for this callback, and when isLatest is true it only shows a toast without
        // stopping the flow.
        loginViewModel.getVersion(){ isLatest: Boolean ->
            if (isLatest){
                Toast.makeText(this , "업데이트가 필요합니다.", Toast.LENGTH_SHORT).show()
            }

            Log.e("### [Launcher] ",SPHelper.get(prefs, "guid", "").toString() )
            Log.e("### [Launcher getAndroidID ] ", UniqueID.getAndroidID(this) )

            if((SPHelper.get(prefs, "guid", "")) == "") {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }else{
                // A stored guid is used only when savedishumax is true; otherwise guid is cleared,
                // so later launches also go to login.
                if (!(SPHelper.get(prefs, "savedishumax", false) as Boolean)) {
                    SPHelper.set(prefs, "guid", "")
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()

                }
            }
        }



    }

    /**
     * Deletes depth-first, removing files and subfolders before the folder itself, because
     * File.delete fails on a non-empty directory.
     */
    fun removeDir(dirName: String) {
        val listFiles = File(dirName).listFiles()
        for (file in listFiles) {
            if (file.isDirectory) {
                removeDir(file.absolutePath)
            } else {
                file.delete()
            }
        }
        File(dirName).delete()
    }
}
