/*
 * Wraps one SQLite database for an Android fitness and food app, with training programs, their
 * days and exercises, calendar days, per-set logs, food rows and a food diary. A DB instance does
 * nothing until open() builds the private DBHelper and takes a writable database, and every other
 * method works through that mDB handle. Most methods write the shared selection and selectionArgs
 * fields before querying. Methods that return a Cursor hand it to the caller to close. Sync
 * methods (upRec*) upsert rows by _id from lists or JSON arrays. Calendar methods copy a program
 * day's exercises into per-day rows and then into per-set rows.
 */
package ru.lorrolix.bbz1.Class.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.lorrolix.bbz1.Class.Model.Retr.Progr;
import ru.lorrolix.bbz1.Class.Model.Retr.ProgrUpr;
import ru.lorrolix.bbz1.Class.Model.Retr.Progr_Days;
import ru.lorrolix.bbz1.Class.Model.Retr.Upr;
import ru.lorrolix.bbz1.Class.Model.Retr.UprRazdel;

public class DB {
    /**
     * Kept from the constructor and used only when open() builds the helper, so it must stay valid
     * for as long as the database may be opened.
     */
    private final Context mCtx;
    // Экземпляры классов для работы с базой данных
    private DBHelper mDBHelper;
    /**
     * Null until open() runs. Any query or write made before open(), so any call that reaches mDB
     * first, throws a NullPointerException.
     */
    private SQLiteDatabase mDB;
    // Условие
    private String selection = null;
    /**
     * Scratch fields that nearly every method overwrites just before its own query or update. Two
     * threads sharing one DB instance would overwrite each other's values between the assignment
     * and the use.
     */
    private String[] selectionArgs = null;
    // Имена полей таблицы
    public static final String UID = "_id";
    /**
     * Constants are grouped by table: unsuffixed names belong to training_program, and the
     * suffixes 1, 2, 3, 4, 5, 7, 8, 10, 11 and 20 mark progr_days, progr_upr, progr_upr_pod,
     * upr_razdel, upr, res, cal, calupr, dn and cal_progr_upr. Several suffixed names map to the
     * same column string, for example title, so they can be used interchangeably.
     */
    public static final String TABLE_NAME = "training_program";
    public static final String MY = "my";
    public static final String BUY = "buy";
    public static final String TITL = "titl";
    public static final String PAY = "pay";
    public static final String P = "p";
    public static final String TITLE = "title";
    public static final String TEXT_PROG = "text_prog";
    public static final String GENDER = "gender";
    public static final String TYPE = "type";
    public static final String TYPE_P = "type_p";
    public static final String DEL = "del";
    /**
     * training_program also holds food rows. upRecFood and newRecFood fill pols, kletcha and the
     * ib, ig, iu and ik flags in it, and getAllDataFood filters on pols = 2.
     */
    public static final String POLS = "pols";
    public static final String C = "c";
    /**
     * One row per program day. uid_progr holds the owning training_program _id, and day_num orders
     * the days in getDayProg.
     */
    public static final String TABLE_NAME1 = "progr_days";
    public static final String UID1 = "_id";
    public static final String MY1 = "my";
    public static final String TITLE1 = "title";
    public static final String UID_PROGR1 = "uid_progr";
    public static final String DAY_NUM1 = "day_num";
    public static final String DAY_NUM1_ = "day_num_";
    public static final String DEL1 = "del";
    /**
     * Links an exercise (uid_upr, an upr _id) to a program day (uid_progr_days, a progr_days _id),
     * with planned kol and kolpov counts that setCalUpr copies into calendar rows.
     */
    public static final String TABLE_NAME2 = "progr_upr";
    public static final String UID2 = "_id";
    public static final String KOLPOV2 = "kolpov";
    public static final String KOL2 = "kol";
    public static final String TITLE2 = "title";
    public static final String DESCP2 = "descp";
    public static final String O2 = "o";
    public static final String UID_PROGR_DAYS2 = "uid_progr_days";
    public static final String UID_UPR2 = "uid_upr";
    public static final String DEL2 = "del";
    public static final String TABLE_NAME3 = "progr_upr_pod";
    public static final String UID3 = "_id";
    public static final String VS3 = "vs";
    public static final String KOL3 = "kol";
    public static final String SORT3 = "sort";
    public static final String TITLE3 = "title";
    public static final String VES3 = "ves";
    public static final String ID_PROGR_UPR3 = "id_progr_upr";
    public static final String DESCP3 = "descp";
    /**
     * Exercise sections. upr.uid_razdel points here, and getupr lists a section's exercises by
     * this _id.
     */
    public static final String TABLE_NAME4 = "upr_razdel";
    public static final String UID4 = "_id";
    public static final String TITLE4 = "title";
    public static final String DESCP4 = "descp";
    /**
     * Exercise catalogue. Joined by getuprcal, getuprlistcal and getDayProgUprList on its _id to
     * read titles and descriptions.
     */
    public static final String TABLE_NAME5 = "upr";
    public static final String UID5 = "_id";
    public static final String UID_RAZDEL5 = "uid_razdel";
    public static final String TITLE5 = "title";
    public static final String DESCP5 = "descp";
    public static final String O5 = "o";
    public static final String TECH5 = "tech";
    public static final String TABLE_NAME7 = "res";
    public static final String UID7 = "_id";
    public static final String TIME7 = "tim";
    public static final String TIMEM7 = "timem";
    public static final String TITLE7 = "title";
    public static final String DESCP7 = "descp";
    public static final String O7 = "o";
    public static final String O27 = "o2";
    /**
     * Calendar days. tim holds the day string that setDaysProgr and checkDaysProgr match exactly,
     * and uid_progr_days links the day to the program day assigned to it.
     */
    public static final String TABLE_NAME8 = "cal";
    public static final String UID8 = "_id";
    public static final String UID_PROGR_DAYS8 = "uid_progr_days";
    public static final String TITLE8 = "title";
    public static final String DESCP8 = "descp";
    public static final String TIME8 = "tim";
    public static final String TIMEM8 = "timem";
    public static final String CREATE_DATE = "create_date_note";
    public static final String CREATE_TIME = "create_time_note";
    /**
     * Set-level rows. Each row is one set of a cal_progr_upr entry, found through uiduprcal and
     * numbered by numpo. NewGr also stores date and weight rows in this table.
     */
    public static final String TABLE_NAME10 = "calupr";
    public static final String UID10 = "_id";
    public static final String C10 = "c";
    public static final String TITLE10 = "title";
    public static final String NUMPO10 = "numpo";
    public static final String TIME10 = "tim";
    public static final String UIDUPRCAL10 = "uiduprcal";
    public static final String UID_CAL10 = "uidcal";
    public static final String UID_UPR10 = "uid_upr";
    public static final String KOLPOV10 = "kolpov";
    public static final String KOL10 = "kol";
    public static final String VES10 = "ves";
    /**
     * O is another name for the string "descp", the same value as DESCP5.
     */
    public static final String O = DESCP5;
    public static final String A = "a";
    public static final String TIMEM10 = "timem";
    public static final String DATE10 = "dat";
    public static final String DATEM10 = "date1";
    public static final String PRI10 = "pri";
    public static final String ST10 = "st";
    public static final String TAL10 = "tal";
    public static final String SIS10 = "sis";
    public static final String YAG10 = "yag";
    public static final String GIM10 = "gim";
    /**
     * Food diary entries. uidf holds the training_program _id that newdn found by exact title, and
     * dat holds the date string that Dne filters on.
     */
    public static final String TABLE_NAME11 = "dn";
    public static final String UID11 = "_id";
    public static final String TITLE11 = "title";
    public static final String DESCP11 = "descp";
    public static final String DATEM11 = "date1";
    public static final String DATE11 = "dat";
    public static final String VES11 = "ves";
    public static final String UIDF11 = "uidf";
    /**
     * Exercises planned for one calendar day. uid_cal holds a cal _id and uid_upr an upr _id. kol
     * is the number of sets and kolpov the repetitions, both recomputed by recaldaysprog from
     * calupr.
     */
    public static final String TABLE_NAME20 = "cal_progr_upr";
    public static final String UID20 = "_id";
    public static final String KOLPOV20 = "kolpov";
    public static final String KOL20 = "kol";
    public static final String TIME20 = "time";
    public static final String TIMEM20 = "timem";
    public static final String TITLE20 = "title";
    public static final String DESCP20 = "descp";
    public static final String O20 = "o";
    public static final String UID_CAL20 = "uid_cal";
    public static final String UID_UPR20 = "uid_upr";
    public static final String DEL20 = "del";
    /**
     * Flag columns of training_program. getBel, getGir, getUgl and getKl each pick one random row
     * whose matching flag equals 1.
     */
    public static final String IB = "ib";
    public static final String IG = "ig";
    public static final String IU = "iu";
    public static final String IK = "ik";
    public static final String KLETCHA = "kletcha";
    /**
     * Passed to the helper in open(). SQLiteOpenHelper compares DATABASE_VERSION with the version
     * stored in the file, so onCreate runs only when the file is new, and onUpgrade runs only if
     * this constant is raised above the stored value.
     */
    private static final String DATABASE_NAME = "bbb.db";
    private static final String TAG = "MyApp";
    private static final int DATABASE_VERSION = 1;
    // Строка для создания таблицы
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    UID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    BUY + " INTEGER, " +
                    TITL + " TEXT, " +
                    PAY + " INTEGER, " +
                    P + " INTEGER, " +
                    MY + " INTEGER, " +
                    TITLE + " TEXT, " +
                    TEXT_PROG + " TEXT, " +
                    GENDER + " INTEGER, " +
                    TYPE_P + " INTEGER, " +
                    DEL + " INTEGER, " +
                    C + " INTEGER, " +
                    KLETCHA + " INTEGER, " +
                    IB + " INTEGER, " +
                    IG + " INTEGER, " +
                    IU + " INTEGER, " +
                    IK + " INTEGER, " +
                    POLS + " INTEGER );";
    /**
     * Table links in this schema are plain INTEGER columns with no FOREIGN KEY clause. Deleting a
     * parent row never removes or blocks the rows that hold its _id.
     */
    private static final String SQL_CREATE_ENTRIES1 =
            "CREATE TABLE " + TABLE_NAME1 + " (" +
                    UID1 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    MY1 + " INTEGER, " +
                    TITLE1 + " TEXT, " +
                    UID_PROGR1 + " INTEGER , " +
                    DAY_NUM1 + " INTEGER , " +
                    DAY_NUM1_ + " INTEGER , " +
                    DEL1 + "  INTEGER );";
    private static final String SQL_CREATE_ENTRIES2 =
            "CREATE TABLE " + TABLE_NAME2 + " (" +
                    UID2 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    KOLPOV2 + " INTEGER , " +
                    KOL2 + " INTEGER , " +
                    TITLE2 + " TEXT, " +
                    DESCP2 + " TEXT, " +
                    O2 + " INTEGER , " +
                    UID_PROGR_DAYS2 + " INTEGER , " +
                    UID_UPR2 + " INTEGER , " +
                    DEL2 + " INTEGER );";
    /**
     * Every column except the key and id_progr_upr is TEXT or INTEGER with no constraint, so each
     * row is filled entirely by the caller.
     */
    private static final String SQL_CREATE_ENTRIES3 =
            "CREATE TABLE " + TABLE_NAME3 + " (" +
                    UID3 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    VS3 + " TEXT, " +
                    KOL3 + " TEXT, " +
                    SORT3 + " TEXT, " +
                    TITLE3 + " TEXT, " +
                    VES3 + "  INTEGER, " +
                    ID_PROGR_UPR3 + "  INTEGER" + ", " +
                    DESCP3 + " TEXT );";
    private static final String SQL_CREATE_ENTRIES4 =
            "CREATE TABLE " + TABLE_NAME4 + " (" +
                    UID4 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    TITLE4 + " TEXT, " +
                    DESCP4 + " TEXT );";
    private static final String SQL_CREATE_ENTRIES5 =
            "CREATE TABLE " + TABLE_NAME5 + " (" +
                    UID5 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    UID_RAZDEL5 + " INTEGER , " +
                    TITLE5 + " TEXT, " +
                    DESCP5 + " TEXT, " +
                    O5 + " INTEGER, " +
                    TECH5 + " TEXT );";
    private static final String SQL_CREATE_ENTRIES7 =
            "CREATE TABLE " + TABLE_NAME7 + " (" +
                    UID7 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    TIME7 + " TEXT, " +
                    TIMEM7 + " INTEGER, " +
                    TITLE7 + " TEXT, " +
                    DESCP7 + " TEXT, " +
                    O7 + " FLOAT, " +
                    O27 + " INTEGER );";
    /**
     * The descp column is named through DESCP7, which gives the same string "descp" as DESCP8.
     */
    private static final String SQL_CREATE_ENTRIES8 =
            "CREATE TABLE " + TABLE_NAME8 + " (" +
                    UID8 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    UID_PROGR_DAYS8 + " INTEGER , " +
                    TITLE8 + " TEXT, " +
                    DESCP7 + " TEXT, " +
                    TIME8 + " TEXT, " +
                    TIMEM8 + " INTEGER );";
    /**
     * The o column is named through O7 and gets REAL affinity from FLOAT. The remaining FLOAT
     * columns store measurements as floating values.
     */
    private static final String SQL_CREATE_ENTRIES10 =
            "CREATE TABLE " + TABLE_NAME10 + " (" +
                    UID10 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    C10 + " INTEGER , " +
                    TITLE10 + " TEXT, " +
                    NUMPO10 + " INTEGER, " +
                    TIME10 + " TEXT, " +
                    UIDUPRCAL10 + " INTEGER, " +
                    UID_UPR10 + " INTEGER, " +
                    KOLPOV10 + " INTEGER, " +
                    KOL10 + " INTEGER, " +
                    UID_CAL10 + " INTEGER, " +
                    O7 + " FLOAT, " +
                    TIMEM10 + " INTEGER, " +
                    DATE10 + " TEXT, " +
                    DATEM10 + " INTEGER, " +
                    VES10 + " FLOAT, " +
                    GIM10 + " FLOAT , " +
                    PRI10 + " FLOAT, " +
                    ST10 + " FLOAT, " +
                    TAL10 + " FLOAT, " +
                    SIS10 + " FLOAT, " +
                    YAG10 + " FLOAT );";
    private static final String SQL_CREATE_ENTRIES11 =
            "CREATE TABLE " + TABLE_NAME11 + " (" +
                    UID11 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    TITLE11 + " TEXT, " +
                    DESCP11 + " TEXT, " +
                    DATE11 + " TEXT, " +
                    DATEM11 + " INTEGER, " +
                    VES11 + " FLOAT, " +
                    UIDF11 + " INTEGER " + " );";
    /**
     * The time column here is "time", not "tim" as in cal and calupr, so code that reads it must
     * use TIME20.
     */
    private static final String SQL_CREATE_ENTRIES20 =
            "CREATE TABLE " + TABLE_NAME20 + " (" +
                    UID20 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    KOLPOV20 + " INTEGER , " +
                    KOL20 + " INTEGER , " +
                    TIME20 + " TEXT, " +
                    TIMEM20 + " INTEGER, " +
                    TITLE20 + " TEXT, " +
                    DESCP20 + " TEXT, " +
                    O20 + " INTEGER , " +
                    UID_CAL20 + " INTEGER , " +
                    UID_UPR20 + " INTEGER , " +
                    DEL20 + " INTEGER );";
    // Строка удаления таблицы
    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;
    private static final String SQL_DELETE_ENTRIES1 =
            "DROP TABLE IF EXISTS " + TABLE_NAME1;
    private static final String SQL_DELETE_ENTRIES2 =
            "DROP TABLE IF EXISTS " + TABLE_NAME2;
    private static final String SQL_DELETE_ENTRIES3 =
            "DROP TABLE IF EXISTS " + TABLE_NAME3;
    private static final String SQL_DELETE_ENTRIES4 =
            "DROP TABLE IF EXISTS " + TABLE_NAME4;
    private static final String SQL_DELETE_ENTRIES5 =
            "DROP TABLE IF EXISTS " + TABLE_NAME5;
    private static final String SQL_DELETE_ENTRIES7 =
            "DROP TABLE IF EXISTS " + TABLE_NAME7;
    private static final String SQL_DELETE_ENTRIES8 =
            "DROP TABLE IF EXISTS " + TABLE_NAME8;
    private static final String SQL_DELETE_ENTRIES10 =
            "DROP TABLE IF EXISTS " + TABLE_NAME10;
    private static final String SQL_DELETE_ENTRIES11 =
            "DROP TABLE IF EXISTS " + TABLE_NAME11;
    private static final String SQL_DELETE_ENTRIES20 =
            "DROP TABLE IF EXISTS " + TABLE_NAME20;
    private static final String SQL_ALTER_ENTRIES =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + A + " INTEGER ";
    /**
     * Stores the context only. No database file is touched until open().
     */
    public DB(Context ctx) {
        mCtx = ctx;
    }

