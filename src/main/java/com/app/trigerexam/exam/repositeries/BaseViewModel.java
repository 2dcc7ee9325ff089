package com.app.trigerexam.exam.repositeries;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.trigerexam.exam.R;

import org.json.JSONObject;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

/**
 * Base of the screens' view models. A failed reply goes to parseError and a thrown exception to
 * catchException; both are called on IO threads, so they post to the LiveData screens observe:
 * error (the server's message), exception (a string resource id) and logout (session over).
 */
public abstract class BaseViewModel extends ViewModel {
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<Integer> exception = new MutableLiveData<>();
    private final MutableLiveData<Boolean> logout = new MutableLiveData<>();

    public LiveData<String> getError() {
        return error;
    }

    public LiveData<Integer> getException() {
        return exception;
    }

    public LiveData<Boolean> getLogout() {
        return logout;
    }

    /**
     * Reads the JSON error body: status_code 202 (the app's logged-out code) or 401 ends the
     * session, anything else shows its msg.
     */
    protected void parseError(@Nullable ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            int code = json.optInt("status_code");
            if (code == HttpURLConnection.HTTP_ACCEPTED || code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                logout.postValue(true);
            } else {
                error.postValue(json.optString("msg", json.optString("message")));
            }
        } catch (Exception e) {
            catchException(e);
        }
    }

    protected void catchException(Exception e) {
        Log.e("BaseViewModel", "request failed", e);
        exception.postValue(R.string.error_technical);
    }
}
