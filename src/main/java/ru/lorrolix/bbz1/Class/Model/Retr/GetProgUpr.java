/*
 * Fetches the get_progr_upr rows and stores them in the local database through upRecProgrUpr.
 * Unlike the other fetchers, this request carries no language code. Getf queues the call and
 * returns. The callback logs the first title before writing, and a failure is only logged.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.lorrolix.bbz1.Class.Ap.MyApp;
import ru.lorrolix.bbz1.Class.Model.DB;

public class GetProgUpr {


    private final String LOG_TAG = "m__";
    private final String URL = "http://api.example/";
    private Context ctx;



    /**
     * This list lives as long as the instance, so each response is added after those already held.
     */
    private List<ProgrUpr> rows = new ArrayList<ProgrUpr>();

    public void Getf(Context c)  {
        ctx = c;
        Gethttp gethttp = new Gethttp(URL,0);
        gethttp.getApi().getprogrupr("get_progr_upr").enqueue(new Callback<List<ProgrUpr>>() {
            @Override
            public void onResponse(Call<List<ProgrUpr>> call, Response<List<ProgrUpr>> response) {

                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }

                rows.addAll(response.body());

                // At least one row exists here, because an empty body returned above.
                String tit = rows.get(0).title;

                if(response.body()!=null){

                    Log.d(LOG_TAG,tit);
                }


                DB db=MyApp.getDB();
                db.open();

                db.upRecProgrUpr(rows);


            }
            @Override
            public void onFailure(Call<List<ProgrUpr>> call, Throwable t) {
                Log.d(LOG_TAG, "z");
            }
        });
    }

}
