package edu.misania.tachl.mobileCMS.database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import edu.misania.tachl.mobileCMS.database.entities.AgreementEntity;
import edu.misania.tachl.mobileCMS.database.entities.ContentEntity;
import edu.misania.tachl.mobileCMS.database.entities.MenuEntity;
import edu.misania.tachl.mobileCMS.database.entities.MessageEntity;
import edu.misania.tachl.mobileCMS.database.entities.SurveyEntity;
import edu.misania.tachl.mobileCMS.database.entities.VideoEntity;

/**
 * Room-backed implementation of ItemDao. Each getter runs one parameterised SELECT by id on the
 * calling thread and maps the single matching row onto a fresh entity, or returns null when none
 * matches.
 */
public class ItemDao_Impl extends ItemDao {
  /**
   * Every query goes through this database. RoomDatabase.query checks the calling thread, so these
   * getters fail on the main thread unless the database was built to allow that.
   */
  private final RoomDatabase __db;

  /**
   * Returns the video with the given VideoId, or null if there is none. All three fields are
   * copied from the row as stored, with no defaults filled in.
   */
  @Override
  public VideoEntity getVideo(int id) {
    // LIMIT 1 means at most one row is ever read. Duplicates of the same id could not change the
    // result beyond which row comes first.
    final String _sql = "SELECT * FROM Videos WHERE VideoId = ? LIMIT 1";
    // RoomSQLiteQuery.acquire takes a statement from a shared pool sized for one bound argument.
    // It must go back through release() in the finally block, or the pool loses that slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument positions start at 1, not 0. The int id is widened to long for binding, so
    // -5 binds as -5. Out-of-range or negative ids are not rejected here; they simply match no
    // row.
    _statement.bindLong(_argIndex, id);
    // The query executes synchronously here, and the cursor owns its resources until the finally
    // block closes it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is looked up before moveToFirst. A renamed or dropped column therefore
      // throws IllegalArgumentException even when no row matches, rather than passing silently
      // until some id exists.
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("VideoId");
      final int _cursorIndexOfVideoText = _cursor.getColumnIndexOrThrow("VideoText");
      final int _cursorIndexOfVideoPath = _cursor.getColumnIndexOrThrow("VideoPath");
      final VideoEntity _result;
      // moveToFirst is false when no row matches. The method then returns null instead of an empty
      // entity, so callers must handle null for an unknown id.
      if(_cursor.moveToFirst()) {
        _result = new VideoEntity();
        final int _tmpVideoId;
        // Id columns are read into primitive ints without a null check, so the entity's id is
        // always a plain number.
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpVideoText;
        // getString returns null for a NULL column, so text fields need no isNull guard and may be
        // null on the entity.
        _tmpVideoText = _cursor.getString(_cursorIndexOfVideoText);
        _result.setVideoText(_tmpVideoText);
        final String _tmpVideoPath;
        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        _result.setVideoPath(_tmpVideoPath);
      } else {
        // A missing row is reported only by this null, never by an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when a column
      // lookup throws. Release comes last so the pooled statement is not handed out again while
      // this cursor is still open.
      _cursor.close();
      // After release the statement may be reused by another query, so nothing here may touch
      // _statement past this point.
      _statement.release();
    }
  }

