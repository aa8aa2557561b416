/*
 * Retrofit service declaring GET requests against two PHP endpoints, each choosing its operation
 * through the act query parameter. The z_krok calls return the response body as a raw String. The
 * x_xbody calls have the body converted into lists of model records, such as the Gson-annotated
 * UprRazdel. For this to work, the Retrofit instance must be built with a converter for plain
 * strings and one for JSON.
 */
package ru.lorrolix.bbz1.EIntarface;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.lorrolix.bbz1.Class.Model.Retr.Progr;
import ru.lorrolix.bbz1.Class.Model.Retr.ProgrUpr;
import ru.lorrolix.bbz1.Class.Model.Retr.Progr_Days;
import ru.lorrolix.bbz1.Class.Model.Retr.Upr;
import ru.lorrolix.bbz1.Class.Model.Retr.UprRazdel;

public interface NewApi {
    @GET("/z_krok/1_.php")
    Call<String> getData(@Query("act") String act);
    @GET("/z_krok/1_.php")
    Call<String> ses(@Query("id") String id, @Query("sl") String sl, @Query("pass") String pass,
                      @Query("act") String act);
    /**
     * Every x_xbody call sends la together with act, except getprogrupr, which sends act alone.
     */
    @GET("/x_xbody/1_.php")
    Call<List<Upr>> getupr(
               @Query("la") String la, @Query("act") String act);
    @GET("/x_xbody/1_.php")
    Call<List<UprRazdel>> getuprrazdel
            (@Query("la") String la, @Query("act") String act);
    @GET("/x_xbody/1_.php")
    Call<List<ProgrUpr>> getprogrupr(
            @Query("act") String act);
    @GET("/x_xbody/1_.php")
    Call<List<Progr_Days>> getprogr_days
            (@Query("la") String la, @Query("act") String act);
    @GET("/x_xbody/1_.php")
    Call<List<Progr>> getprogr
            (@Query("la") String la, @Query("act") String act);
}
