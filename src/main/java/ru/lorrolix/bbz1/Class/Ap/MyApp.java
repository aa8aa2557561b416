/*
 * Application subclass that builds and opens one DB instance in onCreate. It keeps that instance
 * and the application context in static fields, where the rest of the code reads them through
 * getDB and getC.
 */
package ru.lorrolix.bbz1.Class.Ap;

import android.app.Application;
import android.content.Context;

import ru.lorrolix.bbz1.Class.Model.DB;

public class MyApp extends Application {

    private static Context appContext;
    private static DB db;


    @Override
    public void onCreate() {
        super.onCreate();
        db = new DB(this);
        db.open();
        // The context is stored after the DB is opened; getC and la return or use null until
        // onCreate has reached this line.
        appContext = this;
    }

    // Language code of the current locale: "ru", "fr", or "en" for anything else
    public static String la(){
      return appContext.getResources().getConfiguration().locale.getLanguage().equals("ru")?"ru":appContext.getResources().getConfiguration().locale.getLanguage().equals("fr")?"fr":"en";
    }

    public static Context getC() {
        return appContext;
    }
    public static DB getDB(){
        return db;
    }
}
