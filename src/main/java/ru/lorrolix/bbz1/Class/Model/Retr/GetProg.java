/*
 * Downloads the programme list in the device language and saves it to the local database. Getf
 * builds a Gethttp client with the Gson converter and sends the get_table_progr request using the
 * language code from la(). It then returns at once. When the response arrives, the callback
 * appends the rows, logs the first title, writes the rows through upRecProgr and calls Anwer on
 * the MainA given to Getf. A failure is only logged.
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
import ru.lorrolix.bbz1.EIntarface.MainA;

public class GetProg {


    private final String LOG_TAG = "m__";
    private final String URL = "http://api.example/";
    private Context ctx;



    private List<Progr> rows = new ArrayList<Progr>();

    private MainA maina;


    /**
     * Maps the system locale language to the code the server expects. For example, de gives ge, tr
     * gives tu, ar gives r and pt gives po, while ru, fr and it pass unchanged. Any other
     * language, such as es, gives en. It reads MyApp.getC(), not the Context passed to Getf.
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




    public void Getf(MainA mai, Context c)  {
        ctx = c;
        maina = mai;
        Gethttp gethttp = new Gethttp(URL,0);
        gethttp.getApi().getprogr(la(),"get_table_progr").enqueue(new Callback<List<Progr>>() {
            @Override
            public void onResponse(Call<List<Progr>> call, Response<List<Progr>> response) {

                // A null or empty body ends the callback before anything is stored, so Anwer is
                // not called in that case either.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }

                // rows is a field, so results add to whatever earlier calls on this instance
                // stored.
                rows.addAll(response.body());

                // rows holds at least one element here, because the body was not empty.
                String tit = rows.get(0).title;

                if(response.body()!=null){

                    Log.d(LOG_TAG,tit);
                }


                DB db=MyApp.getDB();
                db.open();

                db.upRecProgr(rows);




                // Anwer runs only after upRecProgr has been handed the rows.
                maina.Anwer();


            }
            @Override
            public void onFailure(Call<List<Progr>> call, Throwable t) {
                Log.d(LOG_TAG, "z");
            }
        });
    }

}
