/*
 * Holds one row of the get_progr_upr response as Gson reads it. Each field takes the JSON key
 * named in its SerializedName. Every value, ids included, is kept as a String, so any numeric use
 * needs parsing.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgrUpr {

    @SerializedName("id")
    @Expose
    public  String id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("descp")
    @Expose
    public String descp;

    @SerializedName("uid_progr_days")
    @Expose
    public String uid_progr_days;

    @SerializedName("uid_upr")
    @Expose
    public String uid_upr;

    @SerializedName("kol")
    @Expose
    public String kol;

    @SerializedName("kolpov")
    @Expose
    public String kolpov;



    @SerializedName("del")
    @Expose
    public String del;

}
