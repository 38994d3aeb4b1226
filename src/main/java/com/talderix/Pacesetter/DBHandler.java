package com.talderix.Pacesetter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talderix.Pacesetter.models.BloodPressureMeasurement;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * We store all our data in an SQLite Database
 */
public class DBHandler extends SQLiteOpenHelper {
    /**
     * Raising this number runs onUpgrade, which drops both tables, so all stored readings are
     * lost.
     */
    private static final int DATABASE_VERSION = 13;
    private static final String DATABASE_NAME = "bpInfo";

    // Blood Pressure Info Database
    private final String TABLE_BP = "BP";
    private final String KEY_ID = "id";
    private final String KEY_SYSTOLIC = "result_sys";
    private final String KEY_DIASTOLIC = "result_dia";
    private final String KEY_PULSE = "result_pulse";
    private final String KEY_BP_READING_DATE_UTC = "result_date_utc";
    private final String KEY_BP_READING_DATE_DTO = "result_date_dto";
    private final String KEY_BP_READING_DATE_CTZ = "result_date_ctz";

    // Vaica Database
    private final String TABLE_VAICA = "VAIACA";
    private final String KEY_ID2 = "_id";
    private final String KEY_TYPE = "result_type";
    private final String KEY_RES_DATE2 = "result_date_2";

