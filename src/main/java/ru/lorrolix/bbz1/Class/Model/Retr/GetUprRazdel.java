/*
 * Downloads the section list in the device language and writes it to the local database. Getf
 * builds a Gethttp client with the Gson converter and queues the get_upr_razdel request with the
 * code from la(), then returns. The callback appends the response to the instance's rows, logs the
 * first title and hands all held rows to upRecUprRazdel. A failure is only logged.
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

public class GetUprRazdel {


    private final String LOG_TAG = "m__";
    private final String URL = "http://api.example/";
    private Context ctx;



    /**
     * This list outlives each call, so a second Getf on the same instance passes both responses to
     * upRecUprRazdel.
     */
    private List<UprRazdel> rows = new ArrayList<UprRazdel>();

    /**
     * Converts the locale language for the server. For example, de yields ge, tr yields tu, ar
     * yields r and pt yields po, while ru, fr and it are kept. Any other language, such as pl,
     * yields en. The Context comes from MyApp.getC().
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
        gethttp.getApi().getuprrazdel(la(),"get_upr_razdel").enqueue(new Callback<List<UprRazdel>>() {
            @Override
            public void onResponse(Call<List<UprRazdel>> call, Response<List<UprRazdel>> response) {

                // With a null or empty body nothing is added or written.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }

                rows.addAll(response.body());

                String tit = rows.get(0).title;

                if(response.body()!=null){

                    Log.d(LOG_TAG,tit);
                }


                DB db=MyApp.getDB();
                db.open();

                db.upRecUprRazdel(rows);


            }
            @Override
            public void onFailure(Call<List<UprRazdel>> call, Throwable t) {
                Log.d(LOG_TAG, "z");
            }
        });
    }

}