    // Открыть подключение
    public void open() {
        // Builds a new helper on each call. Calling open() twice without close() leaves the first
        // helper unreferenced and still open.
        mDBHelper = new DBHelper(mCtx, DATABASE_NAME, null, DATABASE_VERSION);
        // The first call on a device creates bbb.db and runs DBHelper.onCreate. If the file cannot
        // be opened for writing, SQLiteOpenHelper throws an SQLiteException here.
        mDB = mDBHelper.getWritableDatabase();

    }

    // Закрыть подключение
    public void close() {
        // The null check makes close() before open() a no-op. Closing the helper closes mDB too,
        // so every method fails after close() until open() runs again.
        if (mDBHelper != null) mDBHelper.close();
    }

    /**
     * Deletes the training_program row with this _id. The int is concatenated straight into the
     * WHERE clause, which only ever yields digits and a sign.
     */
    public void delId(int id) {

        mDB.delete(TABLE_NAME, UID + " = " + id, null);
    }

    /**
     * Removes the exercise from every program day at once, because it matches progr_upr on uid_upr
     * rather than on the row _id.
     */
    public void delpu(int id) {
        mDB.delete(TABLE_NAME2, UID_UPR2 + " = " + id, null);
    }

    /**
     * Deletes one cal_progr_upr row by its _id. Matching calupr set rows still hold its _id in
     * uiduprcal.
     */
    public void delupc(int id) {
        mDB.delete(TABLE_NAME20, UID + " = " + id, null);
    }

