/*
 * Downloads the exercise list in the device language and saves it to the local database. Getf
 * creates a Gethttp client with the Gson converter and queues the get_upr request with the code
 * from la(), then returns at once. On a non-empty response the callback appends the rows, logs the
 * first title and passes the whole list to upRecUpr. A failure only writes a log line.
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

public class GetUpr {


    private final String LOG_TAG = "m__";
    private final String URL = "http://api.example/";
    private Context ctx;



    private List<Upr> rows = new ArrayList<Upr>();

    /**
     * Picks the server language code from the locale language. For example, de gives ge, tr gives
     * tu, ar gives r and pt gives po, while ru, fr and it are passed through. Any other language,
     * such as nl, falls back to en. It reads MyApp.getC() rather than the Context given to Getf.
     */
    public String la(){

        ctx = MyApp.getC();

        String lng = ctx.getResources().getConfiguration().locale.getLanguage().equals("ru")
                ? "ru" : ctx.getResources().getConfiguration().locale.getLanguage().equals("fr") ? "fr" :ctx.getResources().getConfiguration().locale.getLanguage().equals("de") ? "ge" :
                ctx.getResources().getConfiguration().locale.getLanguage().equals("it") ? "it" : ctx.getResources().getConfiguration().locale.getLanguage().equals("tr") ? "tu" :
                        ctx.getResources().getConfiguration().locale.getLanguage().equals("ar") ? "r" :
                                ctx.getResources().getConfiguration().locale.getLanguage().equals("pt") ? "po" : "en";

        return lng;

    }



    public void Getf(Context c)  {
        ctx = c;
        Gethttp gethttp = new Gethttp(URL,0);
        gethttp.getApi().getupr(la(),"get_upr").enqueue(new Callback<List<Upr>>() {
            @Override
            public void onResponse(Call<List<Upr>> call, Response<List<Upr>> response) {

                // A null or empty body ends the callback, leaving rows and the database untouched.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }

                // rows persists across calls on this instance, so a second Getf passes both
                // results to upRecUpr.
                rows.addAll(response.body());

                // rows cannot be empty here, since the body just added had at least one element.
                String tit = rows.get(0).title;

                if(response.body()!=null){

                    Log.d(LOG_TAG,tit);
                }


                DB db=MyApp.getDB();
                db.open();

                db.upRecUpr(rows);


            }
            @Override
            public void onFailure(Call<List<Upr>> call, Throwable t) {
                Log.d(LOG_TAG, "z");
            }
        });
    }

}
