/*
 * Creates, checks and opens the SQLite schema behind AppDatabase through Room, and hands out its
 * single ItemDao. createOpenHelper wraps a RoomOpenHelper.Delegate for schema version 1. In that
 * delegate, createAllTables builds 28 tables and their indices. validateMigration compares each
 * table read from disk with the expected columns, foreign keys and indices, and onOpen turns on
 * foreign-key checking and starts change tracking before it runs registered callbacks. Fifteen
 * tables use their own primary key as a foreign key to Items.ItemId, so the Items row must be
 * inserted before its typed row. createInvalidationTracker names the same 28 tables, and itemDao
 * lazily builds one DAO that every caller shares.
 */
package edu.misania.tachl.mobileCMS.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppDatabase that supplies the open helper, the invalidation tracker and the DAO. Any
 * change to a table here must be made in three places together: createAllTables, the matching
 * block in validateMigration and the name list in createInvalidationTracker. If one of them is
 * left behind, opening throws or change notifications miss that table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until the first itemDao call. Because the field is volatile, a thread that
  // reads it outside the lock in itemDao sees a fully constructed instance.
  private volatile ItemDao _itemDao;

  // Returns the helper Room uses to reach the database file. The callback is a RoomOpenHelper
  // around an anonymous delegate, and RoomOpenHelper decides which delegate methods to call, based
  // on whether the file is new and on its stored version and identity hash. Nothing is opened
  // here: the helper opens the database when a readable or writable handle is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version stored with the file. Raising it makes Room
    // look for migrations from the stored version, and validateMigration then checks the result.
    // The string passed after the delegate is the identity hash, and it must equal the literal
    // that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Builds the whole schema on a database that has none yet: every CREATE TABLE, every CREATE
      // INDEX and the master-table insert. The order of tables does not matter for the foreign
      // keys, because SQLite looks up a REFERENCES target only when a row is written. That is why
      // Accordions can name Items before Items exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Accordions shares its key with Items: AccordionId is both the primary key and a foreign
        // key to Items.ItemId. Once foreign keys are on, inserting accordion 7 needs an Items row
        // with ItemId 7 first. IconType may be NULL, but IsBodyAttributable may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Accordions` (`AccordionId` INTEGER NOT NULL, `Body` TEXT, `IsBodyAttributable` INTEGER NOT NULL, `IconType` INTEGER, PRIMARY KEY(`AccordionId`), FOREIGN KEY(`AccordionId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Each section belongs to one accordion through AccordionId, which references Accordions
        // rather than Items, giving the chain section to accordion to item. SectionOrder is NOT
        // NULL, so every section row must carry an ordering value. The color, font id, font size
        // and REAL alpha columns for title and body are all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccordionSections` (`SectionId` INTEGER NOT NULL, `AccordionId` INTEGER NOT NULL, `Title` TEXT, `Body` TEXT, `SectionOrder` INTEGER NOT NULL, `LogicExpression` TEXT, `LogicComponents` TEXT, `TitleColor` TEXT, `TitleBackgroundColor` TEXT, `TitleFontId` INTEGER, `TitleFontSize` INTEGER, `BodyColor` TEXT, `BodyBackgroundColor` TEXT, `BodyFontId` INTEGER, `BodyFontSize` INTEGER, `TitleBackgroundAlpha` REAL, `BodyBackgroundAlpha` REAL, `IsBodyAttributable` INTEGER NOT NULL, PRIMARY KEY(`SectionId`), FOREIGN KEY(`AccordionId`) REFERENCES `Accordions`(`AccordionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unlike the tables, indices are created without IF NOT EXISTS, so each of these
        // statements fails if an index with that name already exists, and this method expects a
        // schema with none. The name follows index_<Table>_<Column>, and validateMigration expects
        // exactly this name, non-unique, on SectionId.
        _db.execSQL("CREATE  INDEX `index_AccordionSections_SectionId` ON `AccordionSections` (`SectionId`)");
        // CategoryId is nullable, and SQLite skips the foreign-key check for a NULL child value,
        // so an achievement can exist with no category. A non-NULL CategoryId must match an
        // AchievementCategories row. Deleted and Points are NOT NULL, while the created and
        // last-updated columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Achievements` (`AchievementId` INTEGER NOT NULL, `Name` TEXT, `Description` TEXT, `Points` INTEGER NOT NULL, `BadgeImage` TEXT, `CategoryId` INTEGER, `LogicExpression` TEXT, `LogicComponents` TEXT, `CreatedDateUTC` INTEGER, `CreatedById` TEXT, `LastUpdatedDateUTC` INTEGER, `LastUpdatedById` TEXT, `Deleted` INTEGER NOT NULL, PRIMARY KEY(`AchievementId`), FOREIGN KEY(`CategoryId`) REFERENCES `AchievementCategories`(`CategoryId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_Achievements_AchievementId` ON `Achievements` (`AchievementId`)");
        // AchievementCategories declares no foreign keys of its own and is only a parent,
        // referenced by Achievements.CategoryId. With ON DELETE NO ACTION, deleting a category
        // that achievements still point at fails instead of cascading or setting NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AchievementCategories` (`CategoryId` INTEGER NOT NULL, `Name` TEXT, PRIMARY KEY(`CategoryId`))");
        // The only column is the key shared with Items, so a row records nothing beyond the
        // presence of that item id in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AchievementItems` (`AchievementItemId` INTEGER NOT NULL, PRIMARY KEY(`AchievementItemId`), FOREIGN KEY(`AchievementItemId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Agreements also shares its key with Items. The accept and decline buttons each have
        // their own text, color, background color, font id, font size and background alpha, and
        // all of these are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Agreements` (`AgreementId` INTEGER NOT NULL, `Body` TEXT, `AcceptText` TEXT, `DeclineText` TEXT, `AcceptButtonColor` TEXT, `AcceptButtonBackgroundColor` TEXT, `AcceptButtonFontId` INTEGER, `AcceptButtonFontSize` INTEGER, `DeclineButtonColor` TEXT, `DeclineButtonBackgroundColor` TEXT, `DeclineButtonFontId` INTEGER, `DeclineButtonFontSize` INTEGER, `AcceptButtonBackgroundAlpha` REAL, `DeclineButtonBackgroundAlpha` REAL, PRIMARY KEY(`AgreementId`), FOREIGN KEY(`AgreementId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Content stores one nullable Body per item, keyed by the Items id it extends.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`ContentId` INTEGER NOT NULL, `Body` TEXT, PRIMARY KEY(`ContentId`), FOREIGN KEY(`ContentId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // CustomItems follows the same one-to-one pattern with Items and holds a nullable
        // Description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomItems` (`CustomItemId` INTEGER NOT NULL, `Description` TEXT, PRIMARY KEY(`CustomItemId`), FOREIGN KEY(`CustomItemId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // DeckId is NOT NULL and references DialogCardDecks, not Items, so every card must name an
        // existing deck. The front and back faces have parallel sets of 12 columns each: text,
        // image and body, plus nine style columns that include separate portrait and landscape
        // background images. Together with the two id columns that makes 26.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DialogCards` (`CardId` INTEGER NOT NULL, `DeckId` INTEGER NOT NULL, `FrontText` TEXT, `FrontImage` TEXT, `FrontBody` TEXT, `BackText` TEXT, `BackImage` TEXT, `BackBody` TEXT, `FrontColor` TEXT, `FrontImageAlpha` REAL, `FrontBackgroundColor` TEXT, `FrontBackgroundPortraitImage` TEXT, `FrontBackgroundLandscapeImage` TEXT, `FrontBackgroundAlpha` REAL, `FrontBackgroundImageAlpha` REAL, `FrontFontId` INTEGER, `FrontFontSize` INTEGER, `BackColor` TEXT, `BackImageAlpha` REAL, `BackBackgroundColor` TEXT, `BackBackgroundPortraitImage` TEXT, `BackBackgroundLandscapeImage` TEXT, `BackBackgroundAlpha` REAL, `BackBackgroundImageAlpha` REAL, `BackFontId` INTEGER, `BackFontSize` INTEGER, PRIMARY KEY(`CardId`), FOREIGN KEY(`DeckId`) REFERENCES `DialogCardDecks`(`DeckId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index on CardId, the primary key column; validateMigration looks for it by
        // this name.
        _db.execSQL("CREATE  INDEX `index_DialogCards_CardId` ON `DialogCards` (`CardId`)");
        // Decks extend Items through DeckId, so the full chain for a card runs from
        // DialogCards.DeckId to DialogCardDecks.DeckId to Items.ItemId. Insert the item first,
        // then the deck, then its cards.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DialogCardDecks` (`DeckId` INTEGER NOT NULL, `Description` TEXT, `TextColor` TEXT, `FontId` INTEGER, `FontSize` INTEGER, `BackgroundColor` TEXT, `BackgroundAlpha` REAL, PRIMARY KEY(`DeckId`), FOREIGN KEY(`DeckId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Forms extends Items with 25 columns: title, body and button text, plus nullable style
        // groups for the title, labels, fields, button and validation messages, each with its own
        // color, font id and font size.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Forms` (`FormId` INTEGER NOT NULL, `Title` TEXT, `Body` TEXT, `ButtonText` TEXT, `BackgroundColor` TEXT, `TitleColor` TEXT, `TitleFontId` INTEGER, `TitleFontSize` INTEGER, `LabelColor` TEXT, `LabelFontId` INTEGER, `LabelFontSize` INTEGER, `FieldColor` TEXT, `FieldFontId` INTEGER, `FieldFontSize` INTEGER, `ButtonColor` TEXT, `ButtonBackgroundColor` TEXT, `ButtonFontId` INTEGER, `ButtonFontSize` INTEGER, `ValidationColor` TEXT, `ValidationBackgroundColor` TEXT, `ValidationFontId` INTEGER, `ValidationFontSize` INTEGER, `BackgroundAlpha` REAL, `ButtonBackgroundAlpha` REAL, `ValidationBackgroundAlpha` REAL, PRIMARY KEY(`FormId`), FOREIGN KEY(`FormId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Each field belongs to a form through the NOT NULL FormId. FieldTypeId, FieldOrder and
        // the Required, Deleted and Persistent flags are also NOT NULL, so every insert must
        // supply them, while Label, ButtonText and FileType may be NULL. Because Deleted is a
        // column, a field can be flagged without removing its row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormFields` (`FieldId` INTEGER NOT NULL, `FormId` INTEGER NOT NULL, `FieldTypeId` INTEGER NOT NULL, `FieldOrder` INTEGER NOT NULL, `Label` TEXT, `ButtonText` TEXT, `FileType` INTEGER, `Required` INTEGER NOT NULL, `Deleted` INTEGER NOT NULL, `Persistent` INTEGER NOT NULL, PRIMARY KEY(`FieldId`), FOREIGN KEY(`FormId`) REFERENCES `Forms`(`FormId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_FormFields_FieldId` ON `FormFields` (`FieldId`)");
        // Options hang off a field through FieldId, making a chain from option to field to form,
        // and forms in turn point at Items. OptionValue, OptionOrder and Deleted are NOT NULL
        // integers; only OptionText may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormFieldOptions` (`OptionId` INTEGER NOT NULL, `FieldId` INTEGER NOT NULL, `OptionText` TEXT, `OptionValue` INTEGER NOT NULL, `OptionOrder` INTEGER NOT NULL, `Deleted` INTEGER NOT NULL, PRIMARY KEY(`OptionId`), FOREIGN KEY(`FieldId`) REFERENCES `FormFields`(`FieldId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_FormFieldOptions_OptionId` ON `FormFieldOptions` (`OptionId`)");
        // Items is the root table and declares no foreign keys. Fifteen tables use their primary
        // key as a foreign key to ItemId, and ItemLogic, ItemNavigation and ToolbarItems reference
        // it through other columns. Only ItemId, ItemTypeId and Deleted are NOT NULL; TemplateId
        // and the header, back-button, body and audit columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Items` (`ItemId` INTEGER NOT NULL, `ItemTypeId` INTEGER NOT NULL, `Name` TEXT, `TemplateId` INTEGER, `HeaderTitle` TEXT, `HeaderImage` TEXT, `HeaderFontId` INTEGER, `HeaderFontSize` INTEGER, `HeaderColor` TEXT, `HeaderBackgroundColor` TEXT, `HeaderBackgroundImage` TEXT, `HeaderBackgroundAlpha` REAL, `HeaderBackgroundImageAlpha` REAL, `HeaderEffect` INTEGER, `BackButtonType` INTEGER, `BackButtonColor` TEXT, `BackButtonBackgroundColor` TEXT, `BackButtonBackgroundAlpha` REAL, `BodyFontId` INTEGER, `BodyFontSize` INTEGER, `BodyColor` TEXT, `BodyBackgroundColor` TEXT, `BodyBackgroundPortraitImage` TEXT, `BodyBackgroundLandscapeImage` TEXT, `BodyBackgroundAlpha` REAL, `BodyBackgroundImageAlpha` REAL, `CreatedDateUTC` INTEGER, `CreatedById` TEXT, `LastUpdatedDateUTC` INTEGER, `LastUpdatedById` TEXT, `Deleted` INTEGER NOT NULL, PRIMARY KEY(`ItemId`))");
        // ItemLogic has three foreign keys. ItemId and TargetItemId both point at Items.ItemId,
        // and SelectedMenuItemId points at MenuItems.ItemId, which is the menu-entry key, not an
        // Items row. ItemId, EventId and ActionId are NOT NULL. The target and menu-entry columns
        // may be NULL, and a NULL skips their foreign-key check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemLogic` (`LogicId` INTEGER NOT NULL, `ItemId` INTEGER NOT NULL, `EventId` INTEGER NOT NULL, `ActionId` INTEGER NOT NULL, `Expression` TEXT, `Components` TEXT, `TargetItemId` INTEGER, `SelectedMenuItemId` INTEGER, PRIMARY KEY(`LogicId`), FOREIGN KEY(`ItemId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`TargetItemId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`SelectedMenuItemId`) REFERENCES `MenuItems`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index on the LogicId key, checked by name in validateMigration.
        _db.execSQL("CREATE  INDEX `index_ItemLogic_LogicId` ON `ItemLogic` (`LogicId`)");
        // Here ItemId is nullable, while TemplateId, TargetItemId and Priority are NOT NULL. A
        // navigation row therefore always names a target item but may leave the source item out,
        // and a NULL ItemId passes the foreign-key check. Like ItemLogic, it can also point at a
        // MenuItems row through SelectedMenuItemId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemNavigation` (`NavigationId` INTEGER NOT NULL, `ItemId` INTEGER, `TemplateId` INTEGER NOT NULL, `TargetItemId` INTEGER NOT NULL, `Priority` INTEGER NOT NULL, `LogicExpression` TEXT, `LogicComponents` TEXT, `NavigationTypeId` INTEGER, `TransitionTypeId` INTEGER, `ButtonText` TEXT, `ButtonImage` TEXT, `ButtonFontId` INTEGER, `ButtonFontSize` INTEGER, `ButtonColor` TEXT, `ButtonBackgroundColor` TEXT, `SelectedMenuItemId` INTEGER, PRIMARY KEY(`NavigationId`), FOREIGN KEY(`ItemId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`TargetItemId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`SelectedMenuItemId`) REFERENCES `MenuItems`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index on the NavigationId key, expected by name during validation.
        _db.execSQL("CREATE  INDEX `index_ItemNavigation_NavigationId` ON `ItemNavigation` (`NavigationId`)");
        // Levels has no foreign keys and no other table here references it. LevelNumber and Points
        // are NOT NULL, and Name may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Levels` (`LevelId` INTEGER NOT NULL, `LevelNumber` INTEGER NOT NULL, `Name` TEXT, `Points` INTEGER NOT NULL, PRIMARY KEY(`LevelId`))");
        // MemoryGames has only its key, which is a foreign key to Items.ItemId, as in
        // AchievementItems and Pagers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemoryGames` (`GameId` INTEGER NOT NULL, PRIMARY KEY(`GameId`), FOREIGN KEY(`GameId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Menus extends Items with 23 columns and pairs normal and selected variants of title,
        // icon, detail and background styling. Besides the key, only IsBodyAttributable and
        // TintIcon are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Menus` (`MenuId` INTEGER NOT NULL, `MenuImage` TEXT, `TitleColor` TEXT, `SelectedTitleColor` TEXT, `TitleFontId` INTEGER, `TitleFontSize` INTEGER, `DetailColor` TEXT, `DetailFontId` INTEGER, `DetailFontSize` INTEGER, `IconColor` TEXT, `SelectedIconColor` TEXT, `BackgroundColor` TEXT, `SelectedBackgroundColor` TEXT, `BackgroundImage` TEXT, `SelectedBackgroundImage` TEXT, `SeparatorType` INTEGER, `SeparatorColor` TEXT, `SelectedDetailColor` TEXT, `Body` TEXT, `BackgroundAlpha` REAL, `SelectedBackgroundAlpha` REAL, `IsBodyAttributable` INTEGER NOT NULL, `TintIcon` INTEGER NOT NULL, PRIMARY KEY(`MenuId`), FOREIGN KEY(`MenuId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // MenuItems rows are keyed by their own ItemId column, which has no foreign key to Items;
        // other tables reference it as SelectedMenuItemId. MenuId is NOT NULL and ties each entry
        // to a Menus row, and ActionId and ItemOrder are also NOT NULL. In this table TargetItemId
        // and SelectedMenuItemId carry no foreign key, so SQLite does not check them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenuItems` (`ItemId` INTEGER NOT NULL, `MenuId` INTEGER NOT NULL, `ItemText` TEXT, `ItemImage` TEXT, `DetailText` TEXT, `ActionId` INTEGER NOT NULL, `TargetItemId` INTEGER, `SelectedMenuItemId` INTEGER, `ItemOrder` INTEGER NOT NULL, `ShapeType` INTEGER, `Coordinates` TEXT, `LogicExpression` TEXT, `LogicComponents` TEXT, `BackgroundColor` TEXT, `BackgroundAlpha` REAL, `NavigationTypeId` INTEGER, `TransitionTypeId` INTEGER, PRIMARY KEY(`ItemId`), FOREIGN KEY(`MenuId`) REFERENCES `Menus`(`MenuId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The only index on a column that is not a key. It is on MenuId, so SQLite can find all
        // entries of one menu without scanning the whole table.
        _db.execSQL("CREATE  INDEX `index_MenuItems_MenuId` ON `MenuItems` (`MenuId`)");
        // Messages extends Items with a nullable Name and MessageText.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`MessageId` INTEGER NOT NULL, `Name` TEXT, `MessageText` TEXT, PRIMARY KEY(`MessageId`), FOREIGN KEY(`MessageId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Pagers has only its key, shared with Items, and is the parent of PagerItems.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pagers` (`PagerId` INTEGER NOT NULL, PRIMARY KEY(`PagerId`), FOREIGN KEY(`PagerId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // PagerItems.ItemId is the row's own key and references nothing. PagerId is NOT NULL and
        // must match a Pagers row, and ItemOrder is NOT NULL; Body and BackgroundImage may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PagerItems` (`ItemId` INTEGER NOT NULL, `PagerId` INTEGER NOT NULL, `Body` TEXT, `ItemOrder` INTEGER NOT NULL, `BackgroundImage` TEXT, PRIMARY KEY(`ItemId`), FOREIGN KEY(`PagerId`) REFERENCES `Pagers`(`PagerId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Quizzes extends Items with 40 columns. It has styling for the list, selected answer,
        // button, progress bar and tooltip, correct and incorrect feedback text with their own
        // styling, and a separator color. AllowRestart is the only NOT NULL column besides QuizId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Quizzes` (`QuizId` INTEGER NOT NULL, `ListColor` TEXT, `ListBackgroundColor` TEXT, `ListFontId` INTEGER, `ListFontSize` INTEGER, `SelectedColor` TEXT, `SelectedBackgroundColor` TEXT, `SelectedFontId` INTEGER, `SelectedFontSize` INTEGER, `SelectedIconType` INTEGER, `SelectedIconColor` TEXT, `ButtonColor` TEXT, `ButtonBackgroundColor` TEXT, `ButtonFontId` INTEGER, `ButtonFontSize` INTEGER, `ProgressBarColor` TEXT, `ProgressBarBackgroundColor` TEXT, `TooltipColor` TEXT, `TooltipBackgroundColor` TEXT, `TooltipFontId` INTEGER, `TooltipFontSize` INTEGER, `AllowRestart` INTEGER NOT NULL, `ListBackgroundAlpha` REAL, `SelectedBackgroundAlpha` REAL, `ButtonBackgroundAlpha` REAL, `ProgressBarBackgroundAlpha` REAL, `TooltipBackgroundAlpha` REAL, `CorrectFeedback` TEXT, `IncorrectFeedback` TEXT, `CorrectFeedbackColor` TEXT, `CorrectFeedbackBackgroundColor` TEXT, `CorrectFeedbackBackgroundAlpha` REAL, `CorrectFeedbackFontId` INTEGER, `CorrectFeedbackFontSize` INTEGER, `IncorrectFeedbackColor` TEXT, `IncorrectFeedbackBackgroundColor` TEXT, `IncorrectFeedbackBackgroundAlpha` REAL, `IncorrectFeedbackFontId` INTEGER, `IncorrectFeedbackFontSize` INTEGER, `SeparatorColor` TEXT, PRIMARY KEY(`QuizId`), FOREIGN KEY(`QuizId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Resources extends Items with a nullable Url.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Resources` (`ResourceId` INTEGER NOT NULL, `Url` TEXT, PRIMARY KEY(`ResourceId`), FOREIGN KEY(`ResourceId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Surveys follows most of the Quizzes layout in 34 columns. It has a single feedback style
        // group instead of separate correct and incorrect ones, and it adds AutoSubmit.
        // AllowRestart and AutoSubmit are the NOT NULL flags besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Surveys` (`SurveyId` INTEGER NOT NULL, `ListColor` TEXT, `ListBackgroundColor` TEXT, `ListFontId` INTEGER, `ListFontSize` INTEGER, `SelectedColor` TEXT, `SelectedBackgroundColor` TEXT, `SelectedFontId` INTEGER, `SelectedFontSize` INTEGER, `SelectedIconType` INTEGER, `SelectedIconColor` TEXT, `ButtonColor` TEXT, `ButtonBackgroundColor` TEXT, `ButtonFontId` INTEGER, `ButtonFontSize` INTEGER, `ProgressBarColor` TEXT, `ProgressBarBackgroundColor` TEXT, `TooltipColor` TEXT, `TooltipBackgroundColor` TEXT, `TooltipFontId` INTEGER, `TooltipFontSize` INTEGER, `AllowRestart` INTEGER NOT NULL, `AutoSubmit` INTEGER NOT NULL, `ListBackgroundAlpha` REAL, `SelectedBackgroundAlpha` REAL, `ButtonBackgroundAlpha` REAL, `ProgressBarBackgroundAlpha` REAL, `TooltipBackgroundAlpha` REAL, `FeedbackColor` TEXT, `FeedbackBackgroundColor` TEXT, `FeedbackBackgroundAlpha` REAL, `FeedbackFontId` INTEGER, `FeedbackFontSize` INTEGER, `SeparatorColor` TEXT, PRIMARY KEY(`SurveyId`), FOREIGN KEY(`SurveyId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // ToolbarItems is not tied to an owning item, because its key references nothing. Its
        // nullable TargetItemId and SelectedMenuItemId point at Items and MenuItems. ActionId is
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ToolbarItems` (`ToolbarItemId` INTEGER NOT NULL, `Name` TEXT, `ActionId` INTEGER NOT NULL, `ItemText` TEXT, `Icon` TEXT, `TargetItemId` INTEGER, `SelectedMenuItemId` INTEGER, `NavigationTypeId` INTEGER, `TransitionTypeId` INTEGER, PRIMARY KEY(`ToolbarItemId`), FOREIGN KEY(`TargetItemId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`SelectedMenuItemId`) REFERENCES `MenuItems`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index on the ToolbarItemId key.
        _db.execSQL("CREATE  INDEX `index_ToolbarItems_ToolbarItemId` ON `ToolbarItems` (`ToolbarItemId`)");
        // Videos extends Items with nullable VideoText and VideoPath.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`VideoId` INTEGER NOT NULL, `VideoText` TEXT, `VideoPath` TEXT, PRIMARY KEY(`VideoId`), FOREIGN KEY(`VideoId`) REFERENCES `Items`(`ItemId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Room's bookkeeping table. It is created with IF NOT EXISTS like the others, but it does
        // not appear in dropAllTables or in the invalidation tracker's list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash as a single row with a fixed id. INSERT OR REPLACE overwrites
        // that row if it already exists, so running this again still leaves one row. The literal
        // must stay identical to the hash given to RoomOpenHelper, which compares the two when an
        // existing file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f47e65bf18393d78d11804406c477385\")");
      }

      // Drops the 28 entity tables. Each statement uses IF EXISTS, so a table that is absent is
      // skipped instead of raising an error. room_master_table is left in place, and SQLite
      // removes a table's indices along with the table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Accordions`");
        _db.execSQL("DROP TABLE IF EXISTS `AccordionSections`");
        _db.execSQL("DROP TABLE IF EXISTS `Achievements`");
        _db.execSQL("DROP TABLE IF EXISTS `AchievementCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `AchievementItems`");
        _db.execSQL("DROP TABLE IF EXISTS `Agreements`");
        _db.execSQL("DROP TABLE IF EXISTS `Content`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomItems`");
        _db.execSQL("DROP TABLE IF EXISTS `DialogCards`");
        _db.execSQL("DROP TABLE IF EXISTS `DialogCardDecks`");
        _db.execSQL("DROP TABLE IF EXISTS `Forms`");
        _db.execSQL("DROP TABLE IF EXISTS `FormFields`");
        _db.execSQL("DROP TABLE IF EXISTS `FormFieldOptions`");
        _db.execSQL("DROP TABLE IF EXISTS `Items`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemLogic`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemNavigation`");
        _db.execSQL("DROP TABLE IF EXISTS `Levels`");
        _db.execSQL("DROP TABLE IF EXISTS `MemoryGames`");
        _db.execSQL("DROP TABLE IF EXISTS `Menus`");
        _db.execSQL("DROP TABLE IF EXISTS `MenuItems`");
        _db.execSQL("DROP TABLE IF EXISTS `Messages`");
        _db.execSQL("DROP TABLE IF EXISTS `Pagers`");
        _db.execSQL("DROP TABLE IF EXISTS `PagerItems`");
        _db.execSQL("DROP TABLE IF EXISTS `Quizzes`");
        _db.execSQL("DROP TABLE IF EXISTS `Resources`");
        _db.execSQL("DROP TABLE IF EXISTS `Surveys`");
        _db.execSQL("DROP TABLE IF EXISTS `ToolbarItems`");
        _db.execSQL("DROP TABLE IF EXISTS `Videos`");
      }

      // Forwards database creation to each registered callback's onCreate, in list order. It runs
      // after the tables exist, so callbacks can insert seed rows. The null check skips the loop
      // when there is no callback list.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once into _size, and the loop indexes the list directly, so no
          // iterator is created.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, for a new or an existing file, after any create or migration work has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle in the inherited mDatabase field before anything else, so code reached
        // from the calls below already sees the open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, on a database where foreign keys and change tracking are
        // already active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations on an existing file. It builds the expected shape of each table,
      // reads the actual shape with TableInfo.read and throws IllegalStateException at the first
      // table that differs. Tables are checked in the same order as createAllTables, so the
      // message names the earliest mismatch, and the tables after it are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Maps each column name to its expected column. The capacity 4 is this table's column
        // count, and every map below is sized the same way, for example 40 for Quizzes and 31 for
        // Items. Only the contents take part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsAccordions = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, NOT NULL flag and position in the primary key.
        // A position of 1 marks the first and here only key column, and 0 means the column is not
        // part of the key. So AccordionId reads as INTEGER, NOT NULL, key column 1.
        _columnsAccordions.put("AccordionId", new TableInfo.Column("AccordionId", "INTEGER", true, 1));
        _columnsAccordions.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        _columnsAccordions.put("IsBodyAttributable", new TableInfo.Column("IsBodyAttributable", "INTEGER", true, 0));
        _columnsAccordions.put("IconType", new TableInfo.Column("IconType", "INTEGER", false, 0));
        // Expected foreign keys are held in a set, so their order does not affect the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccordions = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. This entry says Accordions.AccordionId
        // references Items.ItemId with NO ACTION both ways, matching the CREATE TABLE clause.
        _foreignKeysAccordions.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("AccordionId"), Arrays.asList("ItemId")));
        // Accordions declares no index, so the expected index set is empty.
        final HashSet<TableInfo.Index> _indicesAccordions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccordions = new TableInfo("Accordions", _columnsAccordions, _foreignKeysAccordions, _indicesAccordions);
        // Reads the live layout of the named table from SQLite's table metadata: columns, foreign
        // keys and indices.
        final TableInfo _existingAccordions = TableInfo.read(_db, "Accordions");
        // TableInfo equality compares the table name, columns, foreign keys and indices. A renamed
        // column, a changed NOT NULL flag or a missing foreign key all end up here, and the
        // exception text prints both layouts so the difference can be found.
        if (! _infoAccordions.equals(_existingAccordions)) {
          throw new IllegalStateException("Migration didn't properly handle Accordions(edu.misania.tachl.mobileCMS.database.entities.AccordionEntity).\n"
                  + " Expected:\n" + _infoAccordions + "\n"
                  + " Found:\n" + _existingAccordions);
        }
        // AccordionSections is the first table with an expected index, so its index set holds one
        // entry. Otherwise the block follows the Accordions pattern with 18 columns.
        final HashMap<String, TableInfo.Column> _columnsAccordionSections = new HashMap<String, TableInfo.Column>(18);
        _columnsAccordionSections.put("SectionId", new TableInfo.Column("SectionId", "INTEGER", true, 1));
        _columnsAccordionSections.put("AccordionId", new TableInfo.Column("AccordionId", "INTEGER", true, 0));
        _columnsAccordionSections.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsAccordionSections.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        _columnsAccordionSections.put("SectionOrder", new TableInfo.Column("SectionOrder", "INTEGER", true, 0));
        _columnsAccordionSections.put("LogicExpression", new TableInfo.Column("LogicExpression", "TEXT", false, 0));
        _columnsAccordionSections.put("LogicComponents", new TableInfo.Column("LogicComponents", "TEXT", false, 0));
        _columnsAccordionSections.put("TitleColor", new TableInfo.Column("TitleColor", "TEXT", false, 0));
        _columnsAccordionSections.put("TitleBackgroundColor", new TableInfo.Column("TitleBackgroundColor", "TEXT", false, 0));
        _columnsAccordionSections.put("TitleFontId", new TableInfo.Column("TitleFontId", "INTEGER", false, 0));
        _columnsAccordionSections.put("TitleFontSize", new TableInfo.Column("TitleFontSize", "INTEGER", false, 0));
        _columnsAccordionSections.put("BodyColor", new TableInfo.Column("BodyColor", "TEXT", false, 0));
        _columnsAccordionSections.put("BodyBackgroundColor", new TableInfo.Column("BodyBackgroundColor", "TEXT", false, 0));
        _columnsAccordionSections.put("BodyFontId", new TableInfo.Column("BodyFontId", "INTEGER", false, 0));
        _columnsAccordionSections.put("BodyFontSize", new TableInfo.Column("BodyFontSize", "INTEGER", false, 0));
        _columnsAccordionSections.put("TitleBackgroundAlpha", new TableInfo.Column("TitleBackgroundAlpha", "REAL", false, 0));
        _columnsAccordionSections.put("BodyBackgroundAlpha", new TableInfo.Column("BodyBackgroundAlpha", "REAL", false, 0));
        _columnsAccordionSections.put("IsBodyAttributable", new TableInfo.Column("IsBodyAttributable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccordionSections = new HashSet<TableInfo.ForeignKey>(1);
        // The parent is Accordions.AccordionId, not Items, matching the chain created by
        // createAllTables.
        _foreignKeysAccordionSections.add(new TableInfo.ForeignKey("Accordions", "NO ACTION", "NO ACTION", Arrays.asList("AccordionId"), Arrays.asList("AccordionId")));
        final HashSet<TableInfo.Index> _indicesAccordionSections = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and columns. false means non-unique, and the name
        // must match the CREATE INDEX statement character for character.
        _indicesAccordionSections.add(new TableInfo.Index("index_AccordionSections_SectionId", false, Arrays.asList("SectionId")));
        final TableInfo _infoAccordionSections = new TableInfo("AccordionSections", _columnsAccordionSections, _foreignKeysAccordionSections, _indicesAccordionSections);
        final TableInfo _existingAccordionSections = TableInfo.read(_db, "AccordionSections");
        if (! _infoAccordionSections.equals(_existingAccordionSections)) {
          throw new IllegalStateException("Migration didn't properly handle AccordionSections(edu.misania.tachl.mobileCMS.database.entities.AccordionSectionEntity).\n"
                  + " Expected:\n" + _infoAccordionSections + "\n"
                  + " Found:\n" + _existingAccordionSections);
        }
        // Achievements expects 13 columns, one foreign key on CategoryId and one index on its key.
        final HashMap<String, TableInfo.Column> _columnsAchievements = new HashMap<String, TableInfo.Column>(13);
        _columnsAchievements.put("AchievementId", new TableInfo.Column("AchievementId", "INTEGER", true, 1));
        _columnsAchievements.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsAchievements.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsAchievements.put("Points", new TableInfo.Column("Points", "INTEGER", true, 0));
        _columnsAchievements.put("BadgeImage", new TableInfo.Column("BadgeImage", "TEXT", false, 0));
        // The false here marks CategoryId as nullable, yet a foreign key on it is still expected
        // below. Validation checks how the column is declared, not whether rows hold NULL.
        _columnsAchievements.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", false, 0));
        _columnsAchievements.put("LogicExpression", new TableInfo.Column("LogicExpression", "TEXT", false, 0));
        _columnsAchievements.put("LogicComponents", new TableInfo.Column("LogicComponents", "TEXT", false, 0));
        _columnsAchievements.put("CreatedDateUTC", new TableInfo.Column("CreatedDateUTC", "INTEGER", false, 0));
        _columnsAchievements.put("CreatedById", new TableInfo.Column("CreatedById", "TEXT", false, 0));
        _columnsAchievements.put("LastUpdatedDateUTC", new TableInfo.Column("LastUpdatedDateUTC", "INTEGER", false, 0));
        _columnsAchievements.put("LastUpdatedById", new TableInfo.Column("LastUpdatedById", "TEXT", false, 0));
        _columnsAchievements.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievements = new HashSet<TableInfo.ForeignKey>(1);
        // The parent is AchievementCategories.CategoryId, the only table here that Achievements
        // depends on.
        _foreignKeysAchievements.add(new TableInfo.ForeignKey("AchievementCategories", "NO ACTION", "NO ACTION", Arrays.asList("CategoryId"), Arrays.asList("CategoryId")));
        final HashSet<TableInfo.Index> _indicesAchievements = new HashSet<TableInfo.Index>(1);
        _indicesAchievements.add(new TableInfo.Index("index_Achievements_AchievementId", false, Arrays.asList("AchievementId")));
        final TableInfo _infoAchievements = new TableInfo("Achievements", _columnsAchievements, _foreignKeysAchievements, _indicesAchievements);
        final TableInfo _existingAchievements = TableInfo.read(_db, "Achievements");
        if (! _infoAchievements.equals(_existingAchievements)) {
          throw new IllegalStateException("Migration didn't properly handle Achievements(edu.misania.tachl.mobileCMS.database.entities.AchievementEntity).\n"
                  + " Expected:\n" + _infoAchievements + "\n"
                  + " Found:\n" + _existingAchievements);
        }
        // AchievementCategories expects two columns and no foreign keys or indices. The two sets
        // are empty but are still compared, so a foreign key added on disk would fail this check.
        final HashMap<String, TableInfo.Column> _columnsAchievementCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsAchievementCategories.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 1));
        _columnsAchievementCategories.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievementCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievementCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievementCategories = new TableInfo("AchievementCategories", _columnsAchievementCategories, _foreignKeysAchievementCategories, _indicesAchievementCategories);
        final TableInfo _existingAchievementCategories = TableInfo.read(_db, "AchievementCategories");
        if (! _infoAchievementCategories.equals(_existingAchievementCategories)) {
          throw new IllegalStateException("Migration didn't properly handle AchievementCategories(edu.misania.tachl.mobileCMS.database.entities.AchievementCategoryEntity).\n"
                  + " Expected:\n" + _infoAchievementCategories + "\n"
                  + " Found:\n" + _existingAchievementCategories);
        }
        // Single-column table, where the one column is both the key and the foreign key to Items.
        final HashMap<String, TableInfo.Column> _columnsAchievementItems = new HashMap<String, TableInfo.Column>(1);
        _columnsAchievementItems.put("AchievementItemId", new TableInfo.Column("AchievementItemId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievementItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAchievementItems.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("AchievementItemId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesAchievementItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievementItems = new TableInfo("AchievementItems", _columnsAchievementItems, _foreignKeysAchievementItems, _indicesAchievementItems);
        final TableInfo _existingAchievementItems = TableInfo.read(_db, "AchievementItems");
        if (! _infoAchievementItems.equals(_existingAchievementItems)) {
          throw new IllegalStateException("Migration didn't properly handle AchievementItems(edu.misania.tachl.mobileCMS.database.entities.AchievementItemEntity).\n"
                  + " Expected:\n" + _infoAchievementItems + "\n"
                  + " Found:\n" + _existingAchievementItems);
        }
        // Agreements expects 14 columns and one foreign key from its key to Items.
        final HashMap<String, TableInfo.Column> _columnsAgreements = new HashMap<String, TableInfo.Column>(14);
        _columnsAgreements.put("AgreementId", new TableInfo.Column("AgreementId", "INTEGER", true, 1));
        _columnsAgreements.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        _columnsAgreements.put("AcceptText", new TableInfo.Column("AcceptText", "TEXT", false, 0));
        _columnsAgreements.put("DeclineText", new TableInfo.Column("DeclineText", "TEXT", false, 0));
        _columnsAgreements.put("AcceptButtonColor", new TableInfo.Column("AcceptButtonColor", "TEXT", false, 0));
        _columnsAgreements.put("AcceptButtonBackgroundColor", new TableInfo.Column("AcceptButtonBackgroundColor", "TEXT", false, 0));
        _columnsAgreements.put("AcceptButtonFontId", new TableInfo.Column("AcceptButtonFontId", "INTEGER", false, 0));
        _columnsAgreements.put("AcceptButtonFontSize", new TableInfo.Column("AcceptButtonFontSize", "INTEGER", false, 0));
        _columnsAgreements.put("DeclineButtonColor", new TableInfo.Column("DeclineButtonColor", "TEXT", false, 0));
        _columnsAgreements.put("DeclineButtonBackgroundColor", new TableInfo.Column("DeclineButtonBackgroundColor", "TEXT", false, 0));
        _columnsAgreements.put("DeclineButtonFontId", new TableInfo.Column("DeclineButtonFontId", "INTEGER", false, 0));
        _columnsAgreements.put("DeclineButtonFontSize", new TableInfo.Column("DeclineButtonFontSize", "INTEGER", false, 0));
        _columnsAgreements.put("AcceptButtonBackgroundAlpha", new TableInfo.Column("AcceptButtonBackgroundAlpha", "REAL", false, 0));
        _columnsAgreements.put("DeclineButtonBackgroundAlpha", new TableInfo.Column("DeclineButtonBackgroundAlpha", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgreements = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAgreements.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("AgreementId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesAgreements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgreements = new TableInfo("Agreements", _columnsAgreements, _foreignKeysAgreements, _indicesAgreements);
        final TableInfo _existingAgreements = TableInfo.read(_db, "Agreements");
        if (! _infoAgreements.equals(_existingAgreements)) {
          throw new IllegalStateException("Migration didn't properly handle Agreements(edu.misania.tachl.mobileCMS.database.entities.AgreementEntity).\n"
                  + " Expected:\n" + _infoAgreements + "\n"
                  + " Found:\n" + _existingAgreements);
        }
        // Content expects two columns and a key that references Items.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(2);
        _columnsContent.put("ContentId", new TableInfo.Column("ContentId", "INTEGER", true, 1));
        _columnsContent.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContent.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("ContentId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "Content");
        if (! _infoContent.equals(_existingContent)) {
          throw new IllegalStateException("Migration didn't properly handle Content(edu.misania.tachl.mobileCMS.database.entities.ContentEntity).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // CustomItems expects two columns and a key that references Items.
        final HashMap<String, TableInfo.Column> _columnsCustomItems = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomItems.put("CustomItemId", new TableInfo.Column("CustomItemId", "INTEGER", true, 1));
        _columnsCustomItems.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCustomItems.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("CustomItemId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesCustomItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomItems = new TableInfo("CustomItems", _columnsCustomItems, _foreignKeysCustomItems, _indicesCustomItems);
        final TableInfo _existingCustomItems = TableInfo.read(_db, "CustomItems");
        if (! _infoCustomItems.equals(_existingCustomItems)) {
          throw new IllegalStateException("Migration didn't properly handle CustomItems(edu.misania.tachl.mobileCMS.database.entities.CustomItemEntity).\n"
                  + " Expected:\n" + _infoCustomItems + "\n"
                  + " Found:\n" + _existingCustomItems);
        }
        // DialogCards expects 26 columns. DeckId is NOT NULL and is the child column of the only
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsDialogCards = new HashMap<String, TableInfo.Column>(26);
        _columnsDialogCards.put("CardId", new TableInfo.Column("CardId", "INTEGER", true, 1));
        _columnsDialogCards.put("DeckId", new TableInfo.Column("DeckId", "INTEGER", true, 0));
        _columnsDialogCards.put("FrontText", new TableInfo.Column("FrontText", "TEXT", false, 0));
        _columnsDialogCards.put("FrontImage", new TableInfo.Column("FrontImage", "TEXT", false, 0));
        _columnsDialogCards.put("FrontBody", new TableInfo.Column("FrontBody", "TEXT", false, 0));
        _columnsDialogCards.put("BackText", new TableInfo.Column("BackText", "TEXT", false, 0));
        _columnsDialogCards.put("BackImage", new TableInfo.Column("BackImage", "TEXT", false, 0));
        _columnsDialogCards.put("BackBody", new TableInfo.Column("BackBody", "TEXT", false, 0));
        _columnsDialogCards.put("FrontColor", new TableInfo.Column("FrontColor", "TEXT", false, 0));
        _columnsDialogCards.put("FrontImageAlpha", new TableInfo.Column("FrontImageAlpha", "REAL", false, 0));
        _columnsDialogCards.put("FrontBackgroundColor", new TableInfo.Column("FrontBackgroundColor", "TEXT", false, 0));
        _columnsDialogCards.put("FrontBackgroundPortraitImage", new TableInfo.Column("FrontBackgroundPortraitImage", "TEXT", false, 0));
        _columnsDialogCards.put("FrontBackgroundLandscapeImage", new TableInfo.Column("FrontBackgroundLandscapeImage", "TEXT", false, 0));
        _columnsDialogCards.put("FrontBackgroundAlpha", new TableInfo.Column("FrontBackgroundAlpha", "REAL", false, 0));
        _columnsDialogCards.put("FrontBackgroundImageAlpha", new TableInfo.Column("FrontBackgroundImageAlpha", "REAL", false, 0));
        _columnsDialogCards.put("FrontFontId", new TableInfo.Column("FrontFontId", "INTEGER", false, 0));
        _columnsDialogCards.put("FrontFontSize", new TableInfo.Column("FrontFontSize", "INTEGER", false, 0));
        _columnsDialogCards.put("BackColor", new TableInfo.Column("BackColor", "TEXT", false, 0));
        _columnsDialogCards.put("BackImageAlpha", new TableInfo.Column("BackImageAlpha", "REAL", false, 0));
        _columnsDialogCards.put("BackBackgroundColor", new TableInfo.Column("BackBackgroundColor", "TEXT", false, 0));
        _columnsDialogCards.put("BackBackgroundPortraitImage", new TableInfo.Column("BackBackgroundPortraitImage", "TEXT", false, 0));
        _columnsDialogCards.put("BackBackgroundLandscapeImage", new TableInfo.Column("BackBackgroundLandscapeImage", "TEXT", false, 0));
        _columnsDialogCards.put("BackBackgroundAlpha", new TableInfo.Column("BackBackgroundAlpha", "REAL", false, 0));
        _columnsDialogCards.put("BackBackgroundImageAlpha", new TableInfo.Column("BackBackgroundImageAlpha", "REAL", false, 0));
        _columnsDialogCards.put("BackFontId", new TableInfo.Column("BackFontId", "INTEGER", false, 0));
        _columnsDialogCards.put("BackFontSize", new TableInfo.Column("BackFontSize", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogCards = new HashSet<TableInfo.ForeignKey>(1);
        // The parent is DialogCardDecks.DeckId, so a migration that pointed cards at Items instead
        // would fail here.
        _foreignKeysDialogCards.add(new TableInfo.ForeignKey("DialogCardDecks", "NO ACTION", "NO ACTION", Arrays.asList("DeckId"), Arrays.asList("DeckId")));
        final HashSet<TableInfo.Index> _indicesDialogCards = new HashSet<TableInfo.Index>(1);
        _indicesDialogCards.add(new TableInfo.Index("index_DialogCards_CardId", false, Arrays.asList("CardId")));
        final TableInfo _infoDialogCards = new TableInfo("DialogCards", _columnsDialogCards, _foreignKeysDialogCards, _indicesDialogCards);
        final TableInfo _existingDialogCards = TableInfo.read(_db, "DialogCards");
        if (! _infoDialogCards.equals(_existingDialogCards)) {
          throw new IllegalStateException("Migration didn't properly handle DialogCards(edu.misania.tachl.mobileCMS.database.entities.DialogCardEntity).\n"
                  + " Expected:\n" + _infoDialogCards + "\n"
                  + " Found:\n" + _existingDialogCards);
        }
        // DialogCardDecks expects seven columns, keyed by DeckId, which references Items.
        final HashMap<String, TableInfo.Column> _columnsDialogCardDecks = new HashMap<String, TableInfo.Column>(7);
        _columnsDialogCardDecks.put("DeckId", new TableInfo.Column("DeckId", "INTEGER", true, 1));
        _columnsDialogCardDecks.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsDialogCardDecks.put("TextColor", new TableInfo.Column("TextColor", "TEXT", false, 0));
        _columnsDialogCardDecks.put("FontId", new TableInfo.Column("FontId", "INTEGER", false, 0));
        _columnsDialogCardDecks.put("FontSize", new TableInfo.Column("FontSize", "INTEGER", false, 0));
        _columnsDialogCardDecks.put("BackgroundColor", new TableInfo.Column("BackgroundColor", "TEXT", false, 0));
        _columnsDialogCardDecks.put("BackgroundAlpha", new TableInfo.Column("BackgroundAlpha", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogCardDecks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDialogCardDecks.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("DeckId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesDialogCardDecks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogCardDecks = new TableInfo("DialogCardDecks", _columnsDialogCardDecks, _foreignKeysDialogCardDecks, _indicesDialogCardDecks);
        final TableInfo _existingDialogCardDecks = TableInfo.read(_db, "DialogCardDecks");
        if (! _infoDialogCardDecks.equals(_existingDialogCardDecks)) {
          throw new IllegalStateException("Migration didn't properly handle DialogCardDecks(edu.misania.tachl.mobileCMS.database.entities.DialogCardDeckEntity).\n"
                  + " Expected:\n" + _infoDialogCardDecks + "\n"
                  + " Found:\n" + _existingDialogCardDecks);
        }
        // Forms expects 25 columns, all nullable except FormId.
        final HashMap<String, TableInfo.Column> _columnsForms = new HashMap<String, TableInfo.Column>(25);
        _columnsForms.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 1));
        _columnsForms.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsForms.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        _columnsForms.put("ButtonText", new TableInfo.Column("ButtonText", "TEXT", false, 0));
        _columnsForms.put("BackgroundColor", new TableInfo.Column("BackgroundColor", "TEXT", false, 0));
        _columnsForms.put("TitleColor", new TableInfo.Column("TitleColor", "TEXT", false, 0));
        _columnsForms.put("TitleFontId", new TableInfo.Column("TitleFontId", "INTEGER", false, 0));
        _columnsForms.put("TitleFontSize", new TableInfo.Column("TitleFontSize", "INTEGER", false, 0));
        _columnsForms.put("LabelColor", new TableInfo.Column("LabelColor", "TEXT", false, 0));
        _columnsForms.put("LabelFontId", new TableInfo.Column("LabelFontId", "INTEGER", false, 0));
        _columnsForms.put("LabelFontSize", new TableInfo.Column("LabelFontSize", "INTEGER", false, 0));
        _columnsForms.put("FieldColor", new TableInfo.Column("FieldColor", "TEXT", false, 0));
        _columnsForms.put("FieldFontId", new TableInfo.Column("FieldFontId", "INTEGER", false, 0));
        _columnsForms.put("FieldFontSize", new TableInfo.Column("FieldFontSize", "INTEGER", false, 0));
        _columnsForms.put("ButtonColor", new TableInfo.Column("ButtonColor", "TEXT", false, 0));
        _columnsForms.put("ButtonBackgroundColor", new TableInfo.Column("ButtonBackgroundColor", "TEXT", false, 0));
        _columnsForms.put("ButtonFontId", new TableInfo.Column("ButtonFontId", "INTEGER", false, 0));
        _columnsForms.put("ButtonFontSize", new TableInfo.Column("ButtonFontSize", "INTEGER", false, 0));
        _columnsForms.put("ValidationColor", new TableInfo.Column("ValidationColor", "TEXT", false, 0));
        _columnsForms.put("ValidationBackgroundColor", new TableInfo.Column("ValidationBackgroundColor", "TEXT", false, 0));
        _columnsForms.put("ValidationFontId", new TableInfo.Column("ValidationFontId", "INTEGER", false, 0));
        _columnsForms.put("ValidationFontSize", new TableInfo.Column("ValidationFontSize", "INTEGER", false, 0));
        _columnsForms.put("BackgroundAlpha", new TableInfo.Column("BackgroundAlpha", "REAL", false, 0));
        _columnsForms.put("ButtonBackgroundAlpha", new TableInfo.Column("ButtonBackgroundAlpha", "REAL", false, 0));
        _columnsForms.put("ValidationBackgroundAlpha", new TableInfo.Column("ValidationBackgroundAlpha", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForms = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysForms.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("FormId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesForms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForms = new TableInfo("Forms", _columnsForms, _foreignKeysForms, _indicesForms);
        final TableInfo _existingForms = TableInfo.read(_db, "Forms");
        if (! _infoForms.equals(_existingForms)) {
          throw new IllegalStateException("Migration didn't properly handle Forms(edu.misania.tachl.mobileCMS.database.entities.FormEntity).\n"
                  + " Expected:\n" + _infoForms + "\n"
                  + " Found:\n" + _existingForms);
        }
        // FormFields expects 10 columns, and seven of them are NOT NULL: FieldId, FormId,
        // FieldTypeId, FieldOrder, Required, Deleted and Persistent.
        final HashMap<String, TableInfo.Column> _columnsFormFields = new HashMap<String, TableInfo.Column>(10);
        _columnsFormFields.put("FieldId", new TableInfo.Column("FieldId", "INTEGER", true, 1));
        _columnsFormFields.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 0));
        _columnsFormFields.put("FieldTypeId", new TableInfo.Column("FieldTypeId", "INTEGER", true, 0));
        _columnsFormFields.put("FieldOrder", new TableInfo.Column("FieldOrder", "INTEGER", true, 0));
        _columnsFormFields.put("Label", new TableInfo.Column("Label", "TEXT", false, 0));
        _columnsFormFields.put("ButtonText", new TableInfo.Column("ButtonText", "TEXT", false, 0));
        _columnsFormFields.put("FileType", new TableInfo.Column("FileType", "INTEGER", false, 0));
        _columnsFormFields.put("Required", new TableInfo.Column("Required", "INTEGER", true, 0));
        _columnsFormFields.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", true, 0));
        _columnsFormFields.put("Persistent", new TableInfo.Column("Persistent", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFields = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFormFields.add(new TableInfo.ForeignKey("Forms", "NO ACTION", "NO ACTION", Arrays.asList("FormId"), Arrays.asList("FormId")));
        final HashSet<TableInfo.Index> _indicesFormFields = new HashSet<TableInfo.Index>(1);
        _indicesFormFields.add(new TableInfo.Index("index_FormFields_FieldId", false, Arrays.asList("FieldId")));
        final TableInfo _infoFormFields = new TableInfo("FormFields", _columnsFormFields, _foreignKeysFormFields, _indicesFormFields);
        final TableInfo _existingFormFields = TableInfo.read(_db, "FormFields");
        if (! _infoFormFields.equals(_existingFormFields)) {
          throw new IllegalStateException("Migration didn't properly handle FormFields(edu.misania.tachl.mobileCMS.database.entities.FormFieldEntity).\n"
                  + " Expected:\n" + _infoFormFields + "\n"
                  + " Found:\n" + _existingFormFields);
        }
        // FormFieldOptions expects six columns, and only OptionText is nullable.
        final HashMap<String, TableInfo.Column> _columnsFormFieldOptions = new HashMap<String, TableInfo.Column>(6);
        _columnsFormFieldOptions.put("OptionId", new TableInfo.Column("OptionId", "INTEGER", true, 1));
        _columnsFormFieldOptions.put("FieldId", new TableInfo.Column("FieldId", "INTEGER", true, 0));
        _columnsFormFieldOptions.put("OptionText", new TableInfo.Column("OptionText", "TEXT", false, 0));
        _columnsFormFieldOptions.put("OptionValue", new TableInfo.Column("OptionValue", "INTEGER", true, 0));
        _columnsFormFieldOptions.put("OptionOrder", new TableInfo.Column("OptionOrder", "INTEGER", true, 0));
        _columnsFormFieldOptions.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFieldOptions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFormFieldOptions.add(new TableInfo.ForeignKey("FormFields", "NO ACTION", "NO ACTION", Arrays.asList("FieldId"), Arrays.asList("FieldId")));
        final HashSet<TableInfo.Index> _indicesFormFieldOptions = new HashSet<TableInfo.Index>(1);
        _indicesFormFieldOptions.add(new TableInfo.Index("index_FormFieldOptions_OptionId", false, Arrays.asList("OptionId")));
        final TableInfo _infoFormFieldOptions = new TableInfo("FormFieldOptions", _columnsFormFieldOptions, _foreignKeysFormFieldOptions, _indicesFormFieldOptions);
        final TableInfo _existingFormFieldOptions = TableInfo.read(_db, "FormFieldOptions");
        if (! _infoFormFieldOptions.equals(_existingFormFieldOptions)) {
          throw new IllegalStateException("Migration didn't properly handle FormFieldOptions(edu.misania.tachl.mobileCMS.database.entities.FormFieldOptionEntity).\n"
                  + " Expected:\n" + _infoFormFieldOptions + "\n"
                  + " Found:\n" + _existingFormFieldOptions);
        }
        // Items expects 31 columns and, as the root table, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(31);
        _columnsItems.put("ItemId", new TableInfo.Column("ItemId", "INTEGER", true, 1));
        _columnsItems.put("ItemTypeId", new TableInfo.Column("ItemTypeId", "INTEGER", true, 0));
        _columnsItems.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsItems.put("TemplateId", new TableInfo.Column("TemplateId", "INTEGER", false, 0));
        _columnsItems.put("HeaderTitle", new TableInfo.Column("HeaderTitle", "TEXT", false, 0));
        _columnsItems.put("HeaderImage", new TableInfo.Column("HeaderImage", "TEXT", false, 0));
        _columnsItems.put("HeaderFontId", new TableInfo.Column("HeaderFontId", "INTEGER", false, 0));
        _columnsItems.put("HeaderFontSize", new TableInfo.Column("HeaderFontSize", "INTEGER", false, 0));
        _columnsItems.put("HeaderColor", new TableInfo.Column("HeaderColor", "TEXT", false, 0));
        _columnsItems.put("HeaderBackgroundColor", new TableInfo.Column("HeaderBackgroundColor", "TEXT", false, 0));
        _columnsItems.put("HeaderBackgroundImage", new TableInfo.Column("HeaderBackgroundImage", "TEXT", false, 0));
        _columnsItems.put("HeaderBackgroundAlpha", new TableInfo.Column("HeaderBackgroundAlpha", "REAL", false, 0));
        _columnsItems.put("HeaderBackgroundImageAlpha", new TableInfo.Column("HeaderBackgroundImageAlpha", "REAL", false, 0));
        _columnsItems.put("HeaderEffect", new TableInfo.Column("HeaderEffect", "INTEGER", false, 0));
        _columnsItems.put("BackButtonType", new TableInfo.Column("BackButtonType", "INTEGER", false, 0));
        _columnsItems.put("BackButtonColor", new TableInfo.Column("BackButtonColor", "TEXT", false, 0));
        _columnsItems.put("BackButtonBackgroundColor", new TableInfo.Column("BackButtonBackgroundColor", "TEXT", false, 0));
        _columnsItems.put("BackButtonBackgroundAlpha", new TableInfo.Column("BackButtonBackgroundAlpha", "REAL", false, 0));
        _columnsItems.put("BodyFontId", new TableInfo.Column("BodyFontId", "INTEGER", false, 0));
        _columnsItems.put("BodyFontSize", new TableInfo.Column("BodyFontSize", "INTEGER", false, 0));
        _columnsItems.put("BodyColor", new TableInfo.Column("BodyColor", "TEXT", false, 0));
        _columnsItems.put("BodyBackgroundColor", new TableInfo.Column("BodyBackgroundColor", "TEXT", false, 0));
        _columnsItems.put("BodyBackgroundPortraitImage", new TableInfo.Column("BodyBackgroundPortraitImage", "TEXT", false, 0));
        _columnsItems.put("BodyBackgroundLandscapeImage", new TableInfo.Column("BodyBackgroundLandscapeImage", "TEXT", false, 0));
        _columnsItems.put("BodyBackgroundAlpha", new TableInfo.Column("BodyBackgroundAlpha", "REAL", false, 0));
        _columnsItems.put("BodyBackgroundImageAlpha", new TableInfo.Column("BodyBackgroundImageAlpha", "REAL", false, 0));
        _columnsItems.put("CreatedDateUTC", new TableInfo.Column("CreatedDateUTC", "INTEGER", false, 0));
        _columnsItems.put("CreatedById", new TableInfo.Column("CreatedById", "TEXT", false, 0));
        _columnsItems.put("LastUpdatedDateUTC", new TableInfo.Column("LastUpdatedDateUTC", "INTEGER", false, 0));
        _columnsItems.put("LastUpdatedById", new TableInfo.Column("LastUpdatedById", "TEXT", false, 0));
        _columnsItems.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItems = new TableInfo("Items", _columnsItems, _foreignKeysItems, _indicesItems);
        final TableInfo _existingItems = TableInfo.read(_db, "Items");
        if (! _infoItems.equals(_existingItems)) {
          throw new IllegalStateException("Migration didn't properly handle Items(edu.misania.tachl.mobileCMS.database.entities.ItemEntity).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        // ItemLogic expects three foreign keys, so its set is sized for three.
        final HashMap<String, TableInfo.Column> _columnsItemLogic = new HashMap<String, TableInfo.Column>(8);
        _columnsItemLogic.put("LogicId", new TableInfo.Column("LogicId", "INTEGER", true, 1));
        _columnsItemLogic.put("ItemId", new TableInfo.Column("ItemId", "INTEGER", true, 0));
        _columnsItemLogic.put("EventId", new TableInfo.Column("EventId", "INTEGER", true, 0));
        _columnsItemLogic.put("ActionId", new TableInfo.Column("ActionId", "INTEGER", true, 0));
        _columnsItemLogic.put("Expression", new TableInfo.Column("Expression", "TEXT", false, 0));
        _columnsItemLogic.put("Components", new TableInfo.Column("Components", "TEXT", false, 0));
        _columnsItemLogic.put("TargetItemId", new TableInfo.Column("TargetItemId", "INTEGER", false, 0));
        _columnsItemLogic.put("SelectedMenuItemId", new TableInfo.Column("SelectedMenuItemId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemLogic = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysItemLogic.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("ItemId"), Arrays.asList("ItemId")));
        // Two entries reference Items and differ only in the child column, ItemId versus
        // TargetItemId, so the set keeps both as separate members.
        _foreignKeysItemLogic.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("TargetItemId"), Arrays.asList("ItemId")));
        // The parent column is MenuItems.ItemId, the menu-entry key, not Items.ItemId.
        _foreignKeysItemLogic.add(new TableInfo.ForeignKey("MenuItems", "NO ACTION", "NO ACTION", Arrays.asList("SelectedMenuItemId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesItemLogic = new HashSet<TableInfo.Index>(1);
        _indicesItemLogic.add(new TableInfo.Index("index_ItemLogic_LogicId", false, Arrays.asList("LogicId")));
        final TableInfo _infoItemLogic = new TableInfo("ItemLogic", _columnsItemLogic, _foreignKeysItemLogic, _indicesItemLogic);
        final TableInfo _existingItemLogic = TableInfo.read(_db, "ItemLogic");
        if (! _infoItemLogic.equals(_existingItemLogic)) {
          throw new IllegalStateException("Migration didn't properly handle ItemLogic(edu.misania.tachl.mobileCMS.database.entities.ItemLogicEntity).\n"
                  + " Expected:\n" + _infoItemLogic + "\n"
                  + " Found:\n" + _existingItemLogic);
        }
        // ItemNavigation expects 16 columns, three foreign keys and one index.
        final HashMap<String, TableInfo.Column> _columnsItemNavigation = new HashMap<String, TableInfo.Column>(16);
        _columnsItemNavigation.put("NavigationId", new TableInfo.Column("NavigationId", "INTEGER", true, 1));
        // ItemId is expected to be nullable even though it is the child of a foreign key.
        // TemplateId, TargetItemId and Priority below are NOT NULL.
        _columnsItemNavigation.put("ItemId", new TableInfo.Column("ItemId", "INTEGER", false, 0));
        _columnsItemNavigation.put("TemplateId", new TableInfo.Column("TemplateId", "INTEGER", true, 0));
        _columnsItemNavigation.put("TargetItemId", new TableInfo.Column("TargetItemId", "INTEGER", true, 0));
        _columnsItemNavigation.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0));
        _columnsItemNavigation.put("LogicExpression", new TableInfo.Column("LogicExpression", "TEXT", false, 0));
        _columnsItemNavigation.put("LogicComponents", new TableInfo.Column("LogicComponents", "TEXT", false, 0));
        _columnsItemNavigation.put("NavigationTypeId", new TableInfo.Column("NavigationTypeId", "INTEGER", false, 0));
        _columnsItemNavigation.put("TransitionTypeId", new TableInfo.Column("TransitionTypeId", "INTEGER", false, 0));
        _columnsItemNavigation.put("ButtonText", new TableInfo.Column("ButtonText", "TEXT", false, 0));
        _columnsItemNavigation.put("ButtonImage", new TableInfo.Column("ButtonImage", "TEXT", false, 0));
        _columnsItemNavigation.put("ButtonFontId", new TableInfo.Column("ButtonFontId", "INTEGER", false, 0));
        _columnsItemNavigation.put("ButtonFontSize", new TableInfo.Column("ButtonFontSize", "INTEGER", false, 0));
        _columnsItemNavigation.put("ButtonColor", new TableInfo.Column("ButtonColor", "TEXT", false, 0));
        _columnsItemNavigation.put("ButtonBackgroundColor", new TableInfo.Column("ButtonBackgroundColor", "TEXT", false, 0));
        _columnsItemNavigation.put("SelectedMenuItemId", new TableInfo.Column("SelectedMenuItemId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemNavigation = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysItemNavigation.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("ItemId"), Arrays.asList("ItemId")));
        _foreignKeysItemNavigation.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("TargetItemId"), Arrays.asList("ItemId")));
        _foreignKeysItemNavigation.add(new TableInfo.ForeignKey("MenuItems", "NO ACTION", "NO ACTION", Arrays.asList("SelectedMenuItemId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesItemNavigation = new HashSet<TableInfo.Index>(1);
        _indicesItemNavigation.add(new TableInfo.Index("index_ItemNavigation_NavigationId", false, Arrays.asList("NavigationId")));
        final TableInfo _infoItemNavigation = new TableInfo("ItemNavigation", _columnsItemNavigation, _foreignKeysItemNavigation, _indicesItemNavigation);
        final TableInfo _existingItemNavigation = TableInfo.read(_db, "ItemNavigation");
        if (! _infoItemNavigation.equals(_existingItemNavigation)) {
          throw new IllegalStateException("Migration didn't properly handle ItemNavigation(edu.misania.tachl.mobileCMS.database.entities.ItemNavigationEntity).\n"
                  + " Expected:\n" + _infoItemNavigation + "\n"
                  + " Found:\n" + _existingItemNavigation);
        }
        // Levels expects four columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<String, TableInfo.Column>(4);
        _columnsLevels.put("LevelId", new TableInfo.Column("LevelId", "INTEGER", true, 1));
        _columnsLevels.put("LevelNumber", new TableInfo.Column("LevelNumber", "INTEGER", true, 0));
        _columnsLevels.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsLevels.put("Points", new TableInfo.Column("Points", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevels = new TableInfo("Levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final TableInfo _existingLevels = TableInfo.read(_db, "Levels");
        if (! _infoLevels.equals(_existingLevels)) {
          throw new IllegalStateException("Migration didn't properly handle Levels(edu.misania.tachl.mobileCMS.database.entities.LevelEntity).\n"
                  + " Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels);
        }
        // MemoryGames expects one column, its key, with a foreign key to Items.
        final HashMap<String, TableInfo.Column> _columnsMemoryGames = new HashMap<String, TableInfo.Column>(1);
        _columnsMemoryGames.put("GameId", new TableInfo.Column("GameId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemoryGames = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMemoryGames.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("GameId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesMemoryGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemoryGames = new TableInfo("MemoryGames", _columnsMemoryGames, _foreignKeysMemoryGames, _indicesMemoryGames);
        final TableInfo _existingMemoryGames = TableInfo.read(_db, "MemoryGames");
        if (! _infoMemoryGames.equals(_existingMemoryGames)) {
          throw new IllegalStateException("Migration didn't properly handle MemoryGames(edu.misania.tachl.mobileCMS.database.entities.MemoryGameEntity).\n"
                  + " Expected:\n" + _infoMemoryGames + "\n"
                  + " Found:\n" + _existingMemoryGames);
        }
        // Menus expects 23 columns. IsBodyAttributable and TintIcon are the NOT NULL columns
        // besides MenuId.
        final HashMap<String, TableInfo.Column> _columnsMenus = new HashMap<String, TableInfo.Column>(23);
        _columnsMenus.put("MenuId", new TableInfo.Column("MenuId", "INTEGER", true, 1));
        _columnsMenus.put("MenuImage", new TableInfo.Column("MenuImage", "TEXT", false, 0));
        _columnsMenus.put("TitleColor", new TableInfo.Column("TitleColor", "TEXT", false, 0));
        _columnsMenus.put("SelectedTitleColor", new TableInfo.Column("SelectedTitleColor", "TEXT", false, 0));
        _columnsMenus.put("TitleFontId", new TableInfo.Column("TitleFontId", "INTEGER", false, 0));
        _columnsMenus.put("TitleFontSize", new TableInfo.Column("TitleFontSize", "INTEGER", false, 0));
        _columnsMenus.put("DetailColor", new TableInfo.Column("DetailColor", "TEXT", false, 0));
        _columnsMenus.put("DetailFontId", new TableInfo.Column("DetailFontId", "INTEGER", false, 0));
        _columnsMenus.put("DetailFontSize", new TableInfo.Column("DetailFontSize", "INTEGER", false, 0));
        _columnsMenus.put("IconColor", new TableInfo.Column("IconColor", "TEXT", false, 0));
        _columnsMenus.put("SelectedIconColor", new TableInfo.Column("SelectedIconColor", "TEXT", false, 0));
        _columnsMenus.put("BackgroundColor", new TableInfo.Column("BackgroundColor", "TEXT", false, 0));
        _columnsMenus.put("SelectedBackgroundColor", new TableInfo.Column("SelectedBackgroundColor", "TEXT", false, 0));
        _columnsMenus.put("BackgroundImage", new TableInfo.Column("BackgroundImage", "TEXT", false, 0));
        _columnsMenus.put("SelectedBackgroundImage", new TableInfo.Column("SelectedBackgroundImage", "TEXT", false, 0));
        _columnsMenus.put("SeparatorType", new TableInfo.Column("SeparatorType", "INTEGER", false, 0));
        _columnsMenus.put("SeparatorColor", new TableInfo.Column("SeparatorColor", "TEXT", false, 0));
        _columnsMenus.put("SelectedDetailColor", new TableInfo.Column("SelectedDetailColor", "TEXT", false, 0));
        _columnsMenus.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        _columnsMenus.put("BackgroundAlpha", new TableInfo.Column("BackgroundAlpha", "REAL", false, 0));
        _columnsMenus.put("SelectedBackgroundAlpha", new TableInfo.Column("SelectedBackgroundAlpha", "REAL", false, 0));
        _columnsMenus.put("IsBodyAttributable", new TableInfo.Column("IsBodyAttributable", "INTEGER", true, 0));
        _columnsMenus.put("TintIcon", new TableInfo.Column("TintIcon", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMenus.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("MenuId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesMenus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenus = new TableInfo("Menus", _columnsMenus, _foreignKeysMenus, _indicesMenus);
        final TableInfo _existingMenus = TableInfo.read(_db, "Menus");
        if (! _infoMenus.equals(_existingMenus)) {
          throw new IllegalStateException("Migration didn't properly handle Menus(edu.misania.tachl.mobileCMS.database.entities.MenuEntity).\n"
                  + " Expected:\n" + _infoMenus + "\n"
                  + " Found:\n" + _existingMenus);
        }
        // MenuItems expects 17 columns, keyed by its own ItemId.
        final HashMap<String, TableInfo.Column> _columnsMenuItems = new HashMap<String, TableInfo.Column>(17);
        _columnsMenuItems.put("ItemId", new TableInfo.Column("ItemId", "INTEGER", true, 1));
        _columnsMenuItems.put("MenuId", new TableInfo.Column("MenuId", "INTEGER", true, 0));
        _columnsMenuItems.put("ItemText", new TableInfo.Column("ItemText", "TEXT", false, 0));
        _columnsMenuItems.put("ItemImage", new TableInfo.Column("ItemImage", "TEXT", false, 0));
        _columnsMenuItems.put("DetailText", new TableInfo.Column("DetailText", "TEXT", false, 0));
        _columnsMenuItems.put("ActionId", new TableInfo.Column("ActionId", "INTEGER", true, 0));
        _columnsMenuItems.put("TargetItemId", new TableInfo.Column("TargetItemId", "INTEGER", false, 0));
        _columnsMenuItems.put("SelectedMenuItemId", new TableInfo.Column("SelectedMenuItemId", "INTEGER", false, 0));
        _columnsMenuItems.put("ItemOrder", new TableInfo.Column("ItemOrder", "INTEGER", true, 0));
        _columnsMenuItems.put("ShapeType", new TableInfo.Column("ShapeType", "INTEGER", false, 0));
        _columnsMenuItems.put("Coordinates", new TableInfo.Column("Coordinates", "TEXT", false, 0));
        _columnsMenuItems.put("LogicExpression", new TableInfo.Column("LogicExpression", "TEXT", false, 0));
        _columnsMenuItems.put("LogicComponents", new TableInfo.Column("LogicComponents", "TEXT", false, 0));
        _columnsMenuItems.put("BackgroundColor", new TableInfo.Column("BackgroundColor", "TEXT", false, 0));
        _columnsMenuItems.put("BackgroundAlpha", new TableInfo.Column("BackgroundAlpha", "REAL", false, 0));
        _columnsMenuItems.put("NavigationTypeId", new TableInfo.Column("NavigationTypeId", "INTEGER", false, 0));
        _columnsMenuItems.put("TransitionTypeId", new TableInfo.Column("TransitionTypeId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItems = new HashSet<TableInfo.ForeignKey>(1);
        // Only one foreign key is expected, from MenuId to Menus. TargetItemId and
        // SelectedMenuItemId are plain columns in this table.
        _foreignKeysMenuItems.add(new TableInfo.ForeignKey("Menus", "NO ACTION", "NO ACTION", Arrays.asList("MenuId"), Arrays.asList("MenuId")));
        final HashSet<TableInfo.Index> _indicesMenuItems = new HashSet<TableInfo.Index>(1);
        // The expected index is on MenuId, not on the key, matching index_MenuItems_MenuId.
        _indicesMenuItems.add(new TableInfo.Index("index_MenuItems_MenuId", false, Arrays.asList("MenuId")));
        final TableInfo _infoMenuItems = new TableInfo("MenuItems", _columnsMenuItems, _foreignKeysMenuItems, _indicesMenuItems);
        final TableInfo _existingMenuItems = TableInfo.read(_db, "MenuItems");
        if (! _infoMenuItems.equals(_existingMenuItems)) {
          throw new IllegalStateException("Migration didn't properly handle MenuItems(edu.misania.tachl.mobileCMS.database.entities.MenuItemEntity).\n"
                  + " Expected:\n" + _infoMenuItems + "\n"
                  + " Found:\n" + _existingMenuItems);
        }
        // Messages expects three columns and a key that references Items.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(3);
        _columnsMessages.put("MessageId", new TableInfo.Column("MessageId", "INTEGER", true, 1));
        _columnsMessages.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsMessages.put("MessageText", new TableInfo.Column("MessageText", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessages.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("MessageId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "Messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle Messages(edu.misania.tachl.mobileCMS.database.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Pagers expects one column, its key, which references Items.
        final HashMap<String, TableInfo.Column> _columnsPagers = new HashMap<String, TableInfo.Column>(1);
        _columnsPagers.put("PagerId", new TableInfo.Column("PagerId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagers = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPagers.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("PagerId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesPagers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagers = new TableInfo("Pagers", _columnsPagers, _foreignKeysPagers, _indicesPagers);
        final TableInfo _existingPagers = TableInfo.read(_db, "Pagers");
        if (! _infoPagers.equals(_existingPagers)) {
          throw new IllegalStateException("Migration didn't properly handle Pagers(edu.misania.tachl.mobileCMS.database.entities.PagerEntity).\n"
                  + " Expected:\n" + _infoPagers + "\n"
                  + " Found:\n" + _existingPagers);
        }
        // PagerItems expects five columns, one foreign key on PagerId and no index.
        final HashMap<String, TableInfo.Column> _columnsPagerItems = new HashMap<String, TableInfo.Column>(5);
        _columnsPagerItems.put("ItemId", new TableInfo.Column("ItemId", "INTEGER", true, 1));
        _columnsPagerItems.put("PagerId", new TableInfo.Column("PagerId", "INTEGER", true, 0));
        _columnsPagerItems.put("Body", new TableInfo.Column("Body", "TEXT", false, 0));
        _columnsPagerItems.put("ItemOrder", new TableInfo.Column("ItemOrder", "INTEGER", true, 0));
        _columnsPagerItems.put("BackgroundImage", new TableInfo.Column("BackgroundImage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagerItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPagerItems.add(new TableInfo.ForeignKey("Pagers", "NO ACTION", "NO ACTION", Arrays.asList("PagerId"), Arrays.asList("PagerId")));
        final HashSet<TableInfo.Index> _indicesPagerItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagerItems = new TableInfo("PagerItems", _columnsPagerItems, _foreignKeysPagerItems, _indicesPagerItems);
        final TableInfo _existingPagerItems = TableInfo.read(_db, "PagerItems");
        if (! _infoPagerItems.equals(_existingPagerItems)) {
          throw new IllegalStateException("Migration didn't properly handle PagerItems(edu.misania.tachl.mobileCMS.database.entities.PagerItemEntity).\n"
                  + " Expected:\n" + _infoPagerItems + "\n"
                  + " Found:\n" + _existingPagerItems);
        }
        // Quizzes expects 40 columns, the widest table in the schema, and one foreign key from
        // QuizId to Items.
        final HashMap<String, TableInfo.Column> _columnsQuizzes = new HashMap<String, TableInfo.Column>(40);
        _columnsQuizzes.put("QuizId", new TableInfo.Column("QuizId", "INTEGER", true, 1));
        _columnsQuizzes.put("ListColor", new TableInfo.Column("ListColor", "TEXT", false, 0));
        _columnsQuizzes.put("ListBackgroundColor", new TableInfo.Column("ListBackgroundColor", "TEXT", false, 0));
        _columnsQuizzes.put("ListFontId", new TableInfo.Column("ListFontId", "INTEGER", false, 0));
        _columnsQuizzes.put("ListFontSize", new TableInfo.Column("ListFontSize", "INTEGER", false, 0));
        _columnsQuizzes.put("SelectedColor", new TableInfo.Column("SelectedColor", "TEXT", false, 0));
        _columnsQuizzes.put("SelectedBackgroundColor", new TableInfo.Column("SelectedBackgroundColor", "TEXT", false, 0));
        _columnsQuizzes.put("SelectedFontId", new TableInfo.Column("SelectedFontId", "INTEGER", false, 0));
        _columnsQuizzes.put("SelectedFontSize", new TableInfo.Column("SelectedFontSize", "INTEGER", false, 0));
        _columnsQuizzes.put("SelectedIconType", new TableInfo.Column("SelectedIconType", "INTEGER", false, 0));
        _columnsQuizzes.put("SelectedIconColor", new TableInfo.Column("SelectedIconColor", "TEXT", false, 0));
        _columnsQuizzes.put("ButtonColor", new TableInfo.Column("ButtonColor", "TEXT", false, 0));
        _columnsQuizzes.put("ButtonBackgroundColor", new TableInfo.Column("ButtonBackgroundColor", "TEXT", false, 0));
        _columnsQuizzes.put("ButtonFontId", new TableInfo.Column("ButtonFontId", "INTEGER", false, 0));
        _columnsQuizzes.put("ButtonFontSize", new TableInfo.Column("ButtonFontSize", "INTEGER", false, 0));
        _columnsQuizzes.put("ProgressBarColor", new TableInfo.Column("ProgressBarColor", "TEXT", false, 0));
        _columnsQuizzes.put("ProgressBarBackgroundColor", new TableInfo.Column("ProgressBarBackgroundColor", "TEXT", false, 0));
        _columnsQuizzes.put("TooltipColor", new TableInfo.Column("TooltipColor", "TEXT", false, 0));
        _columnsQuizzes.put("TooltipBackgroundColor", new TableInfo.Column("TooltipBackgroundColor", "TEXT", false, 0));
        _columnsQuizzes.put("TooltipFontId", new TableInfo.Column("TooltipFontId", "INTEGER", false, 0));
        _columnsQuizzes.put("TooltipFontSize", new TableInfo.Column("TooltipFontSize", "INTEGER", false, 0));
        _columnsQuizzes.put("AllowRestart", new TableInfo.Column("AllowRestart", "INTEGER", true, 0));
        _columnsQuizzes.put("ListBackgroundAlpha", new TableInfo.Column("ListBackgroundAlpha", "REAL", false, 0));
        _columnsQuizzes.put("SelectedBackgroundAlpha", new TableInfo.Column("SelectedBackgroundAlpha", "REAL", false, 0));
        _columnsQuizzes.put("ButtonBackgroundAlpha", new TableInfo.Column("ButtonBackgroundAlpha", "REAL", false, 0));
        _columnsQuizzes.put("ProgressBarBackgroundAlpha", new TableInfo.Column("ProgressBarBackgroundAlpha", "REAL", false, 0));
        _columnsQuizzes.put("TooltipBackgroundAlpha", new TableInfo.Column("TooltipBackgroundAlpha", "REAL", false, 0));
        _columnsQuizzes.put("CorrectFeedback", new TableInfo.Column("CorrectFeedback", "TEXT", false, 0));
        _columnsQuizzes.put("IncorrectFeedback", new TableInfo.Column("IncorrectFeedback", "TEXT", false, 0));
        _columnsQuizzes.put("CorrectFeedbackColor", new TableInfo.Column("CorrectFeedbackColor", "TEXT", false, 0));
        _columnsQuizzes.put("CorrectFeedbackBackgroundColor", new TableInfo.Column("CorrectFeedbackBackgroundColor", "TEXT", false, 0));
        _columnsQuizzes.put("CorrectFeedbackBackgroundAlpha", new TableInfo.Column("CorrectFeedbackBackgroundAlpha", "REAL", false, 0));
        _columnsQuizzes.put("CorrectFeedbackFontId", new TableInfo.Column("CorrectFeedbackFontId", "INTEGER", false, 0));
        _columnsQuizzes.put("CorrectFeedbackFontSize", new TableInfo.Column("CorrectFeedbackFontSize", "INTEGER", false, 0));
        _columnsQuizzes.put("IncorrectFeedbackColor", new TableInfo.Column("IncorrectFeedbackColor", "TEXT", false, 0));
        _columnsQuizzes.put("IncorrectFeedbackBackgroundColor", new TableInfo.Column("IncorrectFeedbackBackgroundColor", "TEXT", false, 0));
        _columnsQuizzes.put("IncorrectFeedbackBackgroundAlpha", new TableInfo.Column("IncorrectFeedbackBackgroundAlpha", "REAL", false, 0));
        _columnsQuizzes.put("IncorrectFeedbackFontId", new TableInfo.Column("IncorrectFeedbackFontId", "INTEGER", false, 0));
        _columnsQuizzes.put("IncorrectFeedbackFontSize", new TableInfo.Column("IncorrectFeedbackFontSize", "INTEGER", false, 0));
        _columnsQuizzes.put("SeparatorColor", new TableInfo.Column("SeparatorColor", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuizzes.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("QuizId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesQuizzes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizzes = new TableInfo("Quizzes", _columnsQuizzes, _foreignKeysQuizzes, _indicesQuizzes);
        final TableInfo _existingQuizzes = TableInfo.read(_db, "Quizzes");
        if (! _infoQuizzes.equals(_existingQuizzes)) {
          throw new IllegalStateException("Migration didn't properly handle Quizzes(edu.misania.tachl.mobileCMS.database.entities.QuizEntity).\n"
                  + " Expected:\n" + _infoQuizzes + "\n"
                  + " Found:\n" + _existingQuizzes);
        }
        // Resources expects two columns and a key that references Items.
        final HashMap<String, TableInfo.Column> _columnsResources = new HashMap<String, TableInfo.Column>(2);
        _columnsResources.put("ResourceId", new TableInfo.Column("ResourceId", "INTEGER", true, 1));
        _columnsResources.put("Url", new TableInfo.Column("Url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResources = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysResources.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("ResourceId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResources = new TableInfo("Resources", _columnsResources, _foreignKeysResources, _indicesResources);
        final TableInfo _existingResources = TableInfo.read(_db, "Resources");
        if (! _infoResources.equals(_existingResources)) {
          throw new IllegalStateException("Migration didn't properly handle Resources(edu.misania.tachl.mobileCMS.database.entities.ResourceEntity).\n"
                  + " Expected:\n" + _infoResources + "\n"
                  + " Found:\n" + _existingResources);
        }
        // Surveys expects 34 columns; AllowRestart and AutoSubmit are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSurveys = new HashMap<String, TableInfo.Column>(34);
        _columnsSurveys.put("SurveyId", new TableInfo.Column("SurveyId", "INTEGER", true, 1));
        _columnsSurveys.put("ListColor", new TableInfo.Column("ListColor", "TEXT", false, 0));
        _columnsSurveys.put("ListBackgroundColor", new TableInfo.Column("ListBackgroundColor", "TEXT", false, 0));
        _columnsSurveys.put("ListFontId", new TableInfo.Column("ListFontId", "INTEGER", false, 0));
        _columnsSurveys.put("ListFontSize", new TableInfo.Column("ListFontSize", "INTEGER", false, 0));
        _columnsSurveys.put("SelectedColor", new TableInfo.Column("SelectedColor", "TEXT", false, 0));
        _columnsSurveys.put("SelectedBackgroundColor", new TableInfo.Column("SelectedBackgroundColor", "TEXT", false, 0));
        _columnsSurveys.put("SelectedFontId", new TableInfo.Column("SelectedFontId", "INTEGER", false, 0));
        _columnsSurveys.put("SelectedFontSize", new TableInfo.Column("SelectedFontSize", "INTEGER", false, 0));
        _columnsSurveys.put("SelectedIconType", new TableInfo.Column("SelectedIconType", "INTEGER", false, 0));
        _columnsSurveys.put("SelectedIconColor", new TableInfo.Column("SelectedIconColor", "TEXT", false, 0));
        _columnsSurveys.put("ButtonColor", new TableInfo.Column("ButtonColor", "TEXT", false, 0));
        _columnsSurveys.put("ButtonBackgroundColor", new TableInfo.Column("ButtonBackgroundColor", "TEXT", false, 0));
        _columnsSurveys.put("ButtonFontId", new TableInfo.Column("ButtonFontId", "INTEGER", false, 0));
        _columnsSurveys.put("ButtonFontSize", new TableInfo.Column("ButtonFontSize", "INTEGER", false, 0));
        _columnsSurveys.put("ProgressBarColor", new TableInfo.Column("ProgressBarColor", "TEXT", false, 0));
        _columnsSurveys.put("ProgressBarBackgroundColor", new TableInfo.Column("ProgressBarBackgroundColor", "TEXT", false, 0));
        _columnsSurveys.put("TooltipColor", new TableInfo.Column("TooltipColor", "TEXT", false, 0));
        _columnsSurveys.put("TooltipBackgroundColor", new TableInfo.Column("TooltipBackgroundColor", "TEXT", false, 0));
        _columnsSurveys.put("TooltipFontId", new TableInfo.Column("TooltipFontId", "INTEGER", false, 0));
        _columnsSurveys.put("TooltipFontSize", new TableInfo.Column("TooltipFontSize", "INTEGER", false, 0));
        _columnsSurveys.put("AllowRestart", new TableInfo.Column("AllowRestart", "INTEGER", true, 0));
        _columnsSurveys.put("AutoSubmit", new TableInfo.Column("AutoSubmit", "INTEGER", true, 0));
        _columnsSurveys.put("ListBackgroundAlpha", new TableInfo.Column("ListBackgroundAlpha", "REAL", false, 0));
        _columnsSurveys.put("SelectedBackgroundAlpha", new TableInfo.Column("SelectedBackgroundAlpha", "REAL", false, 0));
        _columnsSurveys.put("ButtonBackgroundAlpha", new TableInfo.Column("ButtonBackgroundAlpha", "REAL", false, 0));
        _columnsSurveys.put("ProgressBarBackgroundAlpha", new TableInfo.Column("ProgressBarBackgroundAlpha", "REAL", false, 0));
        _columnsSurveys.put("TooltipBackgroundAlpha", new TableInfo.Column("TooltipBackgroundAlpha", "REAL", false, 0));
        _columnsSurveys.put("FeedbackColor", new TableInfo.Column("FeedbackColor", "TEXT", false, 0));
        _columnsSurveys.put("FeedbackBackgroundColor", new TableInfo.Column("FeedbackBackgroundColor", "TEXT", false, 0));
        _columnsSurveys.put("FeedbackBackgroundAlpha", new TableInfo.Column("FeedbackBackgroundAlpha", "REAL", false, 0));
        _columnsSurveys.put("FeedbackFontId", new TableInfo.Column("FeedbackFontId", "INTEGER", false, 0));
        _columnsSurveys.put("FeedbackFontSize", new TableInfo.Column("FeedbackFontSize", "INTEGER", false, 0));
        _columnsSurveys.put("SeparatorColor", new TableInfo.Column("SeparatorColor", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveys = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveys.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("SurveyId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesSurveys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveys = new TableInfo("Surveys", _columnsSurveys, _foreignKeysSurveys, _indicesSurveys);
        final TableInfo _existingSurveys = TableInfo.read(_db, "Surveys");
        if (! _infoSurveys.equals(_existingSurveys)) {
          throw new IllegalStateException("Migration didn't properly handle Surveys(edu.misania.tachl.mobileCMS.database.entities.SurveyEntity).\n"
                  + " Expected:\n" + _infoSurveys + "\n"
                  + " Found:\n" + _existingSurveys);
        }
        // ToolbarItems expects nine columns and one index on its key.
        final HashMap<String, TableInfo.Column> _columnsToolbarItems = new HashMap<String, TableInfo.Column>(9);
        _columnsToolbarItems.put("ToolbarItemId", new TableInfo.Column("ToolbarItemId", "INTEGER", true, 1));
        _columnsToolbarItems.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsToolbarItems.put("ActionId", new TableInfo.Column("ActionId", "INTEGER", true, 0));
        _columnsToolbarItems.put("ItemText", new TableInfo.Column("ItemText", "TEXT", false, 0));
        _columnsToolbarItems.put("Icon", new TableInfo.Column("Icon", "TEXT", false, 0));
        _columnsToolbarItems.put("TargetItemId", new TableInfo.Column("TargetItemId", "INTEGER", false, 0));
        _columnsToolbarItems.put("SelectedMenuItemId", new TableInfo.Column("SelectedMenuItemId", "INTEGER", false, 0));
        _columnsToolbarItems.put("NavigationTypeId", new TableInfo.Column("NavigationTypeId", "INTEGER", false, 0));
        _columnsToolbarItems.put("TransitionTypeId", new TableInfo.Column("TransitionTypeId", "INTEGER", false, 0));
        // Two foreign keys are expected, both from nullable columns, and none from the
        // ToolbarItemId key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolbarItems = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysToolbarItems.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("TargetItemId"), Arrays.asList("ItemId")));
        _foreignKeysToolbarItems.add(new TableInfo.ForeignKey("MenuItems", "NO ACTION", "NO ACTION", Arrays.asList("SelectedMenuItemId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesToolbarItems = new HashSet<TableInfo.Index>(1);
        _indicesToolbarItems.add(new TableInfo.Index("index_ToolbarItems_ToolbarItemId", false, Arrays.asList("ToolbarItemId")));
        final TableInfo _infoToolbarItems = new TableInfo("ToolbarItems", _columnsToolbarItems, _foreignKeysToolbarItems, _indicesToolbarItems);
        final TableInfo _existingToolbarItems = TableInfo.read(_db, "ToolbarItems");
        if (! _infoToolbarItems.equals(_existingToolbarItems)) {
          throw new IllegalStateException("Migration didn't properly handle ToolbarItems(edu.misania.tachl.mobileCMS.database.entities.ToolbarItemEntity).\n"
                  + " Expected:\n" + _infoToolbarItems + "\n"
                  + " Found:\n" + _existingToolbarItems);
        }
        // Videos expects three columns and a key that references Items.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(3);
        _columnsVideos.put("VideoId", new TableInfo.Column("VideoId", "INTEGER", true, 1));
        _columnsVideos.put("VideoText", new TableInfo.Column("VideoText", "TEXT", false, 0));
        _columnsVideos.put("VideoPath", new TableInfo.Column("VideoPath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVideos.add(new TableInfo.ForeignKey("Items", "NO ACTION", "NO ACTION", Arrays.asList("VideoId"), Arrays.asList("ItemId")));
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "Videos");
        // Videos is the last check. If the method reaches its end without throwing, all 28 tables
        // match and opening goes on.
        if (! _infoVideos.equals(_existingVideos)) {
          throw new IllegalStateException("Migration didn't properly handle Videos(edu.misania.tachl.mobileCMS.database.entities.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
      }
    }, "f47e65bf18393d78d11804406c477385");
    // The helper configuration carries the context, the database name from the Room configuration
    // and the RoomOpenHelper callback. A null name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the Room configuration builds the concrete helper. The database is opened
    // later, when a handle is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker watches, the same 28 names that createAllTables
  // creates. A table left off this list would not be tracked, so observers of it would get no
  // notice of changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Accordions","AccordionSections","Achievements","AchievementCategories","AchievementItems","Agreements","Content","CustomItems","DialogCards","DialogCardDecks","Forms","FormFields","FormFieldOptions","Items","ItemLogic","ItemNavigation","Levels","MemoryGames","Menus","MenuItems","Messages","Pagers","PagerItems","Quizzes","Resources","Surveys","ToolbarItems","Videos");
  }

  // Returns the one ItemDao for this database, creating it on first use with double-checked
  // locking.
  @Override
  public ItemDao itemDao() {
    // Fast path with no lock once the DAO exists; because the field is volatile, this unlocked
    // read sees a fully built instance.
    if (_itemDao != null) {
      return _itemDao;
    } else {
      // Locks on the database object, so two threads that both saw null cannot each create a DAO.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first check and taking the lock.
        if(_itemDao == null) {
          // The DAO is built with this database instance, which it keeps for its queries.
          _itemDao = new ItemDao_Impl(this);
        }
        // Returned inside the lock, so a caller gets whichever instance was stored and a second
        // one is never made.
        return _itemDao;
      }
    }
  }
}
