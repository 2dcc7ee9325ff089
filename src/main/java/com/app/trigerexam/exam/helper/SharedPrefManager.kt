/*
 * Wraps one SharedPreferences file named after the app package, in private mode. The companion
 * keeps a single instance and the preferences it uses. The first getInstance call creates both
 * from that call's context, and later contexts are ignored. Instance methods assume getInstance
 * has already run. Writes use apply, and passing null to saveBoolean or getBoolean throws because
 * of the non-null assertion.
 */
package com.app.trigerexam.exam.helper

import android.content.Context
import android.content.SharedPreferences

class SharedPrefManager {

    fun saveString(key: String, value: String?) {
        val editor = sharedPreferences!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun saveBoolean(key: String, value: Boolean?) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean(key, value!!)
        editor.apply()
    }

    fun getBoolean(key: String, defVal: Boolean?): Boolean {
        return sharedPreferences!!.getBoolean(key, defVal!!)
    }

    fun getString(key: String, dval: String): String? {
        return sharedPreferences!!.getString(key, dval)
    }

    fun removeData(key: String) {
        val editor = sharedPreferences!!.edit()
        editor.remove(key)
        editor.apply()
        editor.commit()
    }

    fun saveInt(key: String, value: Int) {
        val editor = sharedPreferences!!.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String, defVal: Int): Int {
        return sharedPreferences!!.getInt(key, defVal)
    }

    fun clearAll() {
        // Removes every key in the file.
        sharedPreferences?.edit()?.clear()?.apply()
    }

    companion object {
        private var sharedPreferences: SharedPreferences? = null
        private var instance: SharedPrefManager? = null

        /**
         * @param context
         * @return Instance
         */
        fun getInstance(context: Context): SharedPrefManager {
            // Only the first call creates the instance and opens the preferences; later calls
            // return that same instance.
            if (instance == null) {
                instance = SharedPrefManager()
                sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            }
            return instance!!
        }
    }
}
