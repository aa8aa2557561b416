/*
 * Holds one programme-day row as Gson reads it from the get_progr_days JSON. All fields are
 * Strings keyed by their SerializedName.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Progr_Days {

    @SerializedName("id")
    @Expose
    public  String id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("id_progr")
    @Expose
    public String id_progr;




    @SerializedName("day_num")
    @Expose
    public String day_num;


    @SerializedName("del")
    @Expose
    public String del;


}