    /**
     * DBHandler
     * @param context context used to open the database
     */
    public DBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Create all tables necessary to store BP and average information
     * @param db database to create the tables in
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the positions that getAllBPs reads: 0 id, 1 systolic, 2
        // diastolic, 3 pulse, 4 UTC date, 5 DTO, 6 CTZ. Reordering the columns breaks those reads.
        String CREATE_BP_TABLE = "CREATE TABLE " + TABLE_BP + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_SYSTOLIC + " INTEGER NOT NULL,"
                + KEY_DIASTOLIC + " INTEGER NOT NULL," + KEY_PULSE + " INTEGER NOT NULL,"
                + KEY_BP_READING_DATE_UTC + " TEXT NOT NULL," + KEY_BP_READING_DATE_DTO + " TEXT NOT NULL,"
                + KEY_BP_READING_DATE_CTZ + " TEXT NOT NULL" + ")";
        db.execSQL(CREATE_BP_TABLE);
        // getAllVaicas reads by position: 0 _id, 1 result_type, 2 result_date_2.
        String CREATE_VAICA_TABLE = "CREATE TABLE " + TABLE_VAICA + "("
                + KEY_ID2 + " INTEGER PRIMARY KEY," + KEY_TYPE + " INTEGER NOT NULL,"
                + KEY_RES_DATE2 + " TEXT NOT NULL" + ")";
        db.execSQL(CREATE_VAICA_TABLE);
    }

    /**
     * Simple Upgrade method that drops the BP and VAIACA tables and creates new ones
     * @param db            Database to create
     * @param oldVersion    Old version of Database
     * @param newVersion    New version of Database
     */
    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion) {
        // Tables are dropped with no migration, so any old version ends with empty tables.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VAICA);
        onCreate(db);
    }

    public void addBP(BloodPressureMeasurement bp) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SYSTOLIC,bp.getSystolic());
        values.put(KEY_DIASTOLIC,bp.getDiastolic());
        values.put(KEY_PULSE,bp.getPulse());
        // getReadingDateUTC() must not be null. The stored text must also parse with the pattern
        // in getAllBPs, or reading the table back fails.
        values.put(KEY_BP_READING_DATE_UTC,bp.getReadingDateUTC().toString());
        values.put(KEY_BP_READING_DATE_DTO,bp.getReadingDateDTO());
        values.put(KEY_BP_READING_DATE_CTZ,bp.getReadingDateCTZ());
        // The id is left out so SQLite assigns the INTEGER PRIMARY KEY. insert returns -1 instead
        // of throwing when a NOT NULL column gets null.
        db.insert(TABLE_BP, null, values);
        db.close();
    }

    // Create a list of BloodPressureMeasurement objects and pull them from rows in the TABLE_BP db
    public List<BloodPressureMeasurement> getAllBPs() {
        List<BloodPressureMeasurement> bloodPressureMeasurements = new ArrayList<BloodPressureMeasurement>();
        String selectQuery = "SELECT  * FROM " + TABLE_BP;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            // An empty table makes moveToFirst() false and returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    BloodPressureMeasurement bpm = new BloodPressureMeasurement();
                    bpm.setBloodPressureId(Integer.parseInt(cursor.getString(0)));
                    bpm.setSystolic(cursor.getInt(1));
                    bpm.setDiastolic(cursor.getInt(2));
                    bpm.setPulse(cursor.getInt(3));
                    // Text that does not match the pattern makes parseDateTime throw
                    // IllegalArgumentException. That aborts the whole list, not just one row.
                    bpm.setReadingDateUTC(formatter.parseDateTime(cursor.getString(4)));
                    bpm.setReadingDateDTO(cursor.getString(5));
                    bpm.setReadingDateCTZ(cursor.getString(6));

                    // Adding measurement to list
                    bloodPressureMeasurements.add(bpm);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        // return measurement list
        return bloodPressureMeasurements;
    }

    // Get row Count of BP
    public int getBPCount() {
        // Counts by running the full select and taking the cursor size.
        String countQuery = "SELECT  * FROM " + TABLE_BP;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteBP(BloodPressureMeasurement bpm) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes the row with this id. When no row matches, nothing changes.
        db.delete(TABLE_BP, KEY_ID + " = ?",
                new String[] { String.valueOf(bpm.getBloodPressureId()) });
        db.close();
    }

    public void clearBP() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table. Without AUTOINCREMENT, new ids start again at 1
        // once the table is empty.
        db.execSQL("delete from "+ TABLE_BP);
    }

    public void addVaiaca(VaiacaLite vl) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Column 1 is declared INTEGER, but getAllVaicas reads it with getString, so the value
        // comes back in text form.
        values.put(KEY_TYPE,vl.getTimePeriod());
        values.put(KEY_RES_DATE2,vl.getResultDate());
        db.insert(TABLE_VAICA, null, values);
        db.close();
    }

    // Create a list of VaiacaLite objects and pull them from rows on the TABLE_VAICA db
    public List<VaiacaLite> getAllVaicas() {
        List<VaiacaLite> vaicas = new ArrayList<VaiacaLite>();
        String selectQuery = "SELECT  * FROM " + TABLE_VAICA;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                VaiacaLite vl = new VaiacaLite();
                vl.setId(Integer.parseInt(cursor.getString(0)));
                vl.setTimePeriod(cursor.getString(1));
                vl.setResultDate(cursor.getString(2));

                // Adding entry to list
                vaicas.add(vl);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return the list of vaicas
        return vaicas;
    }

    // Get row Count of VAIACA
    public int getVaiacaCount() {
        String countQuery = "SELECT  * FROM " + TABLE_VAICA;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Update single row on VAIACA
    public int updateVaiaca(VaiacaLite vl) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TYPE,vl.getTimePeriod());
        values.put(KEY_RES_DATE2,vl.getResultDate());
        // Returns the number of rows changed: 0 when no row has this id, and at most 1 since _id
        // is the primary key.
        return db.update(TABLE_VAICA, values, KEY_ID2 + " = ?",
                new String[] { String.valueOf(vl.getId()) });
    }

    // Delete single row from VAIACA
    public void deleteVaiaca(VaiacaLite vl) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_VAICA, KEY_ID2 + " = ?",
                new String[] { String.valueOf(vl.getId()) });
        db.close();
    }

    // Delete all rows from VAIACA
    public void clearVaiaca() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Same as clearBP: all rows go, and ids can restart at 1.
        db.execSQL("delete from "+ TABLE_VAICA);
    }
}
