package edu.misania.tachl.mobileCMS.database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import edu.misania.tachl.mobileCMS.database.entities.AchievementItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.DialogCardEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormFieldEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormFieldOptionEntity;
import edu.misania.tachl.mobileCMS.database.entities.PagerEntity;
import edu.misania.tachl.mobileCMS.database.entities.PagerItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Query methods that read dialog cards, forms, form fields, form field options,
 * achievement items, pagers and pager items from the database and map each row
 * onto an entity.
 */
public class ItemDao_Impl extends ItemDao {
    /**
     * The database every query in this class runs against. Each method opens and closes its own
     * cursor, so no cursor outlives a call.
     */
    private final RoomDatabase __db;

    /**
     * Returns every dialog card whose DeckId equals deckId, one entity per row, with all 26
     * columns mapped onto the entity.
     */
    @Override
    public List<DialogCardEntity> getDialogCards(int deckId) {
        final String _sql = "SELECT * FROM DialogCards WHERE DeckId = ?";
        // The second argument to acquire is the number of bind placeholders in the SQL, one here.
        // Adding another ? means raising this count and binding that index as well. Bind indexes
        // start at 1, not 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id widens to long for binding. Every int value fits, so no range check is
        // needed.
        _statement.bindLong(_argIndex, deckId);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Every column index is looked up once, before the loop, so each row needs only
            // indexed reads. getColumnIndexOrThrow throws IllegalArgumentException if a column
            // named here is missing from the result. Renaming or dropping a column in the schema
            // therefore fails this query before any row is mapped, rather than leaving a field
            // silently unset.
            final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("CardId");
            final int _cursorIndexOfDeckId = _cursor.getColumnIndexOrThrow("DeckId");
            final int _cursorIndexOfFrontText = _cursor.getColumnIndexOrThrow("FrontText");
            final int _cursorIndexOfFrontImage = _cursor.getColumnIndexOrThrow("FrontImage");
            final int _cursorIndexOfFrontBody = _cursor.getColumnIndexOrThrow("FrontBody");
            final int _cursorIndexOfBackText = _cursor.getColumnIndexOrThrow("BackText");
            final int _cursorIndexOfBackImage = _cursor.getColumnIndexOrThrow("BackImage");
            final int _cursorIndexOfBackBody = _cursor.getColumnIndexOrThrow("BackBody");
            final int _cursorIndexOfFrontColor = _cursor.getColumnIndexOrThrow("FrontColor");
            final int _cursorIndexOfFrontImageAlpha = _cursor.getColumnIndexOrThrow("FrontImageAlpha");
            final int _cursorIndexOfFrontBackgroundColor = _cursor.getColumnIndexOrThrow("FrontBackgroundColor");
            final int _cursorIndexOfFrontBackgroundPortraitImage = _cursor.getColumnIndexOrThrow("FrontBackgroundPortraitImage");
            final int _cursorIndexOfFrontBackgroundLandscapeImage = _cursor.getColumnIndexOrThrow("FrontBackgroundLandscapeImage");
            final int _cursorIndexOfFrontBackgroundAlpha = _cursor.getColumnIndexOrThrow("FrontBackgroundAlpha");
            final int _cursorIndexOfFrontBackgroundImageAlpha = _cursor.getColumnIndexOrThrow("FrontBackgroundImageAlpha");
            final int _cursorIndexOfFrontFontId = _cursor.getColumnIndexOrThrow("FrontFontId");
            final int _cursorIndexOfFrontFontSize = _cursor.getColumnIndexOrThrow("FrontFontSize");
            final int _cursorIndexOfBackColor = _cursor.getColumnIndexOrThrow("BackColor");
            final int _cursorIndexOfBackImageAlpha = _cursor.getColumnIndexOrThrow("BackImageAlpha");
            final int _cursorIndexOfBackBackgroundColor = _cursor.getColumnIndexOrThrow("BackBackgroundColor");
            final int _cursorIndexOfBackBackgroundPortraitImage = _cursor.getColumnIndexOrThrow("BackBackgroundPortraitImage");
            final int _cursorIndexOfBackBackgroundLandscapeImage = _cursor.getColumnIndexOrThrow("BackBackgroundLandscapeImage");
            final int _cursorIndexOfBackBackgroundAlpha = _cursor.getColumnIndexOrThrow("BackBackgroundAlpha");
            final int _cursorIndexOfBackBackgroundImageAlpha = _cursor.getColumnIndexOrThrow("BackBackgroundImageAlpha");
            final int _cursorIndexOfBackFontId = _cursor.getColumnIndexOrThrow("BackFontId");
            final int _cursorIndexOfBackFontSize = _cursor.getColumnIndexOrThrow("BackFontSize");
            // getCount sizes the list to the row count up front. With no matching rows the list is
            // empty, never null.
            final List<DialogCardEntity> _result = new ArrayList<DialogCardEntity>(_cursor.getCount());
            // There is no ORDER BY, so cards come back in whatever order SQLite yields them.
            // Callers that need a fixed order must sort the list themselves.
            while (_cursor.moveToNext()) {
                final DialogCardEntity _item;
                _item = new DialogCardEntity();
                final int _tmpCardId;
                // CardId and DeckId are read as plain int, so a NULL in either would arrive as 0
                // rather than null.
                _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                _item.setCardId(_tmpCardId);
                final int _tmpDeckId;
                _tmpDeckId = _cursor.getInt(_cursorIndexOfDeckId);
                _item.setDeckId(_tmpDeckId);
                final String _tmpFrontText;
                // getString yields null for a NULL column, so any String field on the entity may
                // be null.
                _tmpFrontText = _cursor.getString(_cursorIndexOfFrontText);
                _item.setFrontText(_tmpFrontText);
                final String _tmpFrontImage;
                _tmpFrontImage = _cursor.getString(_cursorIndexOfFrontImage);
                _item.setFrontImage(_tmpFrontImage);
                final String _tmpFrontBody;
                _tmpFrontBody = _cursor.getString(_cursorIndexOfFrontBody);
                _item.setFrontBody(_tmpFrontBody);
                final String _tmpBackText;
                _tmpBackText = _cursor.getString(_cursorIndexOfBackText);
                _item.setBackText(_tmpBackText);
                final String _tmpBackImage;
                _tmpBackImage = _cursor.getString(_cursorIndexOfBackImage);
                _item.setBackImage(_tmpBackImage);
                final String _tmpBackBody;
                _tmpBackBody = _cursor.getString(_cursorIndexOfBackBody);
                _item.setBackBody(_tmpBackBody);
                final String _tmpFrontColor;
                _tmpFrontColor = _cursor.getString(_cursorIndexOfFrontColor);
                _item.setFrontColor(_tmpFrontColor);
                final Float _tmpFrontImageAlpha;
                // The NULL test has to come first. An Android cursor returns 0 from getFloat for a
                // NULL column, so a direct read would turn an unset alpha into 0.0 and lose the
                // difference. The Float is boxed so that null can carry "not set" through to the
                // entity. The same check guards every nullable Float and Integer column below.
                if (_cursor.isNull(_cursorIndexOfFrontImageAlpha)) {
                    _tmpFrontImageAlpha = null;
                } else {
                    _tmpFrontImageAlpha = _cursor.getFloat(_cursorIndexOfFrontImageAlpha);
                }
                _item.setFrontImageAlpha(_tmpFrontImageAlpha);
                final String _tmpFrontBackgroundColor;
                _tmpFrontBackgroundColor = _cursor.getString(_cursorIndexOfFrontBackgroundColor);
                _item.setFrontBackgroundColor(_tmpFrontBackgroundColor);
                final String _tmpFrontBackgroundPortraitImage;
                _tmpFrontBackgroundPortraitImage = _cursor.getString(_cursorIndexOfFrontBackgroundPortraitImage);
                _item.setFrontBackgroundPortraitImage(_tmpFrontBackgroundPortraitImage);
                final String _tmpFrontBackgroundLandscapeImage;
                _tmpFrontBackgroundLandscapeImage = _cursor.getString(_cursorIndexOfFrontBackgroundLandscapeImage);
                _item.setFrontBackgroundLandscapeImage(_tmpFrontBackgroundLandscapeImage);
                final Float _tmpFrontBackgroundAlpha;
                if (_cursor.isNull(_cursorIndexOfFrontBackgroundAlpha)) {
                    _tmpFrontBackgroundAlpha = null;
                } else {
                    _tmpFrontBackgroundAlpha = _cursor.getFloat(_cursorIndexOfFrontBackgroundAlpha);
                }
                _item.setFrontBackgroundAlpha(_tmpFrontBackgroundAlpha);
                final Float _tmpFrontBackgroundImageAlpha;
                if (_cursor.isNull(_cursorIndexOfFrontBackgroundImageAlpha)) {
                    _tmpFrontBackgroundImageAlpha = null;
                } else {
                    _tmpFrontBackgroundImageAlpha = _cursor.getFloat(_cursorIndexOfFrontBackgroundImageAlpha);
                }
                _item.setFrontBackgroundImageAlpha(_tmpFrontBackgroundImageAlpha);
                final Integer _tmpFrontFontId;
                if (_cursor.isNull(_cursorIndexOfFrontFontId)) {
                    _tmpFrontFontId = null;
                } else {
                    _tmpFrontFontId = _cursor.getInt(_cursorIndexOfFrontFontId);
                }
                _item.setFrontFontId(_tmpFrontFontId);
                final Integer _tmpFrontFontSize;
                if (_cursor.isNull(_cursorIndexOfFrontFontSize)) {
                    _tmpFrontFontSize = null;
                } else {
                    _tmpFrontFontSize = _cursor.getInt(_cursorIndexOfFrontFontSize);
                }
                _item.setFrontFontSize(_tmpFrontFontSize);
                final String _tmpBackColor;
                _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
                _item.setBackColor(_tmpBackColor);
                final Float _tmpBackImageAlpha;
                if (_cursor.isNull(_cursorIndexOfBackImageAlpha)) {
                    _tmpBackImageAlpha = null;
                } else {
                    _tmpBackImageAlpha = _cursor.getFloat(_cursorIndexOfBackImageAlpha);
                }
                _item.setBackImageAlpha(_tmpBackImageAlpha);
                final String _tmpBackBackgroundColor;
                _tmpBackBackgroundColor = _cursor.getString(_cursorIndexOfBackBackgroundColor);
                _item.setBackBackgroundColor(_tmpBackBackgroundColor);
                final String _tmpBackBackgroundPortraitImage;
                _tmpBackBackgroundPortraitImage = _cursor.getString(_cursorIndexOfBackBackgroundPortraitImage);
                _item.setBackBackgroundPortraitImage(_tmpBackBackgroundPortraitImage);
                final String _tmpBackBackgroundLandscapeImage;
                _tmpBackBackgroundLandscapeImage = _cursor.getString(_cursorIndexOfBackBackgroundLandscapeImage);
                _item.setBackBackgroundLandscapeImage(_tmpBackBackgroundLandscapeImage);
                final Float _tmpBackBackgroundAlpha;
                if (_cursor.isNull(_cursorIndexOfBackBackgroundAlpha)) {
                    _tmpBackBackgroundAlpha = null;
                } else {
                    _tmpBackBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackBackgroundAlpha);
                }
                _item.setBackBackgroundAlpha(_tmpBackBackgroundAlpha);
                final Float _tmpBackBackgroundImageAlpha;
                if (_cursor.isNull(_cursorIndexOfBackBackgroundImageAlpha)) {
                    _tmpBackBackgroundImageAlpha = null;
                } else {
                    _tmpBackBackgroundImageAlpha = _cursor.getFloat(_cursorIndexOfBackBackgroundImageAlpha);
                }
                _item.setBackBackgroundImageAlpha(_tmpBackBackgroundImageAlpha);
                final Integer _tmpBackFontId;
                if (_cursor.isNull(_cursorIndexOfBackFontId)) {
                    _tmpBackFontId = null;
                } else {
                    _tmpBackFontId = _cursor.getInt(_cursorIndexOfBackFontId);
                }
                _item.setBackFontId(_tmpBackFontId);
                final Integer _tmpBackFontSize;
                if (_cursor.isNull(_cursorIndexOfBackFontSize)) {
                    _tmpBackFontSize = null;
                } else {
                    _tmpBackFontSize = _cursor.getInt(_cursorIndexOfBackFontSize);
                }
                _item.setBackFontSize(_tmpBackFontSize);
                _result.add(_item);
            }
            // The entities hold only values already copied out of the cursor, so they stay valid
            // after the finally block closes it. The caller receives a new list on every call.
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees them even when a
            // column lookup or a row mapping throws. release() returns the statement to
            // RoomSQLiteQuery's shared pool, so it must not be used after this point.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the form whose FormId equals formId, or null when no row matches. LIMIT 1 together
     * with moveToFirst means at most one row is ever mapped.
     */
    @Override
    public FormEntity getForm(int formId) {
        final String _sql = "SELECT * FROM Forms WHERE FormId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, formId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
            final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
            final int _cursorIndexOfButtonText = _cursor.getColumnIndexOrThrow("ButtonText");
            final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("BackgroundColor");
            final int _cursorIndexOfTitleColor = _cursor.getColumnIndexOrThrow("TitleColor");
            final int _cursorIndexOfTitleFontId = _cursor.getColumnIndexOrThrow("TitleFontId");
            final int _cursorIndexOfTitleFontSize = _cursor.getColumnIndexOrThrow("TitleFontSize");
            final int _cursorIndexOfLabelColor = _cursor.getColumnIndexOrThrow("LabelColor");
            final int _cursorIndexOfLabelFontId = _cursor.getColumnIndexOrThrow("LabelFontId");
            final int _cursorIndexOfLabelFontSize = _cursor.getColumnIndexOrThrow("LabelFontSize");
            final int _cursorIndexOfFieldColor = _cursor.getColumnIndexOrThrow("FieldColor");
            final int _cursorIndexOfFieldFontId = _cursor.getColumnIndexOrThrow("FieldFontId");
            final int _cursorIndexOfFieldFontSize = _cursor.getColumnIndexOrThrow("FieldFontSize");
            final int _cursorIndexOfButtonColor = _cursor.getColumnIndexOrThrow("ButtonColor");
            final int _cursorIndexOfButtonBackgroundColor = _cursor.getColumnIndexOrThrow("ButtonBackgroundColor");
            final int _cursorIndexOfButtonFontId = _cursor.getColumnIndexOrThrow("ButtonFontId");
            final int _cursorIndexOfButtonFontSize = _cursor.getColumnIndexOrThrow("ButtonFontSize");
            final int _cursorIndexOfValidationColor = _cursor.getColumnIndexOrThrow("ValidationColor");
            final int _cursorIndexOfValidationBackgroundColor = _cursor.getColumnIndexOrThrow("ValidationBackgroundColor");
            final int _cursorIndexOfValidationFontId = _cursor.getColumnIndexOrThrow("ValidationFontId");
            final int _cursorIndexOfValidationFontSize = _cursor.getColumnIndexOrThrow("ValidationFontSize");
            final int _cursorIndexOfBackgroundAlpha = _cursor.getColumnIndexOrThrow("BackgroundAlpha");
            final int _cursorIndexOfButtonBackgroundAlpha = _cursor.getColumnIndexOrThrow("ButtonBackgroundAlpha");
            final int _cursorIndexOfValidationBackgroundAlpha = _cursor.getColumnIndexOrThrow("ValidationBackgroundAlpha");
            final FormEntity _result;
            // moveToFirst returns false only on an empty result, and that is the only path that
            // returns null.
            if (_cursor.moveToFirst()) {
                _result = new FormEntity();
                final int _tmpFormId;
                _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                _result.setFormId(_tmpFormId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                _result.setBody(_tmpBody);
                final String _tmpButtonText;
                _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                _result.setButtonText(_tmpButtonText);
                final String _tmpBackgroundColor;
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                _result.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpTitleColor;
                _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
                _result.setTitleColor(_tmpTitleColor);
                final Integer _tmpTitleFontId;
                if (_cursor.isNull(_cursorIndexOfTitleFontId)) {
                    _tmpTitleFontId = null;
                } else {
                    _tmpTitleFontId = _cursor.getInt(_cursorIndexOfTitleFontId);
                }
                _result.setTitleFontId(_tmpTitleFontId);
                final Integer _tmpTitleFontSize;
                if (_cursor.isNull(_cursorIndexOfTitleFontSize)) {
                    _tmpTitleFontSize = null;
                } else {
                    _tmpTitleFontSize = _cursor.getInt(_cursorIndexOfTitleFontSize);
                }
                _result.setTitleFontSize(_tmpTitleFontSize);
                final String _tmpLabelColor;
                _tmpLabelColor = _cursor.getString(_cursorIndexOfLabelColor);
                _result.setLabelColor(_tmpLabelColor);
                final Integer _tmpLabelFontId;
                if (_cursor.isNull(_cursorIndexOfLabelFontId)) {
                    _tmpLabelFontId = null;
                } else {
                    _tmpLabelFontId = _cursor.getInt(_cursorIndexOfLabelFontId);
                }
                _result.setLabelFontId(_tmpLabelFontId);
                final Integer _tmpLabelFontSize;
                if (_cursor.isNull(_cursorIndexOfLabelFontSize)) {
                    _tmpLabelFontSize = null;
                } else {
                    _tmpLabelFontSize = _cursor.getInt(_cursorIndexOfLabelFontSize);
                }
                _result.setLabelFontSize(_tmpLabelFontSize);
                final String _tmpFieldColor;
                _tmpFieldColor = _cursor.getString(_cursorIndexOfFieldColor);
                _result.setFieldColor(_tmpFieldColor);
                final Integer _tmpFieldFontId;
                if (_cursor.isNull(_cursorIndexOfFieldFontId)) {
                    _tmpFieldFontId = null;
                } else {
                    _tmpFieldFontId = _cursor.getInt(_cursorIndexOfFieldFontId);
                }
                _result.setFieldFontId(_tmpFieldFontId);
                final Integer _tmpFieldFontSize;
                if (_cursor.isNull(_cursorIndexOfFieldFontSize)) {
                    _tmpFieldFontSize = null;
                } else {
                    _tmpFieldFontSize = _cursor.getInt(_cursorIndexOfFieldFontSize);
                }
                _result.setFieldFontSize(_tmpFieldFontSize);
                final String _tmpButtonColor;
                _tmpButtonColor = _cursor.getString(_cursorIndexOfButtonColor);
                _result.setButtonColor(_tmpButtonColor);
                final String _tmpButtonBackgroundColor;
                _tmpButtonBackgroundColor = _cursor.getString(_cursorIndexOfButtonBackgroundColor);
                _result.setButtonBackgroundColor(_tmpButtonBackgroundColor);
                final Integer _tmpButtonFontId;
                if (_cursor.isNull(_cursorIndexOfButtonFontId)) {
                    _tmpButtonFontId = null;
                } else {
                    _tmpButtonFontId = _cursor.getInt(_cursorIndexOfButtonFontId);
                }
                _result.setButtonFontId(_tmpButtonFontId);
                final Integer _tmpButtonFontSize;
                if (_cursor.isNull(_cursorIndexOfButtonFontSize)) {
                    _tmpButtonFontSize = null;
                } else {
                    _tmpButtonFontSize = _cursor.getInt(_cursorIndexOfButtonFontSize);
                }
                _result.setButtonFontSize(_tmpButtonFontSize);
                final String _tmpValidationColor;
                _tmpValidationColor = _cursor.getString(_cursorIndexOfValidationColor);
                _result.setValidationColor(_tmpValidationColor);
                final String _tmpValidationBackgroundColor;
                _tmpValidationBackgroundColor = _cursor.getString(_cursorIndexOfValidationBackgroundColor);
                _result.setValidationBackgroundColor(_tmpValidationBackgroundColor);
                final Integer _tmpValidationFontId;
                if (_cursor.isNull(_cursorIndexOfValidationFontId)) {
                    _tmpValidationFontId = null;
                } else {
                    _tmpValidationFontId = _cursor.getInt(_cursorIndexOfValidationFontId);
                }
                _result.setValidationFontId(_tmpValidationFontId);
                final Integer _tmpValidationFontSize;
                if (_cursor.isNull(_cursorIndexOfValidationFontSize)) {
                    _tmpValidationFontSize = null;
                } else {
                    _tmpValidationFontSize = _cursor.getInt(_cursorIndexOfValidationFontSize);
                }
                _result.setValidationFontSize(_tmpValidationFontSize);
                final Float _tmpBackgroundAlpha;
                if (_cursor.isNull(_cursorIndexOfBackgroundAlpha)) {
                    _tmpBackgroundAlpha = null;
                } else {
                    _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
                }
                _result.setBackgroundAlpha(_tmpBackgroundAlpha);
                final Float _tmpButtonBackgroundAlpha;
                if (_cursor.isNull(_cursorIndexOfButtonBackgroundAlpha)) {
                    _tmpButtonBackgroundAlpha = null;
                } else {
                    _tmpButtonBackgroundAlpha = _cursor.getFloat(_cursorIndexOfButtonBackgroundAlpha);
                }
                _result.setButtonBackgroundAlpha(_tmpButtonBackgroundAlpha);
                final Float _tmpValidationBackgroundAlpha;
                if (_cursor.isNull(_cursorIndexOfValidationBackgroundAlpha)) {
                    _tmpValidationBackgroundAlpha = null;
                } else {
                    _tmpValidationBackgroundAlpha = _cursor.getFloat(_cursorIndexOfValidationBackgroundAlpha);
                }
                _result.setValidationBackgroundAlpha(_tmpValidationBackgroundAlpha);
            } else {
                // A missing form is reported as null rather than as an exception, so callers must
                // check the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all fields belonging to the form. Rows whose Deleted flag is set are included, and
     * nothing here sorts by FieldOrder, so callers filter and order as they need. The list is
     * empty when the form has no fields.
     */
    @Override
    public List<FormFieldEntity> getFormFields(int formId) {
        final String _sql = "SELECT * FROM FormFields WHERE FormId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, formId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfFieldId = _cursor.getColumnIndexOrThrow("FieldId");
            final int _cursorIndexOfFormId = _cursor.getColumnIndexOrThrow("FormId");
            final int _cursorIndexOfFieldTypeId = _cursor.getColumnIndexOrThrow("FieldTypeId");
            final int _cursorIndexOfFieldOrder = _cursor.getColumnIndexOrThrow("FieldOrder");
            final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("Label");
            final int _cursorIndexOfButtonText = _cursor.getColumnIndexOrThrow("ButtonText");
            final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("FileType");
            final int _cursorIndexOfRequired = _cursor.getColumnIndexOrThrow("Required");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("Deleted");
            final int _cursorIndexOfPersistent = _cursor.getColumnIndexOrThrow("Persistent");
            final List<FormFieldEntity> _result = new ArrayList<FormFieldEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FormFieldEntity _item;
                _item = new FormFieldEntity();
                final int _tmpFieldId;
                _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
                _item.setFieldId(_tmpFieldId);
                final int _tmpFormId;
                _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                _item.setFormId(_tmpFormId);
                final int _tmpFieldTypeId;
                _tmpFieldTypeId = _cursor.getInt(_cursorIndexOfFieldTypeId);
                _item.setFieldTypeId(_tmpFieldTypeId);
                final int _tmpFieldOrder;
                _tmpFieldOrder = _cursor.getInt(_cursorIndexOfFieldOrder);
                _item.setFieldOrder(_tmpFieldOrder);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                _item.setLabel(_tmpLabel);
                final String _tmpButtonText;
                _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
                _item.setButtonText(_tmpButtonText);
                final Integer _tmpFileType;
                // FileType is nullable, unlike FieldTypeId and FieldOrder, which are read as plain
                // int and would turn a NULL into 0.
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
                }
                _item.setFileType(_tmpFileType);
                final boolean _tmpRequired;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRequired);
                // SQLite has no boolean type, so the flag is stored as an integer and any nonzero
                // value reads as true. A NULL reads as 0 and therefore as false.
                _tmpRequired = _tmp != 0;
                _item.setRequired(_tmpRequired);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                // The Deleted flag is copied onto the entity, but the row is still added to the
                // result.
                _tmpDeleted = _tmp_1 != 0;
                _item.setDeleted(_tmpDeleted);
                final boolean _tmpPersistent;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPersistent);
                _tmpPersistent = _tmp_2 != 0;
                _item.setPersistent(_tmpPersistent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every option for the given field, including deleted ones, in no guaranteed order;
     * OptionOrder is only copied, not sorted on. The list is empty when the field has no options.
     */
    @Override
    public List<FormFieldOptionEntity> getFormFieldOptions(int fieldId) {
        final String _sql = "SELECT * FROM FormFieldOptions WHERE FieldId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fieldId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("OptionId");
            final int _cursorIndexOfFieldId = _cursor.getColumnIndexOrThrow("FieldId");
            final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("OptionText");
            final int _cursorIndexOfOptionValue = _cursor.getColumnIndexOrThrow("OptionValue");
            final int _cursorIndexOfOptionOrder = _cursor.getColumnIndexOrThrow("OptionOrder");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("Deleted");
            final List<FormFieldOptionEntity> _result = new ArrayList<FormFieldOptionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FormFieldOptionEntity _item;
                _item = new FormFieldOptionEntity();
                final int _tmpOptionId;
                _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
                _item.setOptionId(_tmpOptionId);
                final int _tmpFieldId;
                _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
                _item.setFieldId(_tmpFieldId);
                final String _tmpOptionText;
                _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
                _item.setOptionText(_tmpOptionText);
                final int _tmpOptionValue;
                // OptionValue is read as a plain int, so a NULL value would arrive as 0.
                _tmpOptionValue = _cursor.getInt(_cursorIndexOfOptionValue);
                _item.setOptionValue(_tmpOptionValue);
                final int _tmpOptionOrder;
                _tmpOptionOrder = _cursor.getInt(_cursorIndexOfOptionOrder);
                _item.setOptionOrder(_tmpOptionOrder);
                final boolean _tmpDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp != 0;
                _item.setDeleted(_tmpDeleted);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the achievement item with the given id, or null when none exists. Only
     * AchievementItemId is mapped from the row; any other column returned by SELECT * is ignored,
     * and the rest of the entity stays as its constructor leaves it.
     */
    @Override
    public AchievementItemEntity getAchievementItem(int achievementItemId) {
        final String _sql = "SELECT * FROM AchievementItems WHERE AchievementItemId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, achievementItemId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAchievementItemId = _cursor.getColumnIndexOrThrow("AchievementItemId");
            final AchievementItemEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new AchievementItemEntity();
                final int _tmpAchievementItemId;
                _tmpAchievementItemId = _cursor.getInt(_cursorIndexOfAchievementItemId);
                _result.setAchievementItemId(_tmpAchievementItemId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the pager with the given id, or null when none exists. Only PagerId is mapped from
     * the row.
     */
    @Override
    public PagerEntity getPager(int pagerId) {
        final String _sql = "SELECT * FROM Pagers WHERE PagerId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pagerId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfPagerId = _cursor.getColumnIndexOrThrow("PagerId");
            final PagerEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new PagerEntity();
                final int _tmpPagerId;
                _tmpPagerId = _cursor.getInt(_cursorIndexOfPagerId);
                _result.setPagerId(_tmpPagerId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns pager items whose PagerId equals pagerId, mapping id, pager id, body, order and
     * background image for each row. ItemOrder is copied but not used for sorting.
     */
    @Override
    public List<PagerItemEntity> getPagerItems(int pagerId) {
        final String _sql = "SELECT * FROM PagerItems WHERE PagerId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pagerId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("ItemId");
            final int _cursorIndexOfPagerId = _cursor.getColumnIndexOrThrow("PagerId");
            final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
            final int _cursorIndexOfItemOrder = _cursor.getColumnIndexOrThrow("ItemOrder");
            final int _cursorIndexOfBackgroundImage = _cursor.getColumnIndexOrThrow("BackgroundImage");
            final List<PagerItemEntity> _result = new ArrayList<PagerItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PagerItemEntity _item;
                _item = new PagerItemEntity();
                final int _tmpItemId;
                _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                _item.setItemId(_tmpItemId);
                final int _tmpPagerId;
                _tmpPagerId = _cursor.getInt(_cursorIndexOfPagerId);
                _item.setPagerId(_tmpPagerId);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                _item.setBody(_tmpBody);
                final int _tmpItemOrder;
                _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
                _item.setItemOrder(_tmpItemOrder);
                final String _tmpBackgroundImage;
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                _item.setBackgroundImage(_tmpBackgroundImage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