  /**
   * Returns the survey styling row for the given SurveyId, or null. Colours are strings, font ids
   * and sizes are nullable Integers, alphas are nullable Floats, and AllowRestart and AutoSubmit
   * are booleans. Each of those types decides how NULL is handled below.
   */
  @Override
  public SurveyEntity getSurvey(int id) {
    final String _sql = "SELECT * FROM Surveys WHERE SurveyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name because SELECT * returns them in table order. Reordering columns
      // in the table does not break this mapping, but renaming one does.
      final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("SurveyId");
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
      final int _cursorIndexOfAutoSubmit = _cursor.getColumnIndexOrThrow("AutoSubmit");
      final int _cursorIndexOfListBackgroundAlpha = _cursor.getColumnIndexOrThrow("ListBackgroundAlpha");
      final int _cursorIndexOfSelectedBackgroundAlpha = _cursor.getColumnIndexOrThrow("SelectedBackgroundAlpha");
      final int _cursorIndexOfButtonBackgroundAlpha = _cursor.getColumnIndexOrThrow("ButtonBackgroundAlpha");
      final int _cursorIndexOfProgressBarBackgroundAlpha = _cursor.getColumnIndexOrThrow("ProgressBarBackgroundAlpha");
      final int _cursorIndexOfTooltipBackgroundAlpha = _cursor.getColumnIndexOrThrow("TooltipBackgroundAlpha");
      final int _cursorIndexOfFeedbackColor = _cursor.getColumnIndexOrThrow("FeedbackColor");
      final int _cursorIndexOfFeedbackBackgroundColor = _cursor.getColumnIndexOrThrow("FeedbackBackgroundColor");
      final int _cursorIndexOfFeedbackBackgroundAlpha = _cursor.getColumnIndexOrThrow("FeedbackBackgroundAlpha");
      final int _cursorIndexOfFeedbackFontId = _cursor.getColumnIndexOrThrow("FeedbackFontId");
      final int _cursorIndexOfFeedbackFontSize = _cursor.getColumnIndexOrThrow("FeedbackFontSize");
      final int _cursorIndexOfSeparatorColor = _cursor.getColumnIndexOrThrow("SeparatorColor");
      final SurveyEntity _result;
      // The column indices above are resolved once per call and reused for every field of this
      // single row.
      if(_cursor.moveToFirst()) {
        _result = new SurveyEntity();
        final int _tmpSurveyId;
        _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
        _result.setSurveyId(_tmpSurveyId);
        final String _tmpListColor;
        _tmpListColor = _cursor.getString(_cursorIndexOfListColor);
        _result.setListColor(_tmpListColor);
        final String _tmpListBackgroundColor;
        _tmpListBackgroundColor = _cursor.getString(_cursorIndexOfListBackgroundColor);
        _result.setListBackgroundColor(_tmpListBackgroundColor);
        // Boxed Integer is used so the entity can hold null, meaning the value was not set in the
        // row.
        final Integer _tmpListFontId;
        // getInt cannot report SQL NULL, so isNull is checked first. Otherwise an unset font id
        // would come back as an ordinary number such as 0 and could not be told apart from a
        // stored 0.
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
        // Booleans have no nullable form here. Unlike the Integer and Float fields, this value is
        // always true or false on the entity.
        final boolean _tmpAllowRestart;
        // _tmp and _tmp_1 are separate finals because both flags are decoded in the same block
        // scope, and a final local can be assigned only once.
        final int _tmp;
        // The flag is stored as an integer. Any nonzero value maps to true, so 1, 2 and -1 all
        // give true and only 0 gives false. There is no isNull check here, so a NULL gets whatever
        // getInt returns for it.
        _tmp = _cursor.getInt(_cursorIndexOfAllowRestart);
        _tmpAllowRestart = _tmp != 0;
        _result.setAllowRestart(_tmpAllowRestart);
        final boolean _tmpAutoSubmit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoSubmit);
        _tmpAutoSubmit = _tmp_1 != 0;
        _result.setAutoSubmit(_tmpAutoSubmit);
        // Alpha values are read with getFloat after an isNull check, so NULL stays null instead of
        // becoming 0.0. A stored 0.5 arrives as 0.5f, with float precision.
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
        final String _tmpFeedbackColor;
        _tmpFeedbackColor = _cursor.getString(_cursorIndexOfFeedbackColor);
        _result.setFeedbackColor(_tmpFeedbackColor);
        final String _tmpFeedbackBackgroundColor;
        _tmpFeedbackBackgroundColor = _cursor.getString(_cursorIndexOfFeedbackBackgroundColor);
        _result.setFeedbackBackgroundColor(_tmpFeedbackBackgroundColor);
        final Float _tmpFeedbackBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfFeedbackBackgroundAlpha)) {
          _tmpFeedbackBackgroundAlpha = null;
        } else {
          _tmpFeedbackBackgroundAlpha = _cursor.getFloat(_cursorIndexOfFeedbackBackgroundAlpha);
        }
        _result.setFeedbackBackgroundAlpha(_tmpFeedbackBackgroundAlpha);
        final Integer _tmpFeedbackFontId;
        if (_cursor.isNull(_cursorIndexOfFeedbackFontId)) {
          _tmpFeedbackFontId = null;
        } else {
          _tmpFeedbackFontId = _cursor.getInt(_cursorIndexOfFeedbackFontId);
        }
        _result.setFeedbackFontId(_tmpFeedbackFontId);
        final Integer _tmpFeedbackFontSize;
        if (_cursor.isNull(_cursorIndexOfFeedbackFontSize)) {
          _tmpFeedbackFontSize = null;
        } else {
          _tmpFeedbackFontSize = _cursor.getInt(_cursorIndexOfFeedbackFontSize);
        }
        _result.setFeedbackFontSize(_tmpFeedbackFontSize);
        final String _tmpSeparatorColor;
        _tmpSeparatorColor = _cursor.getString(_cursorIndexOfSeparatorColor);
        _result.setSeparatorColor(_tmpSeparatorColor);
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
   * Returns the message with the given MessageId, or null. Name and MessageText may each be null
   * when the columns hold NULL.
   */
  @Override
  public MessageEntity getMessage(int id) {
    final String _sql = "SELECT * FROM Messages WHERE MessageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("MessageId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfMessageText = _cursor.getColumnIndexOrThrow("MessageText");
      final MessageEntity _result;
      // Only the first row is mapped. If no row exists the entity is never created and null is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        _result.setMessageText(_tmpMessageText);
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
   * Returns the content row with the given ContentId, or null. Body is copied unchanged and may be
   * null.
   */
  @Override
  public ContentEntity getContent(int id) {
    final String _sql = "SELECT * FROM Content WHERE ContentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("ContentId");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
      final ContentEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ContentEntity();
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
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
   * Returns the agreement with the given AgreementId, or null. The accept and decline button
   * styles are mapped separately. Their font fields are nullable Integers and their alphas
   * nullable Floats, so an unset style stays null rather than 0.
   */
  @Override
  public AgreementEntity getAgreement(int id) {
    final String _sql = "SELECT * FROM Agreements WHERE AgreementId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAgreementId = _cursor.getColumnIndexOrThrow("AgreementId");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
      final int _cursorIndexOfAcceptText = _cursor.getColumnIndexOrThrow("AcceptText");
      final int _cursorIndexOfDeclineText = _cursor.getColumnIndexOrThrow("DeclineText");
      final int _cursorIndexOfAcceptButtonColor = _cursor.getColumnIndexOrThrow("AcceptButtonColor");
      final int _cursorIndexOfAcceptButtonBackgroundColor = _cursor.getColumnIndexOrThrow("AcceptButtonBackgroundColor");
      final int _cursorIndexOfAcceptButtonFontId = _cursor.getColumnIndexOrThrow("AcceptButtonFontId");
      final int _cursorIndexOfAcceptButtonFontSize = _cursor.getColumnIndexOrThrow("AcceptButtonFontSize");
      final int _cursorIndexOfDeclineButtonColor = _cursor.getColumnIndexOrThrow("DeclineButtonColor");
      final int _cursorIndexOfDeclineButtonBackgroundColor = _cursor.getColumnIndexOrThrow("DeclineButtonBackgroundColor");
      final int _cursorIndexOfDeclineButtonFontId = _cursor.getColumnIndexOrThrow("DeclineButtonFontId");
      final int _cursorIndexOfDeclineButtonFontSize = _cursor.getColumnIndexOrThrow("DeclineButtonFontSize");
      final int _cursorIndexOfAcceptButtonBackgroundAlpha = _cursor.getColumnIndexOrThrow("AcceptButtonBackgroundAlpha");
      final int _cursorIndexOfDeclineButtonBackgroundAlpha = _cursor.getColumnIndexOrThrow("DeclineButtonBackgroundAlpha");
      final AgreementEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AgreementEntity();
        final int _tmpAgreementId;
        _tmpAgreementId = _cursor.getInt(_cursorIndexOfAgreementId);
        _result.setAgreementId(_tmpAgreementId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpAcceptText;
        _tmpAcceptText = _cursor.getString(_cursorIndexOfAcceptText);
        _result.setAcceptText(_tmpAcceptText);
        final String _tmpDeclineText;
        _tmpDeclineText = _cursor.getString(_cursorIndexOfDeclineText);
        _result.setDeclineText(_tmpDeclineText);
        final String _tmpAcceptButtonColor;
        _tmpAcceptButtonColor = _cursor.getString(_cursorIndexOfAcceptButtonColor);
        _result.setAcceptButtonColor(_tmpAcceptButtonColor);
        final String _tmpAcceptButtonBackgroundColor;
        _tmpAcceptButtonBackgroundColor = _cursor.getString(_cursorIndexOfAcceptButtonBackgroundColor);
        _result.setAcceptButtonBackgroundColor(_tmpAcceptButtonBackgroundColor);
        // Null means no font id was stored for the accept button. It is kept distinct from a
        // stored value of 0.
        final Integer _tmpAcceptButtonFontId;
        if (_cursor.isNull(_cursorIndexOfAcceptButtonFontId)) {
          _tmpAcceptButtonFontId = null;
        } else {
          _tmpAcceptButtonFontId = _cursor.getInt(_cursorIndexOfAcceptButtonFontId);
        }
        _result.setAcceptButtonFontId(_tmpAcceptButtonFontId);
        final Integer _tmpAcceptButtonFontSize;
        if (_cursor.isNull(_cursorIndexOfAcceptButtonFontSize)) {
          _tmpAcceptButtonFontSize = null;
        } else {
          _tmpAcceptButtonFontSize = _cursor.getInt(_cursorIndexOfAcceptButtonFontSize);
        }
        _result.setAcceptButtonFontSize(_tmpAcceptButtonFontSize);
        final String _tmpDeclineButtonColor;
        _tmpDeclineButtonColor = _cursor.getString(_cursorIndexOfDeclineButtonColor);
        _result.setDeclineButtonColor(_tmpDeclineButtonColor);
        final String _tmpDeclineButtonBackgroundColor;
        _tmpDeclineButtonBackgroundColor = _cursor.getString(_cursorIndexOfDeclineButtonBackgroundColor);
        _result.setDeclineButtonBackgroundColor(_tmpDeclineButtonBackgroundColor);
        final Integer _tmpDeclineButtonFontId;
        if (_cursor.isNull(_cursorIndexOfDeclineButtonFontId)) {
          _tmpDeclineButtonFontId = null;
        } else {
          _tmpDeclineButtonFontId = _cursor.getInt(_cursorIndexOfDeclineButtonFontId);
        }
        _result.setDeclineButtonFontId(_tmpDeclineButtonFontId);
        final Integer _tmpDeclineButtonFontSize;
        if (_cursor.isNull(_cursorIndexOfDeclineButtonFontSize)) {
          _tmpDeclineButtonFontSize = null;
        } else {
          _tmpDeclineButtonFontSize = _cursor.getInt(_cursorIndexOfDeclineButtonFontSize);
        }
        _result.setDeclineButtonFontSize(_tmpDeclineButtonFontSize);
        // Both background alphas keep NULL as null, so callers can tell an unset alpha from a
        // fully transparent 0.0.
        final Float _tmpAcceptButtonBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfAcceptButtonBackgroundAlpha)) {
          _tmpAcceptButtonBackgroundAlpha = null;
        } else {
          _tmpAcceptButtonBackgroundAlpha = _cursor.getFloat(_cursorIndexOfAcceptButtonBackgroundAlpha);
        }
        _result.setAcceptButtonBackgroundAlpha(_tmpAcceptButtonBackgroundAlpha);
        final Float _tmpDeclineButtonBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfDeclineButtonBackgroundAlpha)) {
          _tmpDeclineButtonBackgroundAlpha = null;
        } else {
          _tmpDeclineButtonBackgroundAlpha = _cursor.getFloat(_cursorIndexOfDeclineButtonBackgroundAlpha);
        }
        _result.setDeclineButtonBackgroundAlpha(_tmpDeclineButtonBackgroundAlpha);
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
   * Returns the menu with the given MenuId, or null. Images, colours and Body are strings; font
   * ids, sizes and SeparatorType are nullable Integers. Alphas are nullable Floats, while
   * IsBodyAttributable and TintIcon are decoded as non-null booleans.
   */
  @Override
  public MenuEntity getMenu(int id) {
    final String _sql = "SELECT * FROM Menus WHERE MenuId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("MenuId");
      final int _cursorIndexOfMenuImage = _cursor.getColumnIndexOrThrow("MenuImage");
      final int _cursorIndexOfTitleColor = _cursor.getColumnIndexOrThrow("TitleColor");
      final int _cursorIndexOfSelectedTitleColor = _cursor.getColumnIndexOrThrow("SelectedTitleColor");
      final int _cursorIndexOfTitleFontId = _cursor.getColumnIndexOrThrow("TitleFontId");
      final int _cursorIndexOfTitleFontSize = _cursor.getColumnIndexOrThrow("TitleFontSize");
      final int _cursorIndexOfDetailColor = _cursor.getColumnIndexOrThrow("DetailColor");
      final int _cursorIndexOfDetailFontId = _cursor.getColumnIndexOrThrow("DetailFontId");
      final int _cursorIndexOfDetailFontSize = _cursor.getColumnIndexOrThrow("DetailFontSize");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("IconColor");
      final int _cursorIndexOfSelectedIconColor = _cursor.getColumnIndexOrThrow("SelectedIconColor");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("BackgroundColor");
      final int _cursorIndexOfSelectedBackgroundColor = _cursor.getColumnIndexOrThrow("SelectedBackgroundColor");
      final int _cursorIndexOfBackgroundImage = _cursor.getColumnIndexOrThrow("BackgroundImage");
      final int _cursorIndexOfSelectedBackgroundImage = _cursor.getColumnIndexOrThrow("SelectedBackgroundImage");
      final int _cursorIndexOfSeparatorType = _cursor.getColumnIndexOrThrow("SeparatorType");
      final int _cursorIndexOfSeparatorColor = _cursor.getColumnIndexOrThrow("SeparatorColor");
      final int _cursorIndexOfSelectedDetailColor = _cursor.getColumnIndexOrThrow("SelectedDetailColor");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
      final int _cursorIndexOfBackgroundAlpha = _cursor.getColumnIndexOrThrow("BackgroundAlpha");
      final int _cursorIndexOfSelectedBackgroundAlpha = _cursor.getColumnIndexOrThrow("SelectedBackgroundAlpha");
      final int _cursorIndexOfIsBodyAttributable = _cursor.getColumnIndexOrThrow("IsBodyAttributable");
      final int _cursorIndexOfTintIcon = _cursor.getColumnIndexOrThrow("TintIcon");
      final MenuEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MenuEntity();
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        _result.setMenuId(_tmpMenuId);
        final String _tmpMenuImage;
        _tmpMenuImage = _cursor.getString(_cursorIndexOfMenuImage);
        _result.setMenuImage(_tmpMenuImage);
        final String _tmpTitleColor;
        _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
        _result.setTitleColor(_tmpTitleColor);
        final String _tmpSelectedTitleColor;
        _tmpSelectedTitleColor = _cursor.getString(_cursorIndexOfSelectedTitleColor);
        _result.setSelectedTitleColor(_tmpSelectedTitleColor);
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
        final String _tmpDetailColor;
        _tmpDetailColor = _cursor.getString(_cursorIndexOfDetailColor);
        _result.setDetailColor(_tmpDetailColor);
        final Integer _tmpDetailFontId;
        if (_cursor.isNull(_cursorIndexOfDetailFontId)) {
          _tmpDetailFontId = null;
        } else {
          _tmpDetailFontId = _cursor.getInt(_cursorIndexOfDetailFontId);
        }
        _result.setDetailFontId(_tmpDetailFontId);
        final Integer _tmpDetailFontSize;
        if (_cursor.isNull(_cursorIndexOfDetailFontSize)) {
          _tmpDetailFontSize = null;
        } else {
          _tmpDetailFontSize = _cursor.getInt(_cursorIndexOfDetailFontSize);
        }
        _result.setDetailFontSize(_tmpDetailFontSize);
        final String _tmpIconColor;
        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        _result.setIconColor(_tmpIconColor);
        final String _tmpSelectedIconColor;
        _tmpSelectedIconColor = _cursor.getString(_cursorIndexOfSelectedIconColor);
        _result.setSelectedIconColor(_tmpSelectedIconColor);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _result.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpSelectedBackgroundColor;
        _tmpSelectedBackgroundColor = _cursor.getString(_cursorIndexOfSelectedBackgroundColor);
        _result.setSelectedBackgroundColor(_tmpSelectedBackgroundColor);
        final String _tmpBackgroundImage;
        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        _result.setBackgroundImage(_tmpBackgroundImage);
        final String _tmpSelectedBackgroundImage;
        _tmpSelectedBackgroundImage = _cursor.getString(_cursorIndexOfSelectedBackgroundImage);
        _result.setSelectedBackgroundImage(_tmpSelectedBackgroundImage);
        // SeparatorType is read as a nullable Integer, so an unset type is null rather than 0.
        final Integer _tmpSeparatorType;
        if (_cursor.isNull(_cursorIndexOfSeparatorType)) {
          _tmpSeparatorType = null;
        } else {
          _tmpSeparatorType = _cursor.getInt(_cursorIndexOfSeparatorType);
        }
        _result.setSeparatorType(_tmpSeparatorType);
        final String _tmpSeparatorColor;
        _tmpSeparatorColor = _cursor.getString(_cursorIndexOfSeparatorColor);
        _result.setSeparatorColor(_tmpSeparatorColor);
        final String _tmpSelectedDetailColor;
        _tmpSelectedDetailColor = _cursor.getString(_cursorIndexOfSelectedDetailColor);
        _result.setSelectedDetailColor(_tmpSelectedDetailColor);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final Float _tmpBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfBackgroundAlpha)) {
          _tmpBackgroundAlpha = null;
        } else {
          _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
        }
        _result.setBackgroundAlpha(_tmpBackgroundAlpha);
        final Float _tmpSelectedBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfSelectedBackgroundAlpha)) {
          _tmpSelectedBackgroundAlpha = null;
        } else {
          _tmpSelectedBackgroundAlpha = _cursor.getFloat(_cursorIndexOfSelectedBackgroundAlpha);
        }
        _result.setSelectedBackgroundAlpha(_tmpSelectedBackgroundAlpha);
        // Nonzero means true here as well, so a stored 1 sets IsBodyAttributable and a stored 0
        // clears it.
        final boolean _tmpIsBodyAttributable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBodyAttributable);
        _tmpIsBodyAttributable = _tmp != 0;
        _result.setIsBodyAttributable(_tmpIsBodyAttributable);
        final boolean _tmpTintIcon;
        final int _tmp_1;
        // TintIcon follows the same rule: any nonzero integer enables it, and 0 disables it.
        _tmp_1 = _cursor.getInt(_cursorIndexOfTintIcon);
        _tmpTintIcon = _tmp_1 != 0;
        _result.setTintIcon(_tmpTintIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