    public Cursor newRec() {
        mDB.rawQuery("select _id from notes_table order by _id desc limit 1", null);
        return null;
    }

    /**
     * Returns true only when the program's p column equals 1. The row must exist: on an empty
     * cursor moveToFirst returns false and getInt throws CursorIndexOutOfBoundsException.
     */
    public boolean cp(Long id) {
        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        c.moveToFirst();
        int r = c.getInt(c.getColumnIndex(P));
        c.close();
        return r == 1;
    }

    /**
     * Returns the upr row with this _id, or an empty cursor. The caller closes it.
     */
    public Cursor getu(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME5, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Marks the program as bought by setting buy to 1. upRecProgr never writes buy on update, so
     * this value survives later syncs.
     */
    public void setp(Long id) {

        selection = UID + "=?";
        ContentValues cv = new ContentValues();
        cv.put(BUY, 1);
        selectionArgs = new String[]{id.toString()};
        int c = mDB.update(TABLE_NAME, cv, selection, selectionArgs);
    }

    /**
     * Filters cal_progr_upr on uid_upr. UID_UPR2 is the same string as UID_UPR20, so this returns
     * every calendar entry of one exercise across all days.
     */
    public Cursor getg(Long id) {
        selection = UID_UPR2 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME20, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Returns the set rows that getuprcallist or setuprcallist created for one cal_progr_upr _id.
     */
    public Cursor getg0(Long id) {
        selection = UIDUPRCAL10 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME10, null, selection, selectionArgs, null, null, null);
        return c;
    }
    /**
     * Returns the cal row with this _id. getdate runs the same query.
     */
    public Cursor getg1(Long id) {
        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME8, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Returns the training_program row for this _id. getprogid, getidData and re run the same
     * query.
     */
    public Cursor chekp(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Returns the progr_days row with this _id.
     */
    public Cursor getdayid(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME1, null, selection, selectionArgs, null, null, null);
        return c;
    }

    public Cursor getprogid(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Recomputes one cal_progr_upr row from its calupr sets: kol becomes the number of sets and
     * kolpov the integer mean of their kolpov values. For example, sets of 10, 8 and 7 give numpo
     * 25 and i 3, so kol = 3 and kolpov = 25 / 3 = 8, with truncation. With no sets the update is
     * skipped, which also keeps i from being zero in the division.
     */
    public void recaldaysprog(Long id) {
        selection = UIDUPRCAL10 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME10, null, selection, selectionArgs, null, null, null);
        if (c.getCount() != 0) {
            int i = 0;

            int numpo = 0;
            c.moveToFirst();

            do {

                // A NULL kolpov reads as 0 through getInt, which lowers the mean without lowering
                // the count.
                numpo = numpo + c.getInt(c.getColumnIndex(KOLPOV10));

                i++;
            } while (c.moveToNext());
            int srpo = numpo / i;

            // The id passed in is both the uiduprcal value of the sets and the _id of the
            // cal_progr_upr row that receives the totals.
            selection = UID + "=?";
            selectionArgs = new String[]{id.toString()};
            ContentValues cv = new ContentValues();
            cv.put(KOL10, i);
            cv.put(KOLPOV10, srpo);
            mDB.update(TABLE_NAME20, cv, selection, selectionArgs);
        }
    }

    /**
     * Creates a user program day under program id. User-made rows get _id values from 10000
     * upward, while rows from upRecProgrDays keep the _id from their input. For example, with user
     * rows 10000 and 10001 present, MAX gives 10001 and the new row gets 10002. With none present,
     * it gets 10000.
     */
    public void newdaysprog(Long id, String title, String day) {
        Log.d("m__1", String.valueOf(id));
        Cursor c = mDB.rawQuery("SELECT MAX(_id) AS _id FROM progr_days where _id>=10000", null);
        int newid = 0;

        // An aggregate without GROUP BY returns exactly one row even when nothing matches, so the
        // isNull test below is what detects that no _id of 10000 or more exists yet.
        if (c.getCount() > 0) {
            c.moveToFirst();
            // MAX() yields NULL while no row has _id >= 10000 yet
            if (c.isNull(c.getColumnIndex(DB.UID))) {
                newid = 10000;
            } else {
                newid = c.getInt(c.getColumnIndex(DB.UID));
                newid++;
            }


            Log.d("m__u", String.valueOf(newid));

        } else {
            newid = 10000;

        }

        ContentValues cv = new ContentValues();
        cv.put(UID_PROGR1, id);
        cv.put(UID1, newid);
        // my = 1 marks the day as user-made. checkmy1 reads this flag, and upRecProgrDays writes 0
        // for synced days.
        cv.put(MY, 1);
        // day arrives as a String. The column's INTEGER affinity stores numeric text as an
        // integer, so getDayProg sorts such values numerically.
        cv.put(DAY_NUM1, day);
        cv.put(TITLE1, title);
        mDB.insert(TABLE_NAME1, null, cv);

    }

    /**
     * Creates a user program with the same id scheme as newdaysprog: MAX(_id) among ids of 10000
     * or more, plus one, or 10000 when there are none. my = 1 makes getProg(1) list it, and
     * checkmyprog returns true for it.
     */
    public void newprog(String title, String descp) {
        Cursor c = mDB.rawQuery("SELECT MAX(_id) AS _id FROM training_program where _id>=10000", null);
        int newid = 0;

        if (c.getCount() > 0) {
            c.moveToFirst();
            // MAX() yields NULL while no row has _id >= 10000 yet
            if (c.isNull(c.getColumnIndex(DB.UID))) {
                newid = 10000;
            } else {
                newid = c.getInt(c.getColumnIndex(DB.UID));
                newid++;
            }


            Log.d("m__", String.valueOf(newid));

        } else {
            newid = 10000;

        }
        ContentValues cv = new ContentValues();
        cv.put(UID, newid);

        cv.put(MY, 1);
        cv.put(TITLE, title);
        cv.put(TEXT_PROG, descp);
        mDB.insert(TABLE_NAME, null, cv);
    }

    /**
     * Assigns a program day to a calendar day. It deletes every cal row whose tim equals day,
     * inserts a fresh one linked to uiddaysprog, and copies that day's exercises into
     * cal_progr_upr. It returns the new cal _id, or -1 if insert fails, in which case setCalUpr
     * links the copied rows to -1.
     */
    public Long setDaysProgr(int uiddaysprog, String day) {

        selection = TIME8 + "=?";

        selectionArgs = new String[]{day};
        mDB.delete(TABLE_NAME8, selection, selectionArgs);

        Log.d("m__new", String.valueOf(uiddaysprog));
        ContentValues cv = new ContentValues();
        // The program-day id is written as text. INTEGER affinity turns it back into an integer,
        // so later equality queries on uid_progr_days still match.
        cv.put(UID_PROGR_DAYS8, String.valueOf(uiddaysprog));
        cv.put(TIME8, day);
        Log.d("m__new", day);
        Long id = mDB.insert(TABLE_NAME8, null, cv);
        Log.d("m__id", id.toString());
        // This call must follow the insert, because the copied exercise rows need the new cal _id
        // as their uid_cal.
        setCalUpr((long) uiddaysprog, id);
        return id;
    }

    /**
     * Deletes a single set row by _id. The parent's kol keeps its old value until recaldaysprog
     * runs.
     */
    public void deluprcallist(Long id) {
        mDB.delete(TABLE_NAME10, UID10 + " = " + id, null);
    }

    /**
     * Returns true when the progr_days row has my = 1, which newdaysprog sets. The row must exist,
     * or getInt throws on the empty cursor.
     */
    public boolean checkmy1(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME1, null, selection, selectionArgs, null, null, null);
        c.moveToFirst();
        boolean my = c.getInt(c.getColumnIndex(MY)) == 1;
        c.close();
        return my;
    }

    /**
     * Returns true for programs created through newprog (my = 1). Synced programs get my = 0 from
     * upRecProgr. The row must exist.
     */
    public boolean checkmyprog(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        c.moveToFirst();
        boolean my = c.getInt(c.getColumnIndex(MY)) == 1;
        c.close();
        return my;
    }

    /**
     * Attaches exercise i to program day id with zero sets and repetitions. Nothing checks for an
     * existing pair, so calling it twice creates two rows.
     */
    public void setpup(Long id, Long i) {
        ContentValues cv = new ContentValues();
        cv.put(UID_PROGR_DAYS2, id);

        cv.put(UID_UPR2, i);
        cv.put(KOL2, 0);
        cv.put(KOLPOV2, 0);
        mDB.insert(TABLE_NAME2, null, cv);
    }

    /**
     * Writes the c flag of one calupr set row. upddaysprog1_ writes the same column along with
     * kolpov and ves.
     */
    public void setccalupr(Long id, int i) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        ContentValues cv = new ContentValues();
        cv.put(C10, i);
        mDB.update(TABLE_NAME10, cv, selection, selectionArgs);

    }

