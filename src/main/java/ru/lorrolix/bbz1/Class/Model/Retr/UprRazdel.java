/*
 * Plain data record that Gson fills from JSON, each public String field taking the value of the
 * JSON key named in its SerializedName annotation.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UprRazdel {
    @SerializedName("id")
    @Expose
    public String id;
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
