/*
 * Getf keeps the Context, SharedPreferences and token it is given in fields and logs that a token
 * arrived. No request or storage happens here.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class GetAu {
    private final String LOG_TAG = "m__";

    private Context ctx ;


    private SharedPreferences sPref;
    private String tokenid;


    public void Getf(Context c,SharedPreferences spr,String tkn)  {
        ctx = c;
        sPref=spr;
        tokenid=tkn;

        Log.d(LOG_TAG,"token received");

    }

}
