package edu.misania.tachl.mobileCMS.database;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import edu.misania.tachl.mobileCMS.database.entities.AccordionEntity;
import edu.misania.tachl.mobileCMS.database.entities.AccordionSectionEntity;
import edu.misania.tachl.mobileCMS.database.entities.CustomItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.DialogCardDeckEntity;
import edu.misania.tachl.mobileCMS.database.entities.MemoryGameEntity;
import edu.misania.tachl.mobileCMS.database.entities.MenuItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.ResourceEntity;

import java.util.ArrayList;
import java.util.List;

// Room-backed read queries that load menu items, accordions, accordion
// sections, resources, custom items, memory games and dialog card decks from
// the database and map each result row onto its entity.
public class ItemDao_Impl extends ItemDao {
  private final RoomDatabase __db;

  @Override
  public List<MenuItemEntity> getMenuItems(int menuId) {
    final String sql = "SELECT * FROM MenuItems WHERE MenuId = ?";
    // acquire takes the statement from a shared pool and sizes it for one bound argument. That
    // pool entry must be handed back by the release call in the finally block on every path,
    // including failures.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // SQLite parameters are numbered from 1, so index 1 fills the single "?" in the WHERE clause.
    // The int menuId is widened to a long here without any loss.
    _statement.bindLong(_argIndex, menuId);
    final Cursor _cursor = __db.query(_statement);
    // Everything after the query runs inside try. A missing column or a failed read still closes
    // the cursor and returns the pooled statement.
    try {
      // Each column index is resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the MenuItems table no longer has a column of this name, so a
      // renamed column fails loudly here instead of reading the wrong field.
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("ItemId");
      final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("MenuId");
      final int _cursorIndexOfItemText = _cursor.getColumnIndexOrThrow("ItemText");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("ItemImage");
      final int _cursorIndexOfDetailText = _cursor.getColumnIndexOrThrow("DetailText");
      final int _cursorIndexOfActionId = _cursor.getColumnIndexOrThrow("ActionId");
      final int _cursorIndexOfTargetItemId = _cursor.getColumnIndexOrThrow("TargetItemId");
      final int _cursorIndexOfSelectedMenuItemId = _cursor.getColumnIndexOrThrow("SelectedMenuItemId");
      final int _cursorIndexOfItemOrder = _cursor.getColumnIndexOrThrow("ItemOrder");
      final int _cursorIndexOfShapeType = _cursor.getColumnIndexOrThrow("ShapeType");
      final int _cursorIndexOfCoordinates = _cursor.getColumnIndexOrThrow("Coordinates");
      final int _cursorIndexOfLogicExpression = _cursor.getColumnIndexOrThrow("LogicExpression");
      final int _cursorIndexOfLogicComponents = _cursor.getColumnIndexOrThrow("LogicComponents");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("BackgroundColor");
      final int _cursorIndexOfBackgroundAlpha = _cursor.getColumnIndexOrThrow("BackgroundAlpha");
      final int _cursorIndexOfNavigationTypeId = _cursor.getColumnIndexOrThrow("NavigationTypeId");
      final int _cursorIndexOfTransitionTypeId = _cursor.getColumnIndexOrThrow("TransitionTypeId");
      // The list is presized to the row count. With no matching rows it comes back empty, never
      // null.
      final List<MenuItemEntity> _result = new ArrayList<MenuItemEntity>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances to the next row and
      // ends the loop after the last one.
      while(_cursor.moveToNext()) {
        final MenuItemEntity _item;
        _item = new MenuItemEntity();
        final int _tmpItemId;
        // Columns mapped to primitive int are read with no isNull check, so these entity fields
        // cannot hold NULL. What getInt yields for a NULL value is left to the cursor
        // implementation.
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        _item.setMenuId(_tmpMenuId);
        final String _tmpItemText;
        _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
        _item.setItemText(_tmpItemText);
        final String _tmpItemImage;
        _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        _item.setItemImage(_tmpItemImage);
        final String _tmpDetailText;
        _tmpDetailText = _cursor.getString(_cursorIndexOfDetailText);
        _item.setDetailText(_tmpDetailText);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        _item.setActionId(_tmpActionId);
        final Integer _tmpTargetItemId;
        // Nullable integer columns are checked with isNull first, so a stored NULL reaches the
        // entity as null rather than as some number.
        if (_cursor.isNull(_cursorIndexOfTargetItemId)) {
          _tmpTargetItemId = null;
        } else {
          _tmpTargetItemId = _cursor.getInt(_cursorIndexOfTargetItemId);
        }
        _item.setTargetItemId(_tmpTargetItemId);
        final Integer _tmpSelectedMenuItemId;
        if (_cursor.isNull(_cursorIndexOfSelectedMenuItemId)) {
          _tmpSelectedMenuItemId = null;
        } else {
          _tmpSelectedMenuItemId = _cursor.getInt(_cursorIndexOfSelectedMenuItemId);
        }
        _item.setSelectedMenuItemId(_tmpSelectedMenuItemId);
        final int _tmpItemOrder;
        _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
        // ItemOrder is only copied onto the entity. The query has no ORDER BY, so the returned
        // list is in whatever order SQLite produces, and callers that need display order must sort
        // by this field.
        _item.setItemOrder(_tmpItemOrder);
        final Integer _tmpShapeType;
        if (_cursor.isNull(_cursorIndexOfShapeType)) {
          _tmpShapeType = null;
        } else {
          _tmpShapeType = _cursor.getInt(_cursorIndexOfShapeType);
        }
        _item.setShapeType(_tmpShapeType);
        final String _tmpCoordinates;
        // String columns are passed through as read, with no null check or trimming.
        _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        _item.setCoordinates(_tmpCoordinates);
        final String _tmpLogicExpression;
        _tmpLogicExpression = _cursor.getString(_cursorIndexOfLogicExpression);
        _item.setLogicExpression(_tmpLogicExpression);
        final String _tmpLogicComponents;
        _tmpLogicComponents = _cursor.getString(_cursorIndexOfLogicComponents);
        _item.setLogicComponents(_tmpLogicComponents);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _item.setBackgroundColor(_tmpBackgroundColor);
        final Float _tmpBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfBackgroundAlpha)) {
          _tmpBackgroundAlpha = null;
        } else {
          // Alpha values stay nullable Floats. A stored NULL gives null, while a stored 0 gives
          // 0.0f, so a caller can tell "unset" apart from "fully transparent".
          _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
        }
        _item.setBackgroundAlpha(_tmpBackgroundAlpha);
        final Integer _tmpNavigationTypeId;
        if (_cursor.isNull(_cursorIndexOfNavigationTypeId)) {
          _tmpNavigationTypeId = null;
        } else {
          _tmpNavigationTypeId = _cursor.getInt(_cursorIndexOfNavigationTypeId);
        }
        _item.setNavigationTypeId(_tmpNavigationTypeId);
        final Integer _tmpTransitionTypeId;
        if (_cursor.isNull(_cursorIndexOfTransitionTypeId)) {
          _tmpTransitionTypeId = null;
        } else {
          _tmpTransitionTypeId = _cursor.getInt(_cursorIndexOfTransitionTypeId);
        }
        _item.setTransitionTypeId(_tmpTransitionTypeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool. Both calls sit in
      // finally so they run whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccordionEntity getAccordion(int accordionId) {
    // LIMIT 1 caps the read at one row. If several rows shared an AccordionId, only the first one
    // SQLite returns would be mapped.
    final String sql = "SELECT * FROM Accordions WHERE AccordionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accordionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAccordionId = _cursor.getColumnIndexOrThrow("AccordionId");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
      final int _cursorIndexOfIsBodyAttributable = _cursor.getColumnIndexOrThrow("IsBodyAttributable");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("IconType");
      final AccordionEntity _result;
      // moveToFirst is false when no row matches. In that case the method returns null instead of
      // throwing, so callers must handle a null accordion.
      if(_cursor.moveToFirst()) {
        _result = new AccordionEntity();
        final int _tmpAccordionId;
        _tmpAccordionId = _cursor.getInt(_cursorIndexOfAccordionId);
        _result.setAccordionId(_tmpAccordionId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final boolean _tmpIsBodyAttributable;
        // The flag is stored as an integer, and any nonzero value counts as true. For example, 1
        // and 2 both map to true, and only 0 maps to false.
        _tmpIsBodyAttributable = _cursor.getInt(_cursorIndexOfIsBodyAttributable) != 0;
        _result.setIsBodyAttributable(_tmpIsBodyAttributable);
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _result.setIconType(_tmpIconType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AccordionSectionEntity> getAccordionSections(int accordionId) {
    // All sections of the accordion are returned. The query has no ORDER BY, so sorting by
    // SectionOrder is left to the caller.
    final String sql = "SELECT * FROM AccordionSections WHERE AccordionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accordionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfAccordionId = _cursor.getColumnIndexOrThrow("AccordionId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("Body");
      final int _cursorIndexOfSectionOrder = _cursor.getColumnIndexOrThrow("SectionOrder");
      final int _cursorIndexOfLogicExpression = _cursor.getColumnIndexOrThrow("LogicExpression");
      final int _cursorIndexOfLogicComponents = _cursor.getColumnIndexOrThrow("LogicComponents");
      final int _cursorIndexOfTitleColor = _cursor.getColumnIndexOrThrow("TitleColor");
      final int _cursorIndexOfTitleBackgroundColor = _cursor.getColumnIndexOrThrow("TitleBackgroundColor");
      final int _cursorIndexOfTitleFontId = _cursor.getColumnIndexOrThrow("TitleFontId");
      final int _cursorIndexOfTitleFontSize = _cursor.getColumnIndexOrThrow("TitleFontSize");
      final int _cursorIndexOfBodyColor = _cursor.getColumnIndexOrThrow("BodyColor");
      final int _cursorIndexOfBodyBackgroundColor = _cursor.getColumnIndexOrThrow("BodyBackgroundColor");
      final int _cursorIndexOfBodyFontId = _cursor.getColumnIndexOrThrow("BodyFontId");
      final int _cursorIndexOfBodyFontSize = _cursor.getColumnIndexOrThrow("BodyFontSize");
      final int _cursorIndexOfTitleBackgroundAlpha = _cursor.getColumnIndexOrThrow("TitleBackgroundAlpha");
      final int _cursorIndexOfBodyBackgroundAlpha = _cursor.getColumnIndexOrThrow("BodyBackgroundAlpha");
      final int _cursorIndexOfIsBodyAttributable = _cursor.getColumnIndexOrThrow("IsBodyAttributable");
      // The list is presized to the cursor's row count. An accordion with no sections yields an
      // empty list, not null.
      final List<AccordionSectionEntity> _result = new ArrayList<AccordionSectionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccordionSectionEntity _item;
        _item = new AccordionSectionEntity();
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final int _tmpAccordionId;
        _tmpAccordionId = _cursor.getInt(_cursorIndexOfAccordionId);
        _item.setAccordionId(_tmpAccordionId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final int _tmpSectionOrder;
        _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
        _item.setSectionOrder(_tmpSectionOrder);
        final String _tmpLogicExpression;
        _tmpLogicExpression = _cursor.getString(_cursorIndexOfLogicExpression);
        _item.setLogicExpression(_tmpLogicExpression);
        final String _tmpLogicComponents;
        _tmpLogicComponents = _cursor.getString(_cursorIndexOfLogicComponents);
        _item.setLogicComponents(_tmpLogicComponents);
        final String _tmpTitleColor;
        _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
        _item.setTitleColor(_tmpTitleColor);
        final String _tmpTitleBackgroundColor;
        _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
        _item.setTitleBackgroundColor(_tmpTitleBackgroundColor);
        final Integer _tmpTitleFontId;
        // Font id and size are optional and come back as null when unset, for the title and the
        // body alike.
        if (_cursor.isNull(_cursorIndexOfTitleFontId)) {
          _tmpTitleFontId = null;
        } else {
          _tmpTitleFontId = _cursor.getInt(_cursorIndexOfTitleFontId);
        }
        _item.setTitleFontId(_tmpTitleFontId);
        final Integer _tmpTitleFontSize;
        if (_cursor.isNull(_cursorIndexOfTitleFontSize)) {
          _tmpTitleFontSize = null;
        } else {
          _tmpTitleFontSize = _cursor.getInt(_cursorIndexOfTitleFontSize);
        }
        _item.setTitleFontSize(_tmpTitleFontSize);
        final String _tmpBodyColor;
        _tmpBodyColor = _cursor.getString(_cursorIndexOfBodyColor);
        _item.setBodyColor(_tmpBodyColor);
        final String _tmpBodyBackgroundColor;
        _tmpBodyBackgroundColor = _cursor.getString(_cursorIndexOfBodyBackgroundColor);
        _item.setBodyBackgroundColor(_tmpBodyBackgroundColor);
        final Integer _tmpBodyFontId;
        if (_cursor.isNull(_cursorIndexOfBodyFontId)) {
          _tmpBodyFontId = null;
        } else {
          _tmpBodyFontId = _cursor.getInt(_cursorIndexOfBodyFontId);
        }
        _item.setBodyFontId(_tmpBodyFontId);
        final Integer _tmpBodyFontSize;
        if (_cursor.isNull(_cursorIndexOfBodyFontSize)) {
          _tmpBodyFontSize = null;
        } else {
          _tmpBodyFontSize = _cursor.getInt(_cursorIndexOfBodyFontSize);
        }
        _item.setBodyFontSize(_tmpBodyFontSize);
        final Float _tmpTitleBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfTitleBackgroundAlpha)) {
          _tmpTitleBackgroundAlpha = null;
        } else {
          _tmpTitleBackgroundAlpha = _cursor.getFloat(_cursorIndexOfTitleBackgroundAlpha);
        }
        _item.setTitleBackgroundAlpha(_tmpTitleBackgroundAlpha);
        final Float _tmpBodyBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfBodyBackgroundAlpha)) {
          _tmpBodyBackgroundAlpha = null;
        } else {
          _tmpBodyBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBodyBackgroundAlpha);
        }
        _item.setBodyBackgroundAlpha(_tmpBodyBackgroundAlpha);
        final boolean _tmpIsBodyAttributable;
        // Same integer-to-boolean rule as in getAccordion: any nonzero value counts as true.
        _tmpIsBodyAttributable = _cursor.getInt(_cursorIndexOfIsBodyAttributable) != 0;
        _item.setIsBodyAttributable(_tmpIsBodyAttributable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ResourceEntity getResource(int resourceId) {
    // Single-row lookup by ResourceId. It returns null when no resource has that id.
    final String sql = "SELECT * FROM Resources WHERE ResourceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resourceId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfResourceId = _cursor.getColumnIndexOrThrow("ResourceId");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("Url");
      final ResourceEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ResourceEntity();
        final int _tmpResourceId;
        _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        _result.setResourceId(_tmpResourceId);
        final String _tmpUrl;
        // Url is copied exactly as stored, with no parsing or validation at this point.
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomItemEntity getCustomItem(int customItemId) {
    // Single-row lookup by CustomItemId. It returns null when no item matches.
    final String sql = "SELECT * FROM CustomItems WHERE CustomItemId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customItemId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomItemId = _cursor.getColumnIndexOrThrow("CustomItemId");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final CustomItemEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new CustomItemEntity();
        final int _tmpCustomItemId;
        _tmpCustomItemId = _cursor.getInt(_cursorIndexOfCustomItemId);
        _result.setCustomItemId(_tmpCustomItemId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MemoryGameEntity getMemoryGame(int gameId) {
    // Only GameId is read from the matched row, so other MemoryGames columns never reach the
    // entity through this method. It returns null when no game matches.
    final String sql = "SELECT * FROM MemoryGames WHERE GameId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGameId = _cursor.getColumnIndexOrThrow("GameId");
      final MemoryGameEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MemoryGameEntity();
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DialogCardDeckEntity getDialogCardDeck(int deckId) {
    // Single-row lookup by DeckId. It returns null when no deck matches, and it follows the same
    // nullable handling for font and alpha as the other queries.
    final String sql = "SELECT * FROM DialogCardDecks WHERE DeckId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deckId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDeckId = _cursor.getColumnIndexOrThrow("DeckId");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("TextColor");
      final int _cursorIndexOfFontId = _cursor.getColumnIndexOrThrow("FontId");
      final int _cursorIndexOfFontSize = _cursor.getColumnIndexOrThrow("FontSize");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("BackgroundColor");
      final int _cursorIndexOfBackgroundAlpha = _cursor.getColumnIndexOrThrow("BackgroundAlpha");
      final DialogCardDeckEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new DialogCardDeckEntity();
        final int _tmpDeckId;
        _tmpDeckId = _cursor.getInt(_cursorIndexOfDeckId);
        _result.setDeckId(_tmpDeckId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        _result.setTextColor(_tmpTextColor);
        final Integer _tmpFontId;
        // FontId and FontSize are nullable, so a deck with no font settings keeps them null
        // instead of getting 0.
        if (_cursor.isNull(_cursorIndexOfFontId)) {
          _tmpFontId = null;
        } else {
          _tmpFontId = _cursor.getInt(_cursorIndexOfFontId);
        }
        _result.setFontId(_tmpFontId);
        final Integer _tmpFontSize;
        if (_cursor.isNull(_cursorIndexOfFontSize)) {
          _tmpFontSize = null;
        } else {
          _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        }
        _result.setFontSize(_tmpFontSize);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _result.setBackgroundColor(_tmpBackgroundColor);
        final Float _tmpBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfBackgroundAlpha)) {
          _tmpBackgroundAlpha = null;
        } else {
          _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
        }
        _result.setBackgroundAlpha(_tmpBackgroundAlpha);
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