    /**
     * Appends one extra set to a cal_progr_upr entry and returns the new calupr _id. numpo is the
     * parent's kol plus one, so with kol 3 the new set is numbered 4. The parent's kol does not
     * change here; recaldaysprog recounts it from the sets. Both the cal_progr_upr row and its upr
     * row must exist, or the getters throw.
     */
    public Long setuprcallist(Long id) {
        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME20, null, selection, selectionArgs, null, null, null);
        c.moveToFirst();

        selection = UID + "=?";
        // A second lookup, into upr by the entry's uid_upr, supplies the title copied into the set
        // row.
        selectionArgs = new String[]{c.getString(c.getColumnIndex(UID_UPR20))};
        Cursor c1 = mDB.query(TABLE_NAME5, null, selection, selectionArgs, null, null, null);
        c1.moveToFirst();
        Log.d("m__", "1");

        int coun = c.getInt(c.getColumnIndex(KOL20));


        ContentValues cv = new ContentValues();
        cv.put(C10, 0);
        cv.put(NUMPO10, coun + 1);
        // Each new set copies the planned kol and kolpov of its parent and starts with ves "0" and
        // c 0.
        cv.put(KOL10, c.getString(c.getColumnIndex(KOL20)));
        cv.put(TITLE10, c1.getString(c1.getColumnIndex(TITLE5)));
        cv.put(VES10, "0");
        cv.put(KOLPOV10, c.getString(c.getColumnIndex(KOLPOV20)));
        cv.put(UIDUPRCAL10, String.valueOf(id));
        Long nid = mDB.insert(TABLE_NAME10, null, cv);

