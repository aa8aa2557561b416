/*
 * Data holder that Gson fills from one JSON object of the exercise list. Each field takes the JSON
 * key named in its SerializedName, and Expose marks it for Gson builders that filter on that
 * annotation.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response row for one exercise of a section. Every field is a String, including id and uid_razdel.
 */
public class Upr {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("uid_razdel")
    @Expose
    public String uid_razdel;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("descp")
    @Expose
    public String descp;
    @SerializedName("del")
    @Expose
    public String del;
}
