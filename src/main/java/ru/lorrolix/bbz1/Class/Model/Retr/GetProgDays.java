/*
 * Fetches the programme-day rows in the device language and stores them in the local database.
 * Getf starts a fresh list and builds a Gethttp client with the Gson converter. It then queues the
 * get_progr_days request with the code from la() and returns before any answer arrives. On a
 * non-empty response the rows are written through upRecProgrDays. There is no caller to notify,
 * and a failure is only logged.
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

public class GetProgDays {


    private final String LOG_TAG = "m__";
    private final String URL = "http://api.example/";
    private Context ctx;



    private List<Progr_Days> rows ;

    /**
     * Turns the locale language into the server's code. For example, de becomes ge, tr becomes tu,
     * ar becomes r and pt becomes po, while ru, fr and it are kept as they are. Anything else,
     * such as ja, becomes en. The Context used is MyApp.getC().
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
        // Each Getf starts with a new list, so a call does not begin with the rows of an earlier
        // one.
        rows = new ArrayList<Progr_Days>();
        ctx = c;
        Gethttp gethttp = new Gethttp(URL,0);
        gethttp.getApi().getprogr_days(la(),"get_progr_days").enqueue(new Callback<List<Progr_Days>>() {
            @Override
            public void onResponse(Call<List<Progr_Days>> call, Response<List<Progr_Days>> response) {

                // A null or empty body returns before the database is opened, so nothing is
                // written.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }

                rows.addAll(response.body());

                if(response.body()!=null){
                    DB db = MyApp.getDB();
                    db.open();
                    db.upRecProgrDays(rows);

                }

            }
            @Override
            public void onFailure(Call<List<Progr_Days>> call, Throwable t) {
                Log.d(LOG_TAG, "z");
            }
        });
    }

}
