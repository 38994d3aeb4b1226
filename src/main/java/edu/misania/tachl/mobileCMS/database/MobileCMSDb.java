/*
 * Reads content and survey records through plain SQLite queries on a database opened via
 * SQLiteAssetHelper, which supplies the prepackaged mobilecms.db from the app's assets. Both
 * getters join the kind's table with Items on the shared id, take Name from Items, map the first
 * matching row onto a model object and return null when nothing matches. The nested holders keep
 * the table and column names the queries are built from.
 */
package edu.misania.tachl.mobileCMS.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import edu.misania.tachl.mobileCMS.models.Content;
import edu.misania.tachl.mobileCMS.models.Survey;

public class MobileCMSDb extends SQLiteAssetHelper {
	private static final String DATABASE_NAME = "mobilecms.db";
	private static final int DATABASE_VERSION = 1;

	public MobileCMSDb(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The ? placeholder is bound to contentId through selectionArgs rather than spliced into the
	 * SQL text. Only the first row is read, and the cursor is closed on both the found and the
	 * not-found branch. Columns are looked up by bare name (ContentId, Name, Body), which is how
	 * SQLite labels a table-qualified column in the result.
	 */
	public Content getContent(int contentId) {
		SQLiteDatabase db = getReadableDatabase();
		String query = "SELECT " +
				ContentItem.TABLE_NAME + "." + ContentItem.COLUMN_NAME_CONTENT_ID + ", " +
				"Items." + ContentItem.COLUMN_NAME_NAME + ", " +
				ContentItem.TABLE_NAME + "." + ContentItem.COLUMN_NAME_BODY + " " +
				"FROM " + ContentItem.TABLE_NAME + " " +
				"JOIN Items " +
				"ON " + ContentItem.TABLE_NAME + "." + ContentItem.COLUMN_NAME_CONTENT_ID + " = Items.ItemId " +
				"WHERE " + ContentItem.TABLE_NAME + "." + ContentItem.COLUMN_NAME_CONTENT_ID + " = ?";
		String[] selectionArgs = {Integer.toString(contentId)};
		Cursor cursor = db.rawQuery(query, selectionArgs);
		if (cursor.getCount() > 0) {
			Content content = new Content();
			cursor.moveToFirst();
			int contentIdValue = cursor.getInt(cursor.getColumnIndexOrThrow(ContentItem.COLUMN_NAME_CONTENT_ID));
			String nameValue = cursor.getString(cursor.getColumnIndexOrThrow(ContentItem.COLUMN_NAME_NAME));
			String body = cursor.getString(cursor.getColumnIndexOrThrow(ContentItem.COLUMN_NAME_BODY));
			content.setContentId(contentIdValue);
			content.setName(nameValue);
			content.setBody(body);
			cursor.close();
			return content;
		} else {
			cursor.close();
			return null;
		}
	}

	/**
	 * Same join as getContent without a body column; because it is an inner join, null is returned
	 * when either the Surveys row or its matching Items row is absent.
	 */
	public Survey getSurvey(int surveyId) {
		SQLiteDatabase db = getReadableDatabase();
		String query = "SELECT " +
				SurveyItem.TABLE_NAME + "." + SurveyItem.COLUMN_NAME_SURVEY_ID + ", " +
				"Items." + SurveyItem.COLUMN_NAME_NAME + " " +
				"FROM " + SurveyItem.TABLE_NAME + " " +
				"JOIN Items " +
				"ON " + SurveyItem.TABLE_NAME + "." + SurveyItem.COLUMN_NAME_SURVEY_ID + " = Items.ItemId " +
				"WHERE " + SurveyItem.TABLE_NAME + "." + SurveyItem.COLUMN_NAME_SURVEY_ID + " = ?";
		String[] selectionArgs = {Integer.toString(surveyId)};
		Cursor cursor = db.rawQuery(query, selectionArgs);
		if (cursor.getCount() > 0) {
			Survey survey = new Survey();
			cursor.moveToFirst();
			int surveyIdValue = cursor.getInt(cursor.getColumnIndexOrThrow(SurveyItem.COLUMN_NAME_SURVEY_ID));
			String nameValue = cursor.getString(cursor.getColumnIndexOrThrow(SurveyItem.COLUMN_NAME_NAME));
			survey.setSurveyId(surveyIdValue);
			survey.setName(nameValue);
			cursor.close();
			return survey;
		} else {
			cursor.close();
			return null;
		}
	}

	/**
	 * Name is kept here, but the queries read it from Items, not from Content.
	 */
	public static class ContentItem {
		public static final String TABLE_NAME = "Content";
		public static final String COLUMN_NAME_CONTENT_ID = "ContentId";
		public static final String COLUMN_NAME_NAME = "Name";
		public static final String COLUMN_NAME_BODY = "Body";
	}

	public static class SurveyItem {
		public static final String TABLE_NAME = "Surveys";
		public static final String COLUMN_NAME_SURVEY_ID = "SurveyId";
		public static final String COLUMN_NAME_NAME = "Name";
	}
}
