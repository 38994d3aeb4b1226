package edu.misania.tachl.mobileCMS.database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import edu.misania.tachl.mobileCMS.database.converters.DateTimeConverter;
import edu.misania.tachl.mobileCMS.database.entities.ItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.QuizEntity;

/**
 * Room data access for Items, Quizzes and several existence checks. Every method follows the same
 * steps: take a pooled query, bind the single argument, run it on __db, map the cursor, then close
 * the cursor and release the query in finally.
 */
public class ItemDao_Impl extends ItemDao {
  /**
   * Every query runs against this database. The field is final, so it is never swapped after
   * construction.
   */
  private final RoomDatabase __db;

  /**
   * Returns 1 when at least one Items row has the given ItemId, otherwise 0. EXISTS turns the
   * match into a flag rather than a count, so an id with three matching rows still yields 1.
   */
  @Override
  public int itemExists(int itemId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Items WHERE ItemId = ? LIMIT 1)";
    // The second argument is the number of "?" placeholders in the SQL and must stay in step with
    // it; here there is exactly one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices are 1-based, as in SQLite.
    int _argIndex = 1;
    // The int id is widened to a long, so every int value binds unchanged, negatives included.
    _statement.bindLong(_argIndex, itemId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // SELECT EXISTS always produces exactly one row. The else branch still yields 0 if the
      // cursor is empty, so the cursor is never read before it has a position.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same 0/1 result as itemExists, checked against MenuItems.ItemId.
   */
  @Override
  public int menuItemExists(int itemId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM MenuItems WHERE ItemId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same 0/1 result as itemExists, checked against AccordionSections.SectionId.
   */
  @Override
  public int accordionSectionExists(int sectionId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM AccordionSections WHERE SectionId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same 0/1 result as itemExists, checked against DialogCards.CardId.
   */
  @Override
  public int dialogCardExists(int cardId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM DialogCards WHERE CardId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same 0/1 result as itemExists, checked against FormFields.FieldId.
   */
  @Override
  public int formFieldExists(int fieldId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM FormFields WHERE FieldId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same 0/1 result as itemExists, checked against FormFieldOptions.OptionId.
   */
  @Override
  public int formFieldOptionExists(int optionId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM FormFieldOptions WHERE OptionId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, optionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same 0/1 result as itemExists, checked against PagerItems. The argument is matched against the
   * ItemId column.
   */
  @Override
  public int pagerItemExists(int pageId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM PagerItems WHERE ItemId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the first Items row with the given ItemId, or returns null when none matches. Every
   * column is copied into a new ItemEntity, so the returned object does not depend on the cursor,
   * which is closed before the method returns.
   */
  @Override
  public ItemEntity getItem(int itemId) {
    // Because the columns are found by name below, SELECT * makes the table's column order
    // irrelevant; only the names matter. LIMIT 1 means only the first matching row is ever mapped.
    final String _sql = "SELECT * FROM Items WHERE ItemId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up once, by name, before the cursor moves. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is missing, so renaming a column in Items without
      // updating these names fails here even when no row matches.
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("ItemId");
      final int _cursorIndexOfItemTypeId = _cursor.getColumnIndexOrThrow("ItemTypeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("TemplateId");
      final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("HeaderTitle");
      final int _cursorIndexOfHeaderImage = _cursor.getColumnIndexOrThrow("HeaderImage");
      final int _cursorIndexOfHeaderFontId = _cursor.getColumnIndexOrThrow("HeaderFontId");
      final int _cursorIndexOfHeaderFontSize = _cursor.getColumnIndexOrThrow("HeaderFontSize");
      final int _cursorIndexOfHeaderColor = _cursor.getColumnIndexOrThrow("HeaderColor");
      final int _cursorIndexOfHeaderBackgroundColor = _cursor.getColumnIndexOrThrow("HeaderBackgroundColor");
      final int _cursorIndexOfHeaderBackgroundImage = _cursor.getColumnIndexOrThrow("HeaderBackgroundImage");
      final int _cursorIndexOfHeaderBackgroundAlpha = _cursor.getColumnIndexOrThrow("HeaderBackgroundAlpha");
      final int _cursorIndexOfHeaderBackgroundImageAlpha = _cursor.getColumnIndexOrThrow("HeaderBackgroundImageAlpha");
      final int _cursorIndexOfHeaderEffect = _cursor.getColumnIndexOrThrow("HeaderEffect");
      final int _cursorIndexOfBackButtonType = _cursor.getColumnIndexOrThrow("BackButtonType");
      final int _cursorIndexOfBackButtonColor = _cursor.getColumnIndexOrThrow("BackButtonColor");
      final int _cursorIndexOfBackButtonBackgroundColor = _cursor.getColumnIndexOrThrow("BackButtonBackgroundColor");
      final int _cursorIndexOfBackButtonBackgroundAlpha = _cursor.getColumnIndexOrThrow("BackButtonBackgroundAlpha");
      final int _cursorIndexOfBodyFontId = _cursor.getColumnIndexOrThrow("BodyFontId");
      final int _cursorIndexOfBodyFontSize = _cursor.getColumnIndexOrThrow("BodyFontSize");
      final int _cursorIndexOfBodyColor = _cursor.getColumnIndexOrThrow("BodyColor");
      final int _cursorIndexOfBodyBackgroundColor = _cursor.getColumnIndexOrThrow("BodyBackgroundColor");
      final int _cursorIndexOfBodyBackgroundPortraitImage = _cursor.getColumnIndexOrThrow("BodyBackgroundPortraitImage");
      final int _cursorIndexOfBodyBackgroundLandscapeImage = _cursor.getColumnIndexOrThrow("BodyBackgroundLandscapeImage");
      final int _cursorIndexOfBodyBackgroundAlpha = _cursor.getColumnIndexOrThrow("BodyBackgroundAlpha");
      final int _cursorIndexOfBodyBackgroundImageAlpha = _cursor.getColumnIndexOrThrow("BodyBackgroundImageAlpha");
      final int _cursorIndexOfCreatedDateUTC = _cursor.getColumnIndexOrThrow("CreatedDateUTC");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("CreatedById");
      final int _cursorIndexOfLastUpdatedDateUTC = _cursor.getColumnIndexOrThrow("LastUpdatedDateUTC");
      final int _cursorIndexOfLastUpdatedById = _cursor.getColumnIndexOrThrow("LastUpdatedById");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("Deleted");
      final ItemEntity _result;
      // moveToFirst returns false for an empty result, which is the not-found case.
      if(_cursor.moveToFirst()) {
        _result = new ItemEntity();
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final int _tmpItemTypeId;
        _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
        _result.setItemTypeId(_tmpItemTypeId);
        final String _tmpName;
        // Text columns are copied without an isNull check, so whatever getString returns for a
        // NULL cell goes straight into the entity.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        // Nullable integer columns are checked with isNull before reading, because what getInt
        // returns for a NULL cell is not a reliable null signal; without the check a missing
        // TemplateId could come back as 0. Every Integer and Float field below follows the same
        // pattern.
        final Integer _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
        }
        _result.setTemplateId(_tmpTemplateId);
        final String _tmpHeaderTitle;
        _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
        _result.setHeaderTitle(_tmpHeaderTitle);
        final String _tmpHeaderImage;
        _tmpHeaderImage = _cursor.getString(_cursorIndexOfHeaderImage);
        _result.setHeaderImage(_tmpHeaderImage);
        final Integer _tmpHeaderFontId;
        if (_cursor.isNull(_cursorIndexOfHeaderFontId)) {
          _tmpHeaderFontId = null;
        } else {
          _tmpHeaderFontId = _cursor.getInt(_cursorIndexOfHeaderFontId);
        }
        _result.setHeaderFontId(_tmpHeaderFontId);
        final Integer _tmpHeaderFontSize;
        if (_cursor.isNull(_cursorIndexOfHeaderFontSize)) {
          _tmpHeaderFontSize = null;
        } else {
          _tmpHeaderFontSize = _cursor.getInt(_cursorIndexOfHeaderFontSize);
        }
        _result.setHeaderFontSize(_tmpHeaderFontSize);
        final String _tmpHeaderColor;
        _tmpHeaderColor = _cursor.getString(_cursorIndexOfHeaderColor);
        _result.setHeaderColor(_tmpHeaderColor);
        final String _tmpHeaderBackgroundColor;
        _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
        _result.setHeaderBackgroundColor(_tmpHeaderBackgroundColor);
        final String _tmpHeaderBackgroundImage;
        _tmpHeaderBackgroundImage = _cursor.getString(_cursorIndexOfHeaderBackgroundImage);
        _result.setHeaderBackgroundImage(_tmpHeaderBackgroundImage);
        // Alpha columns are read into a boxed Float so that a NULL stays distinct from 0.0f.
        final Float _tmpHeaderBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfHeaderBackgroundAlpha)) {
          _tmpHeaderBackgroundAlpha = null;
        } else {
          _tmpHeaderBackgroundAlpha = _cursor.getFloat(_cursorIndexOfHeaderBackgroundAlpha);
        }
        _result.setHeaderBackgroundAlpha(_tmpHeaderBackgroundAlpha);
        final Float _tmpHeaderBackgroundImageAlpha;
        if (_cursor.isNull(_cursorIndexOfHeaderBackgroundImageAlpha)) {
          _tmpHeaderBackgroundImageAlpha = null;
        } else {
          _tmpHeaderBackgroundImageAlpha = _cursor.getFloat(_cursorIndexOfHeaderBackgroundImageAlpha);
        }
        _result.setHeaderBackgroundImageAlpha(_tmpHeaderBackgroundImageAlpha);
        final Integer _tmpHeaderEffect;
        if (_cursor.isNull(_cursorIndexOfHeaderEffect)) {
          _tmpHeaderEffect = null;
        } else {
          _tmpHeaderEffect = _cursor.getInt(_cursorIndexOfHeaderEffect);
        }
        _result.setHeaderEffect(_tmpHeaderEffect);
        final Integer _tmpBackButtonType;
        if (_cursor.isNull(_cursorIndexOfBackButtonType)) {
          _tmpBackButtonType = null;
        } else {
          _tmpBackButtonType = _cursor.getInt(_cursorIndexOfBackButtonType);
        }
        _result.setBackButtonType(_tmpBackButtonType);
        final String _tmpBackButtonColor;
        _tmpBackButtonColor = _cursor.getString(_cursorIndexOfBackButtonColor);
        _result.setBackButtonColor(_tmpBackButtonColor);
        final String _tmpBackButtonBackgroundColor;
        _tmpBackButtonBackgroundColor = _cursor.getString(_cursorIndexOfBackButtonBackgroundColor);
        _result.setBackButtonBackgroundColor(_tmpBackButtonBackgroundColor);
        final Float _tmpBackButtonBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfBackButtonBackgroundAlpha)) {
          _tmpBackButtonBackgroundAlpha = null;
        } else {
          _tmpBackButtonBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackButtonBackgroundAlpha);
        }
        _result.setBackButtonBackgroundAlpha(_tmpBackButtonBackgroundAlpha);
        final Integer _tmpBodyFontId;
        if (_cursor.isNull(_cursorIndexOfBodyFontId)) {
          _tmpBodyFontId = null;
        } else {
          _tmpBodyFontId = _cursor.getInt(_cursorIndexOfBodyFontId);
        }
        _result.setBodyFontId(_tmpBodyFontId);
        final Integer _tmpBodyFontSize;
        if (_cursor.isNull(_cursorIndexOfBodyFontSize)) {
          _tmpBodyFontSize = null;
        } else {
          _tmpBodyFontSize = _cursor.getInt(_cursorIndexOfBodyFontSize);
        }
        _result.setBodyFontSize(_tmpBodyFontSize);
        final String _tmpBodyColor;
        _tmpBodyColor = _cursor.getString(_cursorIndexOfBodyColor);
        _result.setBodyColor(_tmpBodyColor);
        final String _tmpBodyBackgroundColor;
        _tmpBodyBackgroundColor = _cursor.getString(_cursorIndexOfBodyBackgroundColor);
        _result.setBodyBackgroundColor(_tmpBodyBackgroundColor);
        final String _tmpBodyBackgroundPortraitImage;
        _tmpBodyBackgroundPortraitImage = _cursor.getString(_cursorIndexOfBodyBackgroundPortraitImage);
        _result.setBodyBackgroundPortraitImage(_tmpBodyBackgroundPortraitImage);
        final String _tmpBodyBackgroundLandscapeImage;
        _tmpBodyBackgroundLandscapeImage = _cursor.getString(_cursorIndexOfBodyBackgroundLandscapeImage);
        _result.setBodyBackgroundLandscapeImage(_tmpBodyBackgroundLandscapeImage);
        final Float _tmpBodyBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfBodyBackgroundAlpha)) {
          _tmpBodyBackgroundAlpha = null;
        } else {
          _tmpBodyBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBodyBackgroundAlpha);
        }
        _result.setBodyBackgroundAlpha(_tmpBodyBackgroundAlpha);
        final Float _tmpBodyBackgroundImageAlpha;
        if (_cursor.isNull(_cursorIndexOfBodyBackgroundImageAlpha)) {
          _tmpBodyBackgroundImageAlpha = null;
        } else {
          _tmpBodyBackgroundImageAlpha = _cursor.getFloat(_cursorIndexOfBodyBackgroundImageAlpha);
        }
        _result.setBodyBackgroundImageAlpha(_tmpBodyBackgroundImageAlpha);
        // The creation time is read as a Long and passed to DateTimeConverter.toDateTime. A NULL
        // column hands the converter null rather than 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDateUTC)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDateUTC);
        }
        _result.setCreatedDateUTC(DateTimeConverter.toDateTime(_tmp));
        final String _tmpCreatedById;
        _tmpCreatedById = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreatedById(_tmpCreatedById);
        // Same conversion as the creation time, applied to the last-update time.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedDateUTC)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdatedDateUTC);
        }
        _result.setLastUpdatedDateUTC(DateTimeConverter.toDateTime(_tmp_1));
        final String _tmpLastUpdatedById;
        _tmpLastUpdatedById = _cursor.getString(_cursorIndexOfLastUpdatedById);
        _result.setLastUpdatedById(_tmpLastUpdatedById);
        // Deleted is stored as an integer and any nonzero value maps to true, so 1 gives true and
        // 0 gives false. Unlike the boxed fields, it has no isNull check.
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        // With no matching row the method returns null, so callers must handle a missing item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the first Quizzes row with the given QuizId, or returns null when there is none. It
   * follows the same mapping rules as getItem.
   */
  @Override
  public QuizEntity getQuiz(int quizId) {
    // LIMIT 1 means only the first row is mapped even if a QuizId appears more than once.
    final String _sql = "SELECT * FROM Quizzes WHERE QuizId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same by-name lookup as in getItem. A missing column throws IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfQuizId = _cursor.getColumnIndexOrThrow("QuizId");
      final int _cursorIndexOfListColor = _cursor.getColumnIndexOrThrow("ListColor");
      final int _cursorIndexOfListBackgroundColor = _cursor.getColumnIndexOrThrow("ListBackgroundColor");
      final int _cursorIndexOfListFontId = _cursor.getColumnIndexOrThrow("ListFontId");
      final int _cursorIndexOfListFontSize = _cursor.getColumnIndexOrThrow("ListFontSize");
      final int _cursorIndexOfSelectedColor = _cursor.getColumnIndexOrThrow("SelectedColor");
      final int _cursorIndexOfSelectedBackgroundColor = _cursor.getColumnIndexOrThrow("SelectedBackgroundColor");
      final int _cursorIndexOfSelectedFontId = _cursor.getColumnIndexOrThrow("SelectedFontId");
      final int _cursorIndexOfSelectedFontSize = _cursor.getColumnIndexOrThrow("SelectedFontSize");
      final int _cursorIndexOfSelectedIconType = _cursor.getColumnIndexOrThrow("SelectedIconType");
      final int _cursorIndexOfSelectedIconColor = _cursor.getColumnIndexOrThrow("SelectedIconColor");
      final int _cursorIndexOfButtonColor = _cursor.getColumnIndexOrThrow("ButtonColor");
      final int _cursorIndexOfButtonBackgroundColor = _cursor.getColumnIndexOrThrow("ButtonBackgroundColor");
      final int _cursorIndexOfButtonFontId = _cursor.getColumnIndexOrThrow("ButtonFontId");
      final int _cursorIndexOfButtonFontSize = _cursor.getColumnIndexOrThrow("ButtonFontSize");
      final int _cursorIndexOfProgressBarColor = _cursor.getColumnIndexOrThrow("ProgressBarColor");
      final int _cursorIndexOfProgressBarBackgroundColor = _cursor.getColumnIndexOrThrow("ProgressBarBackgroundColor");
      final int _cursorIndexOfTooltipColor = _cursor.getColumnIndexOrThrow("TooltipColor");
      final int _cursorIndexOfTooltipBackgroundColor = _cursor.getColumnIndexOrThrow("TooltipBackgroundColor");
      final int _cursorIndexOfTooltipFontId = _cursor.getColumnIndexOrThrow("TooltipFontId");
      final int _cursorIndexOfTooltipFontSize = _cursor.getColumnIndexOrThrow("TooltipFontSize");
      final int _cursorIndexOfAllowRestart = _cursor.getColumnIndexOrThrow("AllowRestart");
      final int _cursorIndexOfListBackgroundAlpha = _cursor.getColumnIndexOrThrow("ListBackgroundAlpha");
      final int _cursorIndexOfSelectedBackgroundAlpha = _cursor.getColumnIndexOrThrow("SelectedBackgroundAlpha");
      final int _cursorIndexOfButtonBackgroundAlpha = _cursor.getColumnIndexOrThrow("ButtonBackgroundAlpha");
      final int _cursorIndexOfProgressBarBackgroundAlpha = _cursor.getColumnIndexOrThrow("ProgressBarBackgroundAlpha");
      final int _cursorIndexOfTooltipBackgroundAlpha = _cursor.getColumnIndexOrThrow("TooltipBackgroundAlpha");
      final int _cursorIndexOfCorrectFeedback = _cursor.getColumnIndexOrThrow("CorrectFeedback");
      final int _cursorIndexOfIncorrectFeedback = _cursor.getColumnIndexOrThrow("IncorrectFeedback");
      final int _cursorIndexOfCorrectFeedbackColor = _cursor.getColumnIndexOrThrow("CorrectFeedbackColor");
      final int _cursorIndexOfCorrectFeedbackBackgroundColor = _cursor.getColumnIndexOrThrow("CorrectFeedbackBackgroundColor");
      final int _cursorIndexOfCorrectFeedbackBackgroundAlpha = _cursor.getColumnIndexOrThrow("CorrectFeedbackBackgroundAlpha");
      final int _cursorIndexOfCorrectFeedbackFontId = _cursor.getColumnIndexOrThrow("CorrectFeedbackFontId");
      final int _cursorIndexOfCorrectFeedbackFontSize = _cursor.getColumnIndexOrThrow("CorrectFeedbackFontSize");
      final int _cursorIndexOfIncorrectFeedbackColor = _cursor.getColumnIndexOrThrow("IncorrectFeedbackColor");
      final int _cursorIndexOfIncorrectFeedbackBackgroundColor = _cursor.getColumnIndexOrThrow("IncorrectFeedbackBackgroundColor");
      final int _cursorIndexOfIncorrectFeedbackBackgroundAlpha = _cursor.getColumnIndexOrThrow("IncorrectFeedbackBackgroundAlpha");
      final int _cursorIndexOfIncorrectFeedbackFontId = _cursor.getColumnIndexOrThrow("IncorrectFeedbackFontId");
      final int _cursorIndexOfIncorrectFeedbackFontSize = _cursor.getColumnIndexOrThrow("IncorrectFeedbackFontSize");
      final int _cursorIndexOfSeparatorColor = _cursor.getColumnIndexOrThrow("SeparatorColor");
      final QuizEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new QuizEntity();
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        _result.setQuizId(_tmpQuizId);
        final String _tmpListColor;
        _tmpListColor = _cursor.getString(_cursorIndexOfListColor);
        _result.setListColor(_tmpListColor);
        final String _tmpListBackgroundColor;
        _tmpListBackgroundColor = _cursor.getString(_cursorIndexOfListBackgroundColor);
        _result.setListBackgroundColor(_tmpListBackgroundColor);
        // Font ids and sizes are nullable, so they are read into a boxed Integer behind an isNull
        // check; a NULL stays null instead of becoming 0.
        final Integer _tmpListFontId;
        if (_cursor.isNull(_cursorIndexOfListFontId)) {
          _tmpListFontId = null;
        } else {
          _tmpListFontId = _cursor.getInt(_cursorIndexOfListFontId);
        }
        _result.setListFontId(_tmpListFontId);
        final Integer _tmpListFontSize;
        if (_cursor.isNull(_cursorIndexOfListFontSize)) {
          _tmpListFontSize = null;
        } else {
          _tmpListFontSize = _cursor.getInt(_cursorIndexOfListFontSize);
        }
        _result.setListFontSize(_tmpListFontSize);
        final String _tmpSelectedColor;
        _tmpSelectedColor = _cursor.getString(_cursorIndexOfSelectedColor);
        _result.setSelectedColor(_tmpSelectedColor);
        final String _tmpSelectedBackgroundColor;
        _tmpSelectedBackgroundColor = _cursor.getString(_cursorIndexOfSelectedBackgroundColor);
        _result.setSelectedBackgroundColor(_tmpSelectedBackgroundColor);
        final Integer _tmpSelectedFontId;
        if (_cursor.isNull(_cursorIndexOfSelectedFontId)) {
          _tmpSelectedFontId = null;
        } else {
          _tmpSelectedFontId = _cursor.getInt(_cursorIndexOfSelectedFontId);
        }
        _result.setSelectedFontId(_tmpSelectedFontId);
        final Integer _tmpSelectedFontSize;
        if (_cursor.isNull(_cursorIndexOfSelectedFontSize)) {
          _tmpSelectedFontSize = null;
        } else {
          _tmpSelectedFontSize = _cursor.getInt(_cursorIndexOfSelectedFontSize);
        }
        _result.setSelectedFontSize(_tmpSelectedFontSize);
        final Integer _tmpSelectedIconType;
        if (_cursor.isNull(_cursorIndexOfSelectedIconType)) {
          _tmpSelectedIconType = null;
        } else {
          _tmpSelectedIconType = _cursor.getInt(_cursorIndexOfSelectedIconType);
        }
        _result.setSelectedIconType(_tmpSelectedIconType);
        final String _tmpSelectedIconColor;
        _tmpSelectedIconColor = _cursor.getString(_cursorIndexOfSelectedIconColor);
        _result.setSelectedIconColor(_tmpSelectedIconColor);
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
        final String _tmpProgressBarColor;
        _tmpProgressBarColor = _cursor.getString(_cursorIndexOfProgressBarColor);
        _result.setProgressBarColor(_tmpProgressBarColor);
        final String _tmpProgressBarBackgroundColor;
        _tmpProgressBarBackgroundColor = _cursor.getString(_cursorIndexOfProgressBarBackgroundColor);
        _result.setProgressBarBackgroundColor(_tmpProgressBarBackgroundColor);
        final String _tmpTooltipColor;
        _tmpTooltipColor = _cursor.getString(_cursorIndexOfTooltipColor);
        _result.setTooltipColor(_tmpTooltipColor);
        final String _tmpTooltipBackgroundColor;
        _tmpTooltipBackgroundColor = _cursor.getString(_cursorIndexOfTooltipBackgroundColor);
        _result.setTooltipBackgroundColor(_tmpTooltipBackgroundColor);
        final Integer _tmpTooltipFontId;
        if (_cursor.isNull(_cursorIndexOfTooltipFontId)) {
          _tmpTooltipFontId = null;
        } else {
          _tmpTooltipFontId = _cursor.getInt(_cursorIndexOfTooltipFontId);
        }
        _result.setTooltipFontId(_tmpTooltipFontId);
        final Integer _tmpTooltipFontSize;
        if (_cursor.isNull(_cursorIndexOfTooltipFontSize)) {
          _tmpTooltipFontSize = null;
        } else {
          _tmpTooltipFontSize = _cursor.getInt(_cursorIndexOfTooltipFontSize);
        }
        _result.setTooltipFontSize(_tmpTooltipFontSize);
        // AllowRestart is stored as an integer and nonzero means true, so 1 gives true and 0 gives
        // false. It has no isNull check.
        final boolean _tmpAllowRestart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowRestart);
        _tmpAllowRestart = _tmp != 0;
        _result.setAllowRestart(_tmpAllowRestart);
        // The alpha columns here are nullable REAL values read into a Float, following the same
        // rule as in getItem.
        final Float _tmpListBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfListBackgroundAlpha)) {
          _tmpListBackgroundAlpha = null;
        } else {
          _tmpListBackgroundAlpha = _cursor.getFloat(_cursorIndexOfListBackgroundAlpha);
        }
        _result.setListBackgroundAlpha(_tmpListBackgroundAlpha);
        final Float _tmpSelectedBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfSelectedBackgroundAlpha)) {
          _tmpSelectedBackgroundAlpha = null;
        } else {
          _tmpSelectedBackgroundAlpha = _cursor.getFloat(_cursorIndexOfSelectedBackgroundAlpha);
        }
        _result.setSelectedBackgroundAlpha(_tmpSelectedBackgroundAlpha);
        final Float _tmpButtonBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfButtonBackgroundAlpha)) {
          _tmpButtonBackgroundAlpha = null;
        } else {
          _tmpButtonBackgroundAlpha = _cursor.getFloat(_cursorIndexOfButtonBackgroundAlpha);
        }
        _result.setButtonBackgroundAlpha(_tmpButtonBackgroundAlpha);
        final Float _tmpProgressBarBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfProgressBarBackgroundAlpha)) {
          _tmpProgressBarBackgroundAlpha = null;
        } else {
          _tmpProgressBarBackgroundAlpha = _cursor.getFloat(_cursorIndexOfProgressBarBackgroundAlpha);
        }
        _result.setProgressBarBackgroundAlpha(_tmpProgressBarBackgroundAlpha);
        final Float _tmpTooltipBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfTooltipBackgroundAlpha)) {
          _tmpTooltipBackgroundAlpha = null;
        } else {
          _tmpTooltipBackgroundAlpha = _cursor.getFloat(_cursorIndexOfTooltipBackgroundAlpha);
        }
        _result.setTooltipBackgroundAlpha(_tmpTooltipBackgroundAlpha);
        // The feedback texts are copied as-is, with no isNull check, like the other text columns.
        final String _tmpCorrectFeedback;
        _tmpCorrectFeedback = _cursor.getString(_cursorIndexOfCorrectFeedback);
        _result.setCorrectFeedback(_tmpCorrectFeedback);
        final String _tmpIncorrectFeedback;
        _tmpIncorrectFeedback = _cursor.getString(_cursorIndexOfIncorrectFeedback);
        _result.setIncorrectFeedback(_tmpIncorrectFeedback);
        final String _tmpCorrectFeedbackColor;
        _tmpCorrectFeedbackColor = _cursor.getString(_cursorIndexOfCorrectFeedbackColor);
        _result.setCorrectFeedbackColor(_tmpCorrectFeedbackColor);
        final String _tmpCorrectFeedbackBackgroundColor;
        _tmpCorrectFeedbackBackgroundColor = _cursor.getString(_cursorIndexOfCorrectFeedbackBackgroundColor);
        _result.setCorrectFeedbackBackgroundColor(_tmpCorrectFeedbackBackgroundColor);
        final Float _tmpCorrectFeedbackBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfCorrectFeedbackBackgroundAlpha)) {
          _tmpCorrectFeedbackBackgroundAlpha = null;
        } else {
          _tmpCorrectFeedbackBackgroundAlpha = _cursor.getFloat(_cursorIndexOfCorrectFeedbackBackgroundAlpha);
        }
        _result.setCorrectFeedbackBackgroundAlpha(_tmpCorrectFeedbackBackgroundAlpha);
        final Integer _tmpCorrectFeedbackFontId;
        if (_cursor.isNull(_cursorIndexOfCorrectFeedbackFontId)) {
          _tmpCorrectFeedbackFontId = null;
        } else {
          _tmpCorrectFeedbackFontId = _cursor.getInt(_cursorIndexOfCorrectFeedbackFontId);
        }
        _result.setCorrectFeedbackFontId(_tmpCorrectFeedbackFontId);
        final Integer _tmpCorrectFeedbackFontSize;
        if (_cursor.isNull(_cursorIndexOfCorrectFeedbackFontSize)) {
          _tmpCorrectFeedbackFontSize = null;
        } else {
          _tmpCorrectFeedbackFontSize = _cursor.getInt(_cursorIndexOfCorrectFeedbackFontSize);
        }
        _result.setCorrectFeedbackFontSize(_tmpCorrectFeedbackFontSize);
        final String _tmpIncorrectFeedbackColor;
        _tmpIncorrectFeedbackColor = _cursor.getString(_cursorIndexOfIncorrectFeedbackColor);
        _result.setIncorrectFeedbackColor(_tmpIncorrectFeedbackColor);
        final String _tmpIncorrectFeedbackBackgroundColor;
        _tmpIncorrectFeedbackBackgroundColor = _cursor.getString(_cursorIndexOfIncorrectFeedbackBackgroundColor);
        _result.setIncorrectFeedbackBackgroundColor(_tmpIncorrectFeedbackBackgroundColor);
        final Float _tmpIncorrectFeedbackBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfIncorrectFeedbackBackgroundAlpha)) {
          _tmpIncorrectFeedbackBackgroundAlpha = null;
        } else {
          _tmpIncorrectFeedbackBackgroundAlpha = _cursor.getFloat(_cursorIndexOfIncorrectFeedbackBackgroundAlpha);
        }
        _result.setIncorrectFeedbackBackgroundAlpha(_tmpIncorrectFeedbackBackgroundAlpha);
        final Integer _tmpIncorrectFeedbackFontId;
        if (_cursor.isNull(_cursorIndexOfIncorrectFeedbackFontId)) {
          _tmpIncorrectFeedbackFontId = null;
        } else {
          _tmpIncorrectFeedbackFontId = _cursor.getInt(_cursorIndexOfIncorrectFeedbackFontId);
        }
        _result.setIncorrectFeedbackFontId(_tmpIncorrectFeedbackFontId);
        final Integer _tmpIncorrectFeedbackFontSize;
        if (_cursor.isNull(_cursorIndexOfIncorrectFeedbackFontSize)) {
          _tmpIncorrectFeedbackFontSize = null;
        } else {
          _tmpIncorrectFeedbackFontSize = _cursor.getInt(_cursorIndexOfIncorrectFeedbackFontSize);
        }
        _result.setIncorrectFeedbackFontSize(_tmpIncorrectFeedbackFontSize);
        final String _tmpSeparatorColor;
        _tmpSeparatorColor = _cursor.getString(_cursorIndexOfSeparatorColor);
        _result.setSeparatorColor(_tmpSeparatorColor);
      } else {
        // With no matching quiz the method returns null, so callers must handle its absence.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
