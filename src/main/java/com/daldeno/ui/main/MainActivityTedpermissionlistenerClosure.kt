/*
 * Permission listener: a grant does nothing, and a denial shows a short Korean toast on mainAct
 * saying that push schedule alerts need the notification permission.
 */
package com.daldeno.ui.main

import android.widget.Toast
import com.gun0912.tedpermission.PermissionListener

class MainActivityTedpermissionlistenerClosure : PermissionListener{
    override fun onPermissionGranted() { }
    override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
        Toast.makeText(mainAct, "Notification 권한을 거부하셨습니다. 해당 권한을 허용하셔야 Push 알림을 통한 일정 알림기능을 사용 가능합니다.", Toast.LENGTH_SHORT).show()
    }
}