        return nid;
    }


    /**
     * Returns the set rows of a cal_progr_upr entry, creating them on first request. If none
     * exist, it inserts kol rows numbered 1 to kol, all copying the entry's kol, kolpov and
     * exercise title. For kol 3 that gives sets 1, 2 and 3. With kol 0 nothing is inserted and an
     * empty cursor comes back, so the next call checks again.
     */
    public Cursor getuprcallist(Long id) {

        selection = UIDUPRCAL10 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME10, null, selection, selectionArgs, null, null, null);
        int ik=c.getCount();
        // The count is read first and the cursor closed before the variable is reused for the
        // cal_progr_upr lookup.
        c.close();
        if (ik == 0) {
            selection = UID + "=?";
            selectionArgs = new String[]{id.toString()};
            c = mDB.query(TABLE_NAME20, null, selection, selectionArgs, null, null, null);
            c.moveToFirst();

            selection = UID + "=?";
            selectionArgs = new String[]{c.getString(c.getColumnIndex(UID_UPR20))};
            Cursor c1 = mDB.query(TABLE_NAME5, null, selection, selectionArgs, null, null, null);
            c1.moveToFirst();
            Log.d("m__", "1");

            int coun = c.getInt(c.getColumnIndex(KOL20));
            // kol is read once before the loop, so the number of inserted rows equals the stored
            // kol, not the number of rows in any cursor.
            for (int i = 0; i < coun; i++) {
                Log.d("m__", String.valueOf(i));
                ContentValues cv = new ContentValues();
                cv.put(C10, 0);
                cv.put(NUMPO10, (i + 1));
                cv.put(KOL10, c.getString(c.getColumnIndex(KOL20)));
                cv.put(TITLE10, c1.getString(c1.getColumnIndex(TITLE5)));
                cv.put(VES10, "0");
                cv.put(KOLPOV10, c.getString(c.getColumnIndex(KOLPOV20)));
                cv.put(UIDUPRCAL10, String.valueOf(id));
                mDB.insert(TABLE_NAME10, null, cv);

            }
            c.close();
            c1.close();
        }
        // The query runs again after the inserts so that the returned cursor includes the rows
        // just created. The caller owns and closes it.
        selection = UIDUPRCAL10 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c2 = mDB.query(TABLE_NAME10, null, selection, selectionArgs, null, null, null);


        return c2;
    }

    /**
     * Adds one exercise to a calendar day with kol and kolpov set to zero, the same shape
     * setCalUpr writes but without copying plan values.
     */
    public void setcalup(Long uidcal, Long uidupr) {
        ContentValues cv = new ContentValues();


        cv.put(UID_CAL20, uidcal.toString());
        cv.put(UID_UPR20, uidupr.toString());
        cv.put(KOL20, 0);
        cv.put(KOLPOV20, 0);
        mDB.insert(TABLE_NAME20, null, cv);
    }

    /**
     * Copies every progr_upr row of a program day into cal_progr_upr under uidcal, carrying kol,
     * kolpov and uid_upr but not title or descp. If the day has no exercises, moveToFirst returns
     * false and the first getString throws; the catch prints the trace and nothing is inserted. An
     * exception midway leaves the rows inserted before it in place.
     */
    public void setCalUpr(Long uiddaysprog, Long uidcal) {

        selection = UID_PROGR_DAYS2 + "=?";
        selectionArgs = new String[]{uiddaysprog.toString()};
        Cursor c = mDB.query(TABLE_NAME2, null, selection, selectionArgs, null, null, null);
        Log.d("m__c", String.valueOf(c.getCount()));
        try {
            c.moveToFirst();
            do {

                ContentValues cv = new ContentValues();

                cv.put(KOL20, c.getString(c.getColumnIndex(KOL2)));
                cv.put(KOLPOV20, c.getString(c.getColumnIndex(KOLPOV2)));
                cv.put(UID_CAL20, uidcal.toString());
                cv.put(UID_UPR20, c.getString(c.getColumnIndex(UID_UPR2)));

                Long r = mDB.insert(TABLE_NAME20, null, cv);
                Log.d("m__r", r.toString());
            } while (c.moveToNext());
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Joins one cal_progr_upr row with its upr row. Both tables have _id, title and descp columns,
     * so SELECT * returns each of those names twice. GROUP BY on cal_progr_upr._id keeps a single
     * row per entry. The Long id is concatenated as digits.
     */
    public Cursor getuprcal(Long id) {
        Log.d("m__i", id.toString());
        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor cursor = mDB.rawQuery("SELECT * FROM " +
                TABLE_NAME20 + ", " + TABLE_NAME5 +
                " WHERE " + TABLE_NAME20 + "." + UID_UPR20 + " = " + TABLE_NAME5 + "." + UID5 + " " +
                " AND " + TABLE_NAME20 + "." + UID + "=" + id
                + " GROUP BY " + TABLE_NAME20 + "." + UID, null);
        Log.d("m__", String.valueOf(cursor.getCount()));
        return cursor;
    }

    /**
     * Returns all sections sorted by title. TITLE is the same string as TITLE4.
     */
    public Cursor getuprrazdel() {
        Cursor c = mDB.query(TABLE_NAME4, null, null, null, null, null, TITLE);
        return c;
    }

    /**
     * Lists every exercise planned for one calendar day, with upr.title added after all
     * cal_progr_upr columns. cal_progr_upr has its own title column, so the result carries two
     * columns named title.
     */
    public Cursor getuprlistcal(Long id) {

        selection = UID_CAL20 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor cursor = mDB.rawQuery("SELECT " + TABLE_NAME20 + ".* , " + TABLE_NAME5 + "." + TITLE5 + " " +
                " FROM " + TABLE_NAME20 + ", " + TABLE_NAME5 +
                " WHERE " + TABLE_NAME20 + "." + UID_UPR20 + " = " + TABLE_NAME5 + "." + UID5 + " " +
                " AND " + UID_CAL20 + "=" + id
                + " GROUP BY " + TABLE_NAME20 + "." + UID, null);
        return cursor;
    }


    /**
     * Saves the state of one set: c becomes the text form of i, and kolpov and ves come from the
     * caller's strings. INTEGER and REAL affinity convert numeric text on storage.
     */
    public void upddaysprog1_(String pov, String ves, int i, Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};

        ContentValues cv = new ContentValues();

        cv.put(DB.C10, String.valueOf(i));
        cv.put(DB.KOLPOV10, pov);
        cv.put(DB.VES10, ves);
        mDB.update(DB.TABLE_NAME10, cv, selection, selectionArgs);
    }

    /**
     * Returns the exercises of one section, sorted by title.
     */
    public Cursor getupr(Long id) {

        selection = UID_RAZDEL5 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME5, null, selection, selectionArgs, null, null, TITLE);
        return c;
    }

    /**
     * Returns the calupr set row with this _id.
     */
    public Cursor getdaysprog1_(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME10, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Returns the cal row with this _id, the same query as getg1.
     */
    public Cursor getdate(Long id) {

        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME8, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Counts cal rows whose tim equals day exactly, so the strings must match character for
     * character. A result of 0 means no cal row exists for that day.
     */
    public int checkDaysProgr(String day) {
        Log.d("m__", day);
        selection = TIME8 + "=?";
        selectionArgs = new String[]{day};
        Cursor c = mDB.query(TABLE_NAME8, null, selection, selectionArgs, null, null, null);
        int i = c.getCount();
        return i;
    }

    /**
     * Same filter as checkDaysProgr, but returns the rows. The caller reads uid_progr_days from
     * them and closes the cursor.
     */
    public Cursor checkDaysProg(String day) {
        Log.d("m__", day);
        selection = TIME8 + "=?";
        selectionArgs = new String[]{day};
        Cursor c = mDB.query(TABLE_NAME8, null, selection, selectionArgs, null, null, null);

        return c;
    }

    /**
     * c == 0 selects synced programs (my = 0). Any other value selects user programs (my = 1).
     * Rows whose my is NULL, such as food rows from upRecFood and newRecFood, match neither
     * branch.
     */
    public Cursor getProg(int c) {
        Cursor cursor;
        if (c == 0) {
            selection = MY + "=?";
            selectionArgs = new String[]{"0"};
            cursor = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        } else {
            selection = MY + "=?";
            selectionArgs = new String[]{"1"};
            cursor = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        }
        return cursor;
    }

    /**
     * Returns the progr_upr row with this _id.
     */
    public Cursor getCook(Long id) {
        selection = UID2 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME2, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Lists the exercises of a program day, joining progr_upr with upr so that the exercise text
     * comes in the same row. Both tables contribute _id and title columns.
     */
    public Cursor getDayProgUprList(Long id) {

        selection = UID_PROGR_DAYS2 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor cursor = mDB.rawQuery("SELECT * FROM " +
                TABLE_NAME2 + ", " + TABLE_NAME5 +
                " WHERE " + TABLE_NAME2 + "." + UID_UPR2 + " = " + TABLE_NAME5 + "." + UID5 + " " +
                " AND " + UID_PROGR_DAYS2 + "=" + id
                + " GROUP BY " + TABLE_NAME2 + "." + UID, null);
        return cursor;
    }

    /**
     * Returns a program's days ordered by day_num.
     */
    public Cursor getDayProg(Long id) {
        Log.d("m__", id.toString());
        selection = UID_PROGR1 + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor c = mDB.query(TABLE_NAME1, null, selection, selectionArgs, null, null, DAY_NUM1);
        return c;

    }

    /**
     * newRecFood calls this to test whether _id 400 is taken.
     */
    public Cursor getidData(Long id) {
        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        Cursor cursor = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        return cursor;

    }

    public Cursor getAllData() {
        return mDB.query(TABLE_NAME, null, null, null, null, null, null);
    }

    /**
     * Writes the c column of one training_program row.
     */
    public void SetC(int uid, int c) {

        selection = UID + "=?";
        selectionArgs = new String[]{Integer.toString(uid)};
        ContentValues cv = new ContentValues();
        cv.put(DB.C, c);
        Log.d("m__", String.valueOf(c));
        mDB.update(TABLE_NAME, cv, selection, selectionArgs);
    }

    /**
     * Upserts sections from a sync list inside one transaction. An id with no local row is
     * inserted only when del is "0", but zx still becomes true, so the result reports whether any
     * id was new. An existing row is updated unless its title is "1". Rows are never deleted here,
     * whatever del says.
     */
    public boolean upRecUprRazdel(List<UprRazdel> array) {
        boolean zx = false;
        int i;
        // Every write below commits together at endTransaction, but only if
        // setTransactionSuccessful ran first. Otherwise all of them roll back.
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.size()));

            try {
                for (i = 0; i < array.size(); i++) {
                    selection = DB.UID4 + "=?";
                    selectionArgs = new String[]{array.get(i).id};
                    Cursor c = mDB.query(DB.TABLE_NAME4, null, selection, selectionArgs, null, null, null);
                    // Only the number of matches matters here, so the cursor is closed right after
                    // counting.
                    int coun = c.getCount();
                    if (c != null)
                        c.close();
                    Log.d("m__z", array.get(i).title);
                    if (coun == 0) {

                        ContentValues cv = new ContentValues();


                        cv.put(DB.UID4, array.get(i).id);
                        cv.put(DB.TITLE4, array.get(i).title);
                        cv.put(DB.DESCP4, array.get(i).descp);


                        if (array.get(i).del.equals("0")) {

                            mDB.insert(DB.TABLE_NAME4, null, cv);
                        }
                        zx = true;

                    } else {
                        selection = DB.UID4 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        Cursor cu = mDB.query(DB.TABLE_NAME4, null, selection, selectionArgs, null, null, null);
                        cu.moveToFirst();
                        cu.close();

                        selection = DB.UID4 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        if (!array.get(i).title.equals("1")) {
                            ContentValues cv = new ContentValues();


                            cv.put(DB.UID4, array.get(i).id);
                            cv.put(DB.TITLE4, array.get(i).title);
                            cv.put(DB.DESCP4, array.get(i).descp);


                            mDB.update(DB.TABLE_NAME4, cv, selection, selectionArgs);

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID + "=?";
            // This runs even after the inner catch has swallowed an exception, so the items
            // handled before a failure are committed and the rest are skipped.
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }

        return zx;
    }

    /**
     * Same upsert rule as upRecUprRazdel, applied to upr: new ids are inserted only when del is
     * "0", existing ones are updated unless title is "1", and nothing is deleted. Besides title
     * and descp, the section link uid_razdel is written.
     */
    public boolean upRecUpr(List<Upr> array) {
        boolean zx = false;
        int i;
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.size()));

            try {
                for (i = 0; i < array.size(); i++) {
                    selection = DB.UID5 + "=?";
                    selectionArgs = new String[]{array.get(i).id};
                    Cursor c = mDB.query(DB.TABLE_NAME5, null, selection, selectionArgs, null, null, null);
                    int coun = c.getCount();
                    if (c != null)
                        c.close();
                    Log.d("m__z", array.get(i).title);
                    if (coun == 0) {

                        ContentValues cv = new ContentValues();


                        cv.put(DB.UID5, array.get(i).id);
                        cv.put(DB.UID_RAZDEL5, array.get(i).uid_razdel);
                        cv.put(DB.TITLE5, array.get(i).title);
                        cv.put(DB.DESCP5, array.get(i).descp);


                        if (array.get(i).del.equals("0")) {

                            mDB.insert(DB.TABLE_NAME5, null, cv);
                        }
                        zx = true;

                    } else {
                        selection = DB.UID5 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        Cursor cu = mDB.query(DB.TABLE_NAME5, null, selection, selectionArgs, null, null, null);
                        cu.moveToFirst();
                        cu.close();

                        selection = DB.UID5 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        if (!array.get(i).title.equals("1")) {
                            ContentValues cv = new ContentValues();


                            cv.put(DB.UID5, array.get(i).id);
                            cv.put(DB.UID_RAZDEL5, array.get(i).uid_razdel);
                            cv.put(DB.TITLE5, array.get(i).title);
                            cv.put(DB.DESCP5, array.get(i).descp);


                            mDB.update(DB.TABLE_NAME5, cv, selection, selectionArgs);

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID + "=?";
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }

        return zx;
    }


    /**
     * Same upsert rule for progr_upr, writing kol, kolpov, the exercise and the program-day link.
     * Rows made by setpup use autoincrement ids, which can collide with incoming ids, and then the
     * update branch overwrites them.
     */
    public boolean upRecProgrUpr(List<ProgrUpr> array) {
        boolean zx = false;
        int i;
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.size()));

            try {
                for (i = 0; i < array.size(); i++) {
                    selection = DB.UID2 + "=?";
                    selectionArgs = new String[]{array.get(i).id};
                    Cursor c = mDB.query(DB.TABLE_NAME2, null, selection, selectionArgs, null, null, null);
                    int coun = c.getCount();
                    if (c != null)
                        c.close();
                    Log.d("m__z", array.get(i).title);
                    if (coun == 0) {

                        ContentValues cv = new ContentValues();


                        cv.put(DB.UID2, array.get(i).id);
                        cv.put(DB.KOLPOV2, array.get(i).kolpov);
                        cv.put(DB.KOL2, array.get(i).kol);
                        cv.put(DB.UID_UPR2, array.get(i).uid_upr);
                        cv.put(DB.TITLE2, array.get(i).title);
                        cv.put(DB.UID_PROGR_DAYS2, array.get(i).uid_progr_days);


                        if (array.get(i).del.equals("0")) {

                            mDB.insert(DB.TABLE_NAME2, null, cv);
                        }
                        zx = true;

                    } else {
                        selection = DB.UID2 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        Cursor cu = mDB.query(DB.TABLE_NAME2, null, selection, selectionArgs, null, null, null);
                        cu.moveToFirst();
                        cu.close();

                        selection = DB.UID2 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        if (!array.get(i).title.equals("1")) {
                            ContentValues cv = new ContentValues();


                            cv.put(DB.UID2, array.get(i).id);
                            cv.put(DB.KOLPOV2, array.get(i).kolpov);
                            cv.put(DB.KOL2, array.get(i).kol);
                            cv.put(DB.UID_UPR2, array.get(i).uid_upr);
                            cv.put(DB.TITLE2, array.get(i).title);
                            cv.put(DB.UID_PROGR_DAYS2, array.get(i).uid_progr_days);


                            mDB.update(DB.TABLE_NAME2, cv, selection, selectionArgs);

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID + "=?";
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }

        return zx;
    }

    /**
     * Upserts programs. New ids get buy = 0 and my = 0 and are inserted only when del is "0". An
     * existing id is deleted when del is "1" and otherwise updated. buy is not touched on update,
     * so a purchase recorded by setp survives, while my is forced back to 0.
     */
    public boolean upRecProgr(List<Progr> array) {
        boolean zx = false;
        int i;
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.size()));

            try {
                for (i = 0; i < array.size(); i++) {
                    selection = DB.UID + "=?";
                    selectionArgs = new String[]{array.get(i).id};
                    Cursor c = mDB.query(DB.TABLE_NAME, null, selection, selectionArgs, null, null, null);
                    int coun = c.getCount();
                    if (c != null)
                        c.close();
                    Log.d("m__z", array.get(i).title);
                    if (coun == 0) {

                        ContentValues cv = new ContentValues();


                        cv.put(DB.BUY, 0);
                        cv.put(DB.MY, 0);
                        cv.put(DB.P, array.get(i).p);
                        // The incoming pid field is stored in the titl column.
                        cv.put(DB.TITL, array.get(i).pid);
                        cv.put(DB.UID, array.get(i).id);
                        cv.put(DB.TITLE, array.get(i).title);
                        cv.put(DB.TEXT_PROG, array.get(i).descp);


                        if (array.get(i).del.equals("0")) {

                            mDB.insert(DB.TABLE_NAME, null, cv);
                        }
                        zx = true;

                    } else {
                        selection = DB.UID + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        Cursor cu = mDB.query(DB.TABLE_NAME, null, selection, selectionArgs, null, null, null);
                        cu.moveToFirst();
                        cu.close();

                        selection = DB.UID + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        if (array.get(i).del.equals("1")) {
                            int ss = mDB.delete(DB.TABLE_NAME, DB.UID + "=?", new String[]{array.get(i).id});
                        } else {
                            ContentValues cv = new ContentValues();


                            cv.put(DB.MY, 0);
                            cv.put(DB.P, array.get(i).p);
                            cv.put(DB.TITL, array.get(i).pid);
                            cv.put(DB.UID, array.get(i).id);
                            cv.put(DB.TITLE, array.get(i).title);
                            cv.put(DB.TEXT_PROG, array.get(i).descp);

                            int ss = mDB.update(DB.TABLE_NAME, cv, selection, selectionArgs);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID + "=?";
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }
        ContentValues cv1 = new ContentValues();

        return zx;
    }


    /**
     * Upserts program days with my = 0 under the same rule as the section sync. The null check on
     * the cursor comes before getCount here, so coun stays 0 when no cursor comes back.
     */
    public boolean upRecProgrDays(List<Progr_Days> array) {
        boolean zx = false;
        int i;
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.size()));

            try {
                for (i = 0; i < array.size(); i++) {
                    selection = DB.UID1 + "=?";
                    selectionArgs = new String[]{array.get(i).id};
                    Cursor c = mDB.query(DB.TABLE_NAME1, null, selection, selectionArgs, null, null, null);
                    int coun = 0;
                    if (c != null) {
                        coun = c.getCount();
                        c.close();
                    }
                    Log.d("m__z", array.get(i).title);
                    if (coun == 0) {

                        ContentValues cv = new ContentValues();


                        cv.put(DB.UID1, array.get(i).id);
                        cv.put(DB.MY, 0);
                        cv.put(DB.TITLE1, array.get(i).title);
                        cv.put(DB.UID_PROGR1, array.get(i).id_progr);
                        cv.put(DB.DAY_NUM1, array.get(i).day_num);


                        if (array.get(i).del.equals("0")) {

                            mDB.insert(DB.TABLE_NAME1, null, cv);
                        }
                        zx = true;

                    } else {
                        selection = DB.UID1 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        Cursor cu = mDB.query(DB.TABLE_NAME1, null, selection, selectionArgs, null, null, null);
                        cu.moveToFirst();
                        cu.close();

                        selection = DB.UID1 + "=?";
                        selectionArgs = new String[]{array.get(i).id};
                        if (!array.get(i).title.equals("1")) {
                            ContentValues cv = new ContentValues();


                            cv.put(DB.MY, 0);
                            cv.put(DB.UID1, array.get(i).id);
                            cv.put(DB.TITLE1, array.get(i).title);
                            cv.put(DB.UID_PROGR1, array.get(i).id_progr);
                            cv.put(DB.DAY_NUM1, array.get(i).day_num);


                            mDB.update(DB.TABLE_NAME1, cv, selection, selectionArgs);

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID + "=?";
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }

        return zx;
    }

    /**
     * Upserts food rows from JSON into training_program. JSONObject.getString throws JSONException
     * for a missing key, which ends the loop through the catch. New rows get c = "1". An existing
     * row has c set to "1" only if it was NULL, and is then deleted when del is "1" or updated
     * otherwise.
     */
    public boolean upRecFood(JSONArray array) {
        boolean zx = false;
        JSONObject obj;
        int i;
        Cursor cursor = null;
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.length()));

            try {
                for (i = 0; i < array.length(); i++) {
                    obj = array.getJSONObject(i);
                    selection = DB.UID + "=?";
                    selectionArgs = new String[]{obj.getString("id")};
                    Cursor c = mDB.query(DB.TABLE_NAME, null, selection, selectionArgs, null, null, null);
                    int coun = c.getCount();
                    if (c != null)
                        c.close();
                    Log.d("m__z", obj.getString("title"));
                    if (coun == 0) {

                        ContentValues cv = new ContentValues();


                        cv.put(DB.UID, obj.getString("id"));
                        cv.put(DB.TITLE, obj.getString("title"));
                        // The JSON key is "kletchat" while the column is kletcha.
                        cv.put(DB.KLETCHA, obj.getString("kletchat"));
                        cv.put(DB.IB, obj.getString("ib"));
                        cv.put(DB.IG, obj.getString("ig"));
                        cv.put(DB.IU, obj.getString("iu"));
                        cv.put(DB.IK, obj.getString("ik"));
                        cv.put(DB.C, "1");

                        cv.put(DB.POLS, obj.getString("pols"));


                        if (obj.getString("del").equals("0")) {

                            mDB.insert(DB.TABLE_NAME, null, cv);
                        }
                        zx = true;

                    } else {
                        selection = DB.UID + "=?";
                        selectionArgs = new String[]{obj.getString("id")};
                        cursor = mDB.query(DB.TABLE_NAME, null, selection, selectionArgs, null, null, null);

                        cursor.moveToFirst();
                        // Only a NULL c is replaced, so a c value already set through SetC is
                        // kept.
                        boolean is = cursor.isNull(cursor.getColumnIndex(DB.C));
                        cursor.close();
                        if (is) {
                            selection = DB.UID + "=?";
                            selectionArgs = new String[]{obj.getString("id")};
                            ContentValues cv = new ContentValues();
                            cv.put(DB.C, "1");
                            mDB.update(DB.TABLE_NAME, cv, selection, selectionArgs);
                        }

                        selection = DB.UID + "=?";
                        selectionArgs = new String[]{obj.getString("id")};
                        if (obj.getString("del").equals("1")) {
                            mDB.delete(DB.TABLE_NAME, DB.UID + "=?", new String[]{obj.getString("id")});
                        } else {
                            ContentValues cv = new ContentValues();


                            cv.put(DB.UID, obj.getString("id"));
                            cv.put(DB.TITLE, obj.getString("title"));
                            cv.put(DB.KLETCHA, obj.getString("kletchat"));
                            cv.put(DB.IB, obj.getString("ib"));
                            cv.put(DB.IG, obj.getString("ig"));
                            cv.put(DB.IU, obj.getString("iu"));
                            cv.put(DB.IK, obj.getString("ik"));
                            cv.put(DB.POLS, obj.getString("pols"));

                            mDB.update(DB.TABLE_NAME, cv, selection, selectionArgs);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID + "=?";
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }

        return zx;
    }

    /**
     * Copies only each item's descp into text_prog of the row with the same _id. Ids with no local
     * row match nothing and are skipped. zx is never set, so the method always returns false.
     */
    public boolean upRecFood1(JSONArray array) {
        boolean zx = false;
        JSONObject obj;
        int i;
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.length()));

            try {
                for (i = 0; i < array.length(); i++) {
                    obj = array.getJSONObject(i);

                    selection = DB.UID + "=?";
                    selectionArgs = new String[]{obj.getString("id")};
                    ContentValues cv = new ContentValues();
                    cv.put(DB.UID, obj.getString("id"));
                    cv.put(DB.TEXT_PROG, obj.getString("descp"));


                    mDB.update(DB.TABLE_NAME, cv, selection, selectionArgs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID + "=?";
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }

        return zx;
    }

    /**
     * Upserts progr_upr rows from JSON, writing only title and descp. Unlike upRecProgrUpr, an
     * existing row is deleted when del is "1".
     */
    public boolean upRecCook(JSONArray array) {
        boolean zx = false;
        JSONObject obj;
        int i;
        mDB.beginTransaction();
        try {
            Log.d("m__c", Integer.toString(array.length()));

            try {
                for (i = 0; i < array.length(); i++) {
                    obj = array.getJSONObject(i);
                    selection = DB.UID2 + "=?";
                    selectionArgs = new String[]{obj.getString("id")};
                    Cursor c = mDB.query(DB.TABLE_NAME2, null, selection, selectionArgs, null, null, null);
                    int coun = c.getCount();
                    if (c != null)
                        c.close();
                    if (coun == 0) {

                        ContentValues cv = new ContentValues();


                        cv.put(DB.UID2, obj.getString("id"));
                        cv.put(DB.TITLE2, obj.getString("title"));
                        cv.put(DB.DESCP2, obj.getString("descp"));


                        if (obj.getString("del").equals("0")) {

                            mDB.insert(DB.TABLE_NAME2, null, cv);
                        }
                        zx = true;

                    } else {
                        selection = DB.UID2 + "=?";
                        selectionArgs = new String[]{obj.getString("id")};
                        if (obj.getString("del").equals("1")) {
                            mDB.delete(DB.TABLE_NAME2, DB.UID2 + "=?", new String[]{obj.getString("id")});
                        } else {
                            ContentValues cv = new ContentValues();


                            cv.put(DB.UID2, obj.getString("id"));
                            cv.put(DB.TITLE2, obj.getString("title"));
                            cv.put(DB.DESCP2, obj.getString("descp"));

                            mDB.update(DB.TABLE_NAME2, cv, selection, selectionArgs);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            selection = DB.UID2 + "=?";

            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }
        return zx;
    }

    // Добавить запись в БД
    public void addRec(String title, String descp) {
    }

    // Удалить запись из БД
    public void delRec(long id) {
        mDB.delete(TABLE_NAME, UID + " = " + id, null);

    }

    /**
     * Returns food rows, those with pols = 2, sorted by title.
     */
    public Cursor getAllDataFood() {
        selection = POLS + "=?";
        selectionArgs = new String[]{"2"};
        return mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, TITLE);
    }

    public Cursor getSpo() {
        return mDB.query(TABLE_NAME5, null, selection, selectionArgs, null, null, TITLE);
    }

    /**
     * Returns the upr row with this _id. The ORDER BY has no effect on a single-key match.
     */
    public Cursor getIdSp(Long id) {
        selection = UID + "=?";
        selectionArgs = new String[]{id.toString()};
        return mDB.query(TABLE_NAME5, null, selection, selectionArgs, null, null, TITLE);
    }

    /**
     * Upserts upr rows from JSON with the delete-on-"1" rule, but without a transaction, so each
     * insert, update or delete commits on its own. The first exception stops the loop and keeps
     * the earlier changes.
     */
    public boolean upRecSpo(JSONArray array) {
        boolean zx = false;
        JSONObject obj;
        int i;
        Log.d("m__vc", Integer.toString(array.length()));
        try {
            for (i = 0; i < array.length(); i++) {
                obj = array.getJSONObject(i);

                selection = DB.UID + "=?";
                selectionArgs = new String[]{obj.getString("id")};
                Cursor c = mDB.query(DB.TABLE_NAME5, null, selection, selectionArgs, null, null, null);
                int coun = c.getCount();
                if (c != null)
                    c.close();
                if (coun == 0) {

                    ContentValues cv = new ContentValues();


                    cv.put(DB.UID, obj.getString("id"));
                    cv.put(DB.TITLE, obj.getString("title"));
                    cv.put(DB.DESCP5, obj.getString("descp"));


                    if (obj.getString("del").equals("0")) {

                        mDB.insert(DB.TABLE_NAME5, null, cv);
                    }
                    zx = true;

                } else {
                    selection = DB.UID + "=?";
                    selectionArgs = new String[]{obj.getString("id")};
                    if (obj.getString("del").equals("1")) {
                        mDB.delete(DB.TABLE_NAME5, DB.UID + "=?", new String[]{obj.getString("id")});
                    } else {
                        ContentValues cv = new ContentValues();


                        cv.put(DB.UID, obj.getString("id"));
                        cv.put(DB.TITLE, obj.getString("title"));
                        cv.put(DB.DESCP5, obj.getString("descp"));

                        mDB.update(DB.TABLE_NAME5, cv, selection, selectionArgs);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        selection = DB.UID + "=?";

        return zx;
    }

    /**
     * Returns one random row with ib = 1 and a non-empty title. getKl does the same for ik. getGir
     * and getUgl do not filter on title.
     */
    public Cursor getBel() {
        Cursor v;
        v = mDB.rawQuery("select * from " + TABLE_NAME + " where ib=1 and title!='' order by random() limit 1", null);

        return v;
    }

    public Cursor getGir() {
        selection = IG + "=?";
        selectionArgs = new String[]{"1"};
        // ORDER BY RANDOM() with limit "1" shuffles all matching rows and keeps one. An empty
        // cursor means no row has the flag set.
        Cursor v = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, "RANDOM()", "1");
        return v;
    }

    public Cursor getUgl() {
        selection = IU + "=?";
        selectionArgs = new String[]{"1"};
        Cursor v = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, "RANDOM()", "1");
        return v;
    }

    public Cursor getKl() {
        Cursor v;
        v = mDB.rawQuery("select * from " + TABLE_NAME + " where ik=1 and title!='' order by random() limit 1", null);
        return v;
    }

    /**
     * Returns the upr_razdel row whose _id is 1.
     */
    public Cursor getS() {
        selection = UID4 + "=?";
        selectionArgs = new String[]{"1"};
        Cursor c = mDB.query(TABLE_NAME4, null, selection, selectionArgs, null, null, null);
        return c;
    }

    public int setS(int s) {
        selection = UID4 + "=?";
        selectionArgs = new String[]{"1"};
        ContentValues cv = new ContentValues();


        int c = mDB.update(TABLE_NAME4, cv, selection, selectionArgs);
        return c;
    }

    /**
     * Returns all res rows in _id order.
     */
    public Cursor getAllDataRes() {
        return mDB.query(TABLE_NAME7, null, null, null, null, null, UID);
    }

    /**
     * Writes the o column of one res row. The column has REAL affinity, so the int is stored as a
     * number.
     */
    public void SetC7(int uid, int c) {

        selection = UID7 + "=?";
        selectionArgs = new String[]{Integer.toString(uid)};
        ContentValues cv = new ContentValues();
        cv.put(DB.O7, c);

        mDB.update(TABLE_NAME7, cv, selection, selectionArgs);
    }

    /**
     * Inserts a cal row with the same string in tim and timem. Unlike setDaysProgr, it does not
     * delete existing rows for that time, so checkDaysProgr can count more than one.
     */
    public void NewBu(String time, String title) {

        ContentValues cv = new ContentValues();
        cv.put(TIME8, time);
        cv.put(TIMEM8, time);
        cv.put(TITLE8, title);
        mDB.insert(TABLE_NAME8, null, cv);

    }

    public void DelBu(int id) {

        mDB.delete(TABLE_NAME8, UID + " = " + id, null);
    }

    /**
     * Orders by tim, a TEXT column, so the order is by string comparison rather than by date
     * value.
     */
    public Cursor getBu() {
        Cursor v = mDB.query(TABLE_NAME8, null, null, null, null, null, TIME8, null);
        return v;
    }

    public Cursor gIdBu(int id) {
        selection = UID8 + "=?";
        selectionArgs = new String[]{Integer.toString(id)};
        Cursor v = mDB.query(TABLE_NAME8, null, selection, selectionArgs, null, null, null);
        return v;
    }

    /**
     * Stores a date and weight pair in calupr. These rows have no uiduprcal, so getg0 and
     * getuprcallist never return them, while GetGr returns them together with any set rows.
     */
    public void NewGr(String date, String val) {

        ContentValues cv = new ContentValues();
        cv.put(DATE10, date);
        cv.put(VES10, val);
        mDB.insert(TABLE_NAME10, null, cv);

    }

    /**
     * Returns every calupr row ordered by the dat string, including set rows whose dat is NULL,
     * which sort first.
     */
    public Cursor GetGr() {
        Cursor v = mDB.query(TABLE_NAME10, null, null, null, null, null, DATE10, null);
        return v;
    }

    public void delGr(int id) {
        mDB.delete(TABLE_NAME10, UID10 + " = " + id, null);
    }

    /**
     * Adds a user food row unless the title is empty. The first one takes _id 400 if that id is
     * free. Later ones get an AUTOINCREMENT id, one more than the largest _id ever used in the
     * table, so gefData finds them whenever that value is above 399. c is set to 1, like rows from
     * upRecFood.
     */
    public void newRecFood(String title, int kal, int bel, int dir, int ugl, int kle, int ib, int ig, int iu, int ik) {
        boolean flag = true;
        if (title.equals(""))
            flag = false;
        if (flag) {
            ContentValues cv = new ContentValues();
            Cursor cu = getidData(Long.parseLong("400"));
            if (cu != null)
                if (cu.getCount() == 0)
                    cv.put(UID, 400);
            cv.put(TITLE, title);
            cv.put(KLETCHA, String.valueOf(kle));
            cv.put(IB, String.valueOf(ib));
            cv.put(IG, String.valueOf(ig));
            cv.put(IU, String.valueOf(iu));
            cv.put(IK, String.valueOf(ik));
            cv.put(C, 1);

            mDB.insert(TABLE_NAME, null, cv);
        }
    }

    /**
     * Matches any title containing s. The pattern is bound as an argument, but a % or _ inside s
     * still acts as a LIKE wildcard, and SQLite's LIKE ignores case for ASCII letters only.
     */
    public Cursor Searchfood(String s) {
        selection = TITLE + "=?";
        selectionArgs = new String[]{s};

        return mDB.rawQuery("select * from " + TABLE_NAME + " where title LIKE ? ", new String[]{"%" + s + "%"});
    }

    /**
     * Exact title match. newdn uses it to resolve a food title to its _id.
     */
    public Cursor Searchfoodt(String s) {

        selection = TITLE + "=?";
        selectionArgs = new String[]{s};
        Cursor c = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        return c;
    }

    /**
     * Records a diary entry of gr grams for date, but only when a food with exactly title s
     * exists, gr is positive and date is not empty. It returns whether a row was written. If
     * several foods share the title, the first row's _id goes into uidf.
     */
    public boolean newdn(String date, int gr, String s) {
        Cursor cu = Searchfoodt(s);
        boolean f = false;
        if (cu != null && cu.getCount() > 0) {
            if (gr > 0 && !date.equals("")) {
                cu.moveToFirst();
                ContentValues cv = new ContentValues();
                cv.put(DB.TITLE, s);
                cv.put(DB.VES11, String.valueOf(gr));
                cv.put(DB.DATE11, date);
                cv.put(DB.UIDF11, cu.getInt(cu.getColumnIndex(DB.UID)));

                f = true;
                mDB.insert(TABLE_NAME11, null, cv);
            }
        }
        return f;
    }

    /**
     * Returns diary entries whose dat equals s exactly.
     */
    public Cursor Dne(String s) {
        selection = DATE11 + "=?";
        selectionArgs = new String[]{s};

        return mDB.query(TABLE_NAME11, null, selection, selectionArgs, null, null, null);
    }

    /**
     * Returns training_program rows with _id above 399, the range newRecFood starts from.
     */
    public Cursor gefData() {
        selection = UID + ">?";
        selectionArgs = new String[]{"399"};
        return mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);

    }

    public void deln(int id) {
        mDB.delete(TABLE_NAME, UID + " = " + id, null);
    }

    /**
     * Deletes one diary entry by _id. deln deletes from training_program instead.
     */
    public void delm(int id) {
        mDB.delete(TABLE_NAME11, UID + " = " + id, null);
    }

    /**
     * Returns every diary entry, unordered.
     */
    public Cursor CheckDne() {

        return mDB.query(TABLE_NAME11, null, null, null, null, null, null);
    }
    /**
     * A non-static inner class that reads the CREATE constants of DB. DB creates one in open(),
     * and only SQLiteOpenHelper calls its methods.
     */
    private class DBHelper extends SQLiteOpenHelper {
        public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                        int version) {
            super(context, name, factory, version);
        }

        // Создаем, когда БД еще не существует
        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper runs onCreate inside its own transaction, so if any statement
            // fails, none of these tables is kept and the next open tries again. The order does
            // not matter, since no table references another.
            db.execSQL(SQL_CREATE_ENTRIES20);
            db.execSQL(SQL_CREATE_ENTRIES);
            db.execSQL(SQL_CREATE_ENTRIES1);
            db.execSQL(SQL_CREATE_ENTRIES2);
            db.execSQL(SQL_CREATE_ENTRIES3);
            db.execSQL(SQL_CREATE_ENTRIES4);
            db.execSQL(SQL_CREATE_ENTRIES5);
            db.execSQL(SQL_CREATE_ENTRIES7);
            db.execSQL(SQL_CREATE_ENTRIES8);
            db.execSQL(SQL_CREATE_ENTRIES10);
            db.execSQL(SQL_CREATE_ENTRIES11);

            ContentValues cv = new ContentValues();
            cv.put(UID, 1);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /**
         * Overriding onDowngrade with an empty body replaces SQLiteOpenHelper's default, which
         * throws when the stored version is higher than DATABASE_VERSION. Here the file opens
         * unchanged.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion,
                                int newVersion) {
        }
    }
    /**
     * Returns the training_program cursor for id, positioned on its first row if one exists. The
     * _id read from it is only logged, and the caller closes the cursor.
     */
    public Cursor re(Long id){

        selection = UID + "=?";
        selectionArgs = new String[]{String.valueOf(id)};
        Log.d("m__", String.valueOf(id));
        Cursor c = mDB.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
        String id1="0";
        if (c != null && c.moveToFirst()){
            id1 = c.getString(c.getColumnIndex(UID));
        }
        Log.d("m__", String.valueOf(id1));
    return c;
    }
}
