/*
 * Holds one programme row as Gson reads it from the server JSON. Each field takes the key named in
 * its SerializedName, and every value, ids included, is kept as a String.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Progr {

    @SerializedName("id")
    @Expose
    public  String id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("descp")
    @Expose
    public String descp;

    @SerializedName("p")
    @Expose
    public String p;

    @SerializedName("pid")
    @Expose
    public String pid;


    @SerializedName("del")
    @Expose
    public String del;

}
