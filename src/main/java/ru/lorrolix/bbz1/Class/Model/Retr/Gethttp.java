package ru.lorrolix.bbz1.Class.Model.Retr;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.lorrolix.bbz1.EIntarface.NewApi;

public class Gethttp {

    private Retrofit retrofit;
    /**
     * Static, so each new Gethttp replaces the instance that every getApi call returns.
     */
    private static NewApi api;


    /**
     * Retrofit's baseUrl rejects a URL that does not end in "/".
     */
    public Gethttp(String url, int con) {
        // the api.url system property, when set, points the app at another server
        url = System.getProperty("api.url", url);

        // con == 1 selects the plain-string converter, anything else uses Gson
        if(con == 1){

            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(new ToStringConverterFactory())
                    .build();

        }else {


        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        }




        api = retrofit.create(NewApi.class);

    }

    public NewApi getApi() {
        return api;
    }




}
