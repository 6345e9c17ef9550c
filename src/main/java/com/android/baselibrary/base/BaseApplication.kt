/*
 * Tracks the activities created in this process in one synchronized list, which lifecycle
 * callbacks fill and the companion helpers empty as activities are destroyed or finished. The list
 * lives in the companion object, so the instance methods and the static helpers work on the same
 * activities, with the most recently pushed one at the end. onCreate stores the instance in ins
 * and runs the shared setup in every process. Only in the main process, where the process name
 * equals the package name, does it go on to configure and start ARouter.
 */
package com.android.baselibrary.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.utils.Density
import com.android.baselibrary.utils.Utils

import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class BaseApplication : Application() {
    private var appExecutors: AppExecutors? = null

    fun getAppExecutors(): AppExecutors? {
        return appExecutors
    }

    fun setAppExecutors(appExecutors: AppExecutors?) {
        this.appExecutors = appExecutors
    }

    fun getAppExecu(): AppExecutors? {
        return appExecutors
    }


    /**
     * Locks on the synchronized list itself, so the size check and the index read see the same
     * list. Returns null when nothing has been pushed or everything has been removed.
     */
    fun getTopActivity(): Activity? {
        val activity: Activity
        synchronized(mActivitys!!) {
            val i = mActivitys!!.size - 1
            if (i < 0) {
                return null
            }
            activity = mActivitys!![i]
        }
        return activity
    }


    /**
     * Same locked lookup as getTopActivity, returning the fully qualified class name of the last
     * entry, or null on an empty list.
     */
    fun getTopActivityName(): String? {
        val activity: Activity
        synchronized(mActivitys!!) {
            val i = mActivitys!!.size - 1
            if (i < 0) {
                return null
            }
            activity = mActivitys!![i]
        }
        return activity.javaClass.getName()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, so secondary dex files are loaded before onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // ins is set before the remaining setup, so code reached from those steps can already get
        // the instance through ins.
        ins = this
        Utils.init(this)
        Density.setDensity(this)
        // Registration happens before the main-process check, so activity tracking also runs in
        // secondary processes.
        registerActivityListener()
        appExecutors = AppExecutors()
        if (!isMainProcess()) {
            return
        }
        if (Utils.isAppDebug()) {
            ARouter.openDebug()
            ARouter.openLog()
            ARouter.printStackTrace()
        }
        // With no core threads, no practical maximum and a SynchronousQueue, each task goes
        // straight to an idle thread or a new one. Idle threads end after 60 seconds.
        ARouter.setExecutor(
            ThreadPoolExecutor(
                0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
                SynchronousQueue()
            )
        )
        // The debug switches and the executor are set before init so they apply to it.
        ARouter.init(this)
    }

    /**
     * For a process declared as the package name plus ":remote", the names differ and this returns
     * false.
     */
    fun isMainProcess(): Boolean {
        val packageName = applicationContext.packageName
        val processName = getCurrentProcessName()
        return packageName == processName
    }

    /**
     * Walks every running process entry and keeps the name of the last one whose pid equals this
     * process's pid.
     */
    private fun getCurrentProcessName(): String? {
        val pid = android.os.Process.myPid()
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        for (info in activityManager.runningAppProcesses) {
            if (info.pid == pid) {
                processName = info.processName
            }
        }
        return processName
    }


    /**
     * Only creation and destruction act. Creation appends to the list, and destruction removes the
     * activity only if it is still listed, since the finish helpers may already have removed it.
     */
    private fun registerActivityListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    pushActivity(activity)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    if (mActivitys == null) {
                        return
                    }
                    if (mActivitys!!.contains(activity)) {
                        popActivity(activity)
                    }
                }
            })
        }
    }

    /**
     * Appends at the end, which getTopActivity and currentActivity treat as the top.
     */
    fun pushActivity(activity: Activity) {
        mActivitys!!.add(activity)
    }

    fun popActivity(activity: Activity) {
        mActivitys!!.remove(activity)
    }


    companion object {
        private val TAG = "BaseApplication"
        private val isDebug: Boolean? = null
        var ins: BaseApplication? = null
            private set

        /**
         * The synchronized wrapper locks each single call, while multi-step reads such as
         * getTopActivity lock the wrapper explicitly.
         */
        private val mActivitys: MutableList<Activity>? = Collections.synchronizedList(LinkedList())

        fun getInsApp(): BaseApplication? {
            return ins
        }

        fun isDebug(): Boolean? = isDebug

        /**
         * Calls finish on every listed activity whose class is not exactly cls, so subclasses of
         * cls are finished too.
         */
        fun finishCancleActivity(cls: Class<*>) {
            if (mActivitys == null) {
                return
            }
            for (activity in mActivitys) {
                if (activity.javaClass != cls) {
                    activity.finish()
                }
            }
            // drops only the first activity that is not of cls from the list
            for (activity in mActivitys) {
                if (activity.javaClass != cls) {
                    mActivitys.remove(activity)
                    break
                }
            }
        }

        /**
         * The list is cleared after finishing, so the later destroy callbacks find nothing to
         * remove.
         */
        fun finishAllActivity() {
            if (mActivitys == null) {
                return
            }
            for (activity in mActivitys) {
                activity.finish()
            }
            mActivitys.clear()
        }

        /**
         * Any exception thrown while finishing is caught, so appExit always returns normally.
         */
        fun appExit() {
            try {
                finishAllActivity()
            } catch (e: Exception) {
            }
        }

        /**
         * Returns the newest listed activity, or null if the list is empty.
         */
        fun currentActivity(): Activity? {
            if (mActivitys == null || mActivitys.isEmpty()) {
                return null
            }
            return mActivitys[mActivitys.size - 1]
        }

        /**
         * Returns the oldest listed activity whose class is exactly cls, or null if none matches.
         */
        fun findActivity(cls: Class<*>): Activity? {
            if (mActivitys == null) {
                return null
            }
            for (activity in mActivitys) {
                if (activity.javaClass == cls) {
                    return activity
                }
            }
            return null
        }

        /**
         * Removes and finishes the newest listed activity through finishActivity(Activity).
         */
        fun finishCurrentActivity() {
            if (mActivitys == null || mActivitys.isEmpty()) {
                return
            }
            finishActivity(mActivitys[mActivitys.size - 1])
        }

        /**
         * The activity is removed before finish, so its destroy callback later finds it gone. A
         * null activity or an empty list returns without effect.
         */
        fun finishActivity(activity: Activity?) {
            if (mActivitys == null || mActivitys.isEmpty() || activity == null) {
                return
            }
            mActivitys.remove(activity)
            activity.finish()
        }

        /**
         * Each matching entry leaves the list through the iterator and is then finished.
         */
        fun finishActivity(cls: Class<*>) {
            if (mActivitys == null || mActivitys.isEmpty()) {
                return
            }
            val iterator: MutableIterator<Activity> = mActivitys.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // Matching uses exact class equality, as in findActivity, so subclasses of cls
                // stay listed.
                if (activity.javaClass == cls) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }
}
