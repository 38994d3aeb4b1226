package edu.misania.tachl.mobileCMS.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import edu.misania.tachl.mobileCMS.database.converters.DateTimeConverter;
import edu.misania.tachl.mobileCMS.database.entities.AccordionEntity;
import edu.misania.tachl.mobileCMS.database.entities.AccordionSectionEntity;
import edu.misania.tachl.mobileCMS.database.entities.AchievementItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.AgreementEntity;
import edu.misania.tachl.mobileCMS.database.entities.ContentEntity;
import edu.misania.tachl.mobileCMS.database.entities.CustomItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.DialogCardDeckEntity;
import edu.misania.tachl.mobileCMS.database.entities.DialogCardEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormFieldEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormFieldOptionEntity;
import edu.misania.tachl.mobileCMS.database.entities.ItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.MemoryGameEntity;
import edu.misania.tachl.mobileCMS.database.entities.MenuEntity;
import edu.misania.tachl.mobileCMS.database.entities.MenuItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.MessageEntity;
import edu.misania.tachl.mobileCMS.database.entities.PagerEntity;
import edu.misania.tachl.mobileCMS.database.entities.PagerItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.QuizEntity;
import edu.misania.tachl.mobileCMS.database.entities.ResourceEntity;
import edu.misania.tachl.mobileCMS.database.entities.SurveyEntity;
import edu.misania.tachl.mobileCMS.database.entities.VideoEntity;

/**
 * This part of the class sets up the Room insertion and update adapters for each
 * entity table.
 */
@SuppressWarnings("unchecked")
public class ItemDao_Impl extends ItemDao {
  /**
   * The database every adapter below is created against. All of this DAO's insert and update
   * statements are compiled and run on this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapters are declared with raw types, which is why the class suppresses unchecked
   * warnings. Nothing at compile time stops a caller from handing one the wrong entity class; the
   * mistake shows up only as a ClassCastException when that adapter's bind runs.
   */
  private final EntityInsertionAdapter __insertionAdapterOfItemEntity;

  private final EntityInsertionAdapter __insertionAdapterOfQuizEntity;

  private final EntityInsertionAdapter __insertionAdapterOfVideoEntity;

  private final EntityInsertionAdapter __insertionAdapterOfSurveyEntity;

  private final EntityInsertionAdapter __insertionAdapterOfMessageEntity;

  private final EntityInsertionAdapter __insertionAdapterOfContentEntity;

  private final EntityInsertionAdapter __insertionAdapterOfAgreementEntity;

  private final EntityInsertionAdapter __insertionAdapterOfMenuEntity;

  private final EntityInsertionAdapter __insertionAdapterOfMenuItemEntity;

  private final EntityInsertionAdapter __insertionAdapterOfAccordionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfAccordionSectionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfResourceEntity;

  private final EntityInsertionAdapter __insertionAdapterOfCustomItemEntity;

  private final EntityInsertionAdapter __insertionAdapterOfMemoryGameEntity;

  private final EntityInsertionAdapter __insertionAdapterOfDialogCardDeckEntity;

  private final EntityInsertionAdapter __insertionAdapterOfDialogCardEntity;

  private final EntityInsertionAdapter __insertionAdapterOfFormEntity;

  private final EntityInsertionAdapter __insertionAdapterOfFormFieldEntity;

  private final EntityInsertionAdapter __insertionAdapterOfFormFieldOptionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfAchievementItemEntity;

  private final EntityInsertionAdapter __insertionAdapterOfPagerEntity;

  private final EntityInsertionAdapter __insertionAdapterOfPagerItemEntity;

  /**
   * Update adapters use the same raw-type pattern. Each one matches exactly one row by its table's
   * key column. A key with no matching row updates nothing and does not fail.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfItemEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuizEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVideoEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSurveyEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContentEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAgreementEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMenuEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMenuItemEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccordionEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccordionSectionEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfResourceEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomItemEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMemoryGameEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDialogCardDeckEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDialogCardEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFormEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFormFieldEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFormFieldOptionEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAchievementItemEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPagerEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPagerItemEntity;

  /**
   * The constructor only builds adapters; no SQL runs here. In each adapter, the SQL string and
   * its bind method are a pair. A column's position in the string is the index its value must be
   * bound at, counting from 1, and every placeholder must be bound on every call.
   */
  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Items insert: 31 columns and 31 placeholders, bound at indexes 1 to 31 in the order of the
    // column list.
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      // The column list fixes the bind indexes below. Adding, removing or reordering a column
      // means renumbering every later bind call, and the update string, its bind and its WHERE
      // index must change the same way.
      @Override
      public String createQuery() {
        // ItemId is the key the update adapter matches on. With OR ABORT, inserting an ItemId that
        // already exists fails with a constraint error and leaves the stored row as it was. Saving
        // an existing item must go through the update adapter.
        return "INSERT OR ABORT INTO `Items`(`ItemId`,`ItemTypeId`,`Name`,`TemplateId`,`HeaderTitle`,`HeaderImage`,`HeaderFontId`,`HeaderFontSize`,`HeaderColor`,`HeaderBackgroundColor`,`HeaderBackgroundImage`,`HeaderBackgroundAlpha`,`HeaderBackgroundImageAlpha`,`HeaderEffect`,`BackButtonType`,`BackButtonColor`,`BackButtonBackgroundColor`,`BackButtonBackgroundAlpha`,`BodyFontId`,`BodyFontSize`,`BodyColor`,`BodyBackgroundColor`,`BodyBackgroundPortraitImage`,`BodyBackgroundLandscapeImage`,`BodyBackgroundAlpha`,`BodyBackgroundImageAlpha`,`CreatedDateUTC`,`CreatedById`,`LastUpdatedDateUTC`,`LastUpdatedById`,`Deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one ItemEntity into the Items insert. Each of the 31 indexes gets either a value or
      // NULL on every call.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        // ItemId and ItemTypeId have no null branch, so these two columns always receive a number
        // from this path.
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getItemTypeId());
        // Every nullable field is checked first and bound as SQL NULL when absent. Binding NULL,
        // rather than skipping the index, stops a value from an earlier entity from staying on the
        // reused statement and leaking into this row.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTemplateId());
        }
        if (value.getHeaderTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeaderTitle());
        }
        if (value.getHeaderImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeaderImage());
        }
        if (value.getHeaderFontId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHeaderFontId());
        }
        if (value.getHeaderFontSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHeaderFontSize());
        }
        if (value.getHeaderColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderColor());
        }
        if (value.getHeaderBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeaderBackgroundColor());
        }
        if (value.getHeaderBackgroundImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeaderBackgroundImage());
        }
        // Alpha fields are bound as doubles (REAL), while font ids, font sizes, effects and button
        // types are bound as integers.
        if (value.getHeaderBackgroundAlpha() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getHeaderBackgroundAlpha());
        }
        if (value.getHeaderBackgroundImageAlpha() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getHeaderBackgroundImageAlpha());
        }
        if (value.getHeaderEffect() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getHeaderEffect());
        }
        if (value.getBackButtonType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBackButtonType());
        }
        if (value.getBackButtonColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBackButtonColor());
        }
        if (value.getBackButtonBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBackButtonBackgroundColor());
        }
        if (value.getBackButtonBackgroundAlpha() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getBackButtonBackgroundAlpha());
        }
        if (value.getBodyFontId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBodyFontId());
        }
        if (value.getBodyFontSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBodyFontSize());
        }
        if (value.getBodyColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBodyColor());
        }
        if (value.getBodyBackgroundColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBodyBackgroundColor());
        }
        if (value.getBodyBackgroundPortraitImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBodyBackgroundPortraitImage());
        }
        if (value.getBodyBackgroundLandscapeImage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBodyBackgroundLandscapeImage());
        }
        if (value.getBodyBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getBodyBackgroundAlpha());
        }
        if (value.getBodyBackgroundImageAlpha() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getBodyBackgroundImageAlpha());
        }
        // The created date is stored as the Long that the converter returns. A null result is
        // stored as NULL, so the CreatedDateUTC column can be empty.
        final Long _tmp;
        _tmp = DateTimeConverter.toTimestamp(value.getCreatedDateUTC());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp);
        }
        if (value.getCreatedById() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreatedById());
        }
        // The last-updated date goes through the same conversion at index 29. It sits between
        // CreatedById at 28 and LastUpdatedById at 30, so the two dates are not adjacent.
        final Long _tmp_1;
        _tmp_1 = DateTimeConverter.toTimestamp(value.getLastUpdatedDateUTC());
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_1);
        }
        if (value.getLastUpdatedById() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastUpdatedById());
        }
        // SQLite has no boolean type, so the deleted flag is written as 1 for true and 0 for
        // false. There is no null branch, so this column never gets NULL from this path.
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(31, _tmp_2);
      }
    };
    // Quizzes insert: 40 columns. Its column names overlap heavily with Surveys, but the positions
    // differ. Here AllowRestart is at 22 and ListBackgroundAlpha at 23. Surveys adds AutoSubmit at
    // 23 and shifts every later column by one, so bind code cannot be copied between the two
    // adapters.
    this.__insertionAdapterOfQuizEntity = new EntityInsertionAdapter<QuizEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Quizzes`(`QuizId`,`ListColor`,`ListBackgroundColor`,`ListFontId`,`ListFontSize`,`SelectedColor`,`SelectedBackgroundColor`,`SelectedFontId`,`SelectedFontSize`,`SelectedIconType`,`SelectedIconColor`,`ButtonColor`,`ButtonBackgroundColor`,`ButtonFontId`,`ButtonFontSize`,`ProgressBarColor`,`ProgressBarBackgroundColor`,`TooltipColor`,`TooltipBackgroundColor`,`TooltipFontId`,`TooltipFontSize`,`AllowRestart`,`ListBackgroundAlpha`,`SelectedBackgroundAlpha`,`ButtonBackgroundAlpha`,`ProgressBarBackgroundAlpha`,`TooltipBackgroundAlpha`,`CorrectFeedback`,`IncorrectFeedback`,`CorrectFeedbackColor`,`CorrectFeedbackBackgroundColor`,`CorrectFeedbackBackgroundAlpha`,`CorrectFeedbackFontId`,`CorrectFeedbackFontSize`,`IncorrectFeedbackColor`,`IncorrectFeedbackBackgroundColor`,`IncorrectFeedbackBackgroundAlpha`,`IncorrectFeedbackFontId`,`IncorrectFeedbackFontSize`,`SeparatorColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
        // QuizId is bound without a null check. It is the key the Quizzes update matches on.
        stmt.bindLong(1, value.getQuizId());
        if (value.getListColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListColor());
        }
        if (value.getListBackgroundColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListBackgroundColor());
        }
        if (value.getListFontId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getListFontId());
        }
        if (value.getListFontSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getListFontSize());
        }
        if (value.getSelectedColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedColor());
        }
        if (value.getSelectedBackgroundColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectedBackgroundColor());
        }
        if (value.getSelectedFontId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelectedFontId());
        }
        if (value.getSelectedFontSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSelectedFontSize());
        }
        if (value.getSelectedIconType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSelectedIconType());
        }
        if (value.getSelectedIconColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedIconColor());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonBackgroundColor());
        }
        if (value.getButtonFontId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getButtonFontId());
        }
        if (value.getButtonFontSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getButtonFontSize());
        }
        if (value.getProgressBarColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProgressBarColor());
        }
        if (value.getProgressBarBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProgressBarBackgroundColor());
        }
        if (value.getTooltipColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTooltipColor());
        }
        if (value.getTooltipBackgroundColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTooltipBackgroundColor());
        }
        if (value.getTooltipFontId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTooltipFontId());
        }
        if (value.getTooltipFontSize() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTooltipFontSize());
        }
        // AllowRestart is stored as 1 or 0 and always bound, never NULL.
        final int _tmp;
        _tmp = value.isAllowRestart() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getListBackgroundAlpha() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getListBackgroundAlpha());
        }
        if (value.getSelectedBackgroundAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getSelectedBackgroundAlpha());
        }
        if (value.getButtonBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getButtonBackgroundAlpha());
        }
        if (value.getProgressBarBackgroundAlpha() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getProgressBarBackgroundAlpha());
        }
        if (value.getTooltipBackgroundAlpha() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getTooltipBackgroundAlpha());
        }
        // The two feedback texts are strings at 28 and 29. They come before their styling groups:
        // correct feedback styling at 30 to 34, incorrect at 35 to 39.
        if (value.getCorrectFeedback() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCorrectFeedback());
        }
        if (value.getIncorrectFeedback() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIncorrectFeedback());
        }
        if (value.getCorrectFeedbackColor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCorrectFeedbackColor());
        }
        if (value.getCorrectFeedbackBackgroundColor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCorrectFeedbackBackgroundColor());
        }
        if (value.getCorrectFeedbackBackgroundAlpha() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getCorrectFeedbackBackgroundAlpha());
        }
        if (value.getCorrectFeedbackFontId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getCorrectFeedbackFontId());
        }
        if (value.getCorrectFeedbackFontSize() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCorrectFeedbackFontSize());
        }
        if (value.getIncorrectFeedbackColor() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getIncorrectFeedbackColor());
        }
        if (value.getIncorrectFeedbackBackgroundColor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIncorrectFeedbackBackgroundColor());
        }
        if (value.getIncorrectFeedbackBackgroundAlpha() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getIncorrectFeedbackBackgroundAlpha());
        }
        if (value.getIncorrectFeedbackFontId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getIncorrectFeedbackFontId());
        }
        if (value.getIncorrectFeedbackFontSize() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getIncorrectFeedbackFontSize());
        }
        // SeparatorColor is the last column, at 40. A column appended after it would become index
        // 41 here and move the update's WHERE key from 41 to 42.
        if (value.getSeparatorColor() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSeparatorColor());
        }
      }
    };
    // Videos insert: the key plus two nullable strings at 2 and 3.
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Videos`(`VideoId`,`VideoText`,`VideoPath`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        stmt.bindLong(1, value.getVideoId());
        if (value.getVideoText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoText());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoPath());
        }
      }
    };
    // Surveys insert: 34 columns, laid out like Quizzes up to 22.
    this.__insertionAdapterOfSurveyEntity = new EntityInsertionAdapter<SurveyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Surveys`(`SurveyId`,`ListColor`,`ListBackgroundColor`,`ListFontId`,`ListFontSize`,`SelectedColor`,`SelectedBackgroundColor`,`SelectedFontId`,`SelectedFontSize`,`SelectedIconType`,`SelectedIconColor`,`ButtonColor`,`ButtonBackgroundColor`,`ButtonFontId`,`ButtonFontSize`,`ProgressBarColor`,`ProgressBarBackgroundColor`,`TooltipColor`,`TooltipBackgroundColor`,`TooltipFontId`,`TooltipFontSize`,`AllowRestart`,`AutoSubmit`,`ListBackgroundAlpha`,`SelectedBackgroundAlpha`,`ButtonBackgroundAlpha`,`ProgressBarBackgroundAlpha`,`TooltipBackgroundAlpha`,`FeedbackColor`,`FeedbackBackgroundColor`,`FeedbackBackgroundAlpha`,`FeedbackFontId`,`FeedbackFontSize`,`SeparatorColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyEntity value) {
        stmt.bindLong(1, value.getSurveyId());
        if (value.getListColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListColor());
        }
        if (value.getListBackgroundColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListBackgroundColor());
        }
        if (value.getListFontId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getListFontId());
        }
        if (value.getListFontSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getListFontSize());
        }
        if (value.getSelectedColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedColor());
        }
        if (value.getSelectedBackgroundColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectedBackgroundColor());
        }
        if (value.getSelectedFontId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelectedFontId());
        }
        if (value.getSelectedFontSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSelectedFontSize());
        }
        if (value.getSelectedIconType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSelectedIconType());
        }
        if (value.getSelectedIconColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedIconColor());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonBackgroundColor());
        }
        if (value.getButtonFontId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getButtonFontId());
        }
        if (value.getButtonFontSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getButtonFontSize());
        }
        if (value.getProgressBarColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProgressBarColor());
        }
        if (value.getProgressBarBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProgressBarBackgroundColor());
        }
        if (value.getTooltipColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTooltipColor());
        }
        if (value.getTooltipBackgroundColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTooltipBackgroundColor());
        }
        if (value.getTooltipFontId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTooltipFontId());
        }
        if (value.getTooltipFontSize() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTooltipFontSize());
        }
        // Surveys carry two flags in a row, AllowRestart at 22 and AutoSubmit at 23. Each is
        // written as 1 or 0 with no NULL case.
        final int _tmp;
        _tmp = value.isAllowRestart() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAutoSubmit() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        // From here on, each index is one higher than the same-named Quizzes column because of
        // AutoSubmit. For example, ListBackgroundAlpha is 24 here and 23 in Quizzes.
        if (value.getListBackgroundAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getListBackgroundAlpha());
        }
        if (value.getSelectedBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getSelectedBackgroundAlpha());
        }
        if (value.getButtonBackgroundAlpha() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getButtonBackgroundAlpha());
        }
        if (value.getProgressBarBackgroundAlpha() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getProgressBarBackgroundAlpha());
        }
        if (value.getTooltipBackgroundAlpha() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getTooltipBackgroundAlpha());
        }
        // Surveys have a single feedback styling group at 29 to 33, where Quizzes keep separate
        // correct and incorrect groups.
        if (value.getFeedbackColor() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFeedbackColor());
        }
        if (value.getFeedbackBackgroundColor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFeedbackBackgroundColor());
        }
        if (value.getFeedbackBackgroundAlpha() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getFeedbackBackgroundAlpha());
        }
        if (value.getFeedbackFontId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getFeedbackFontId());
        }
        if (value.getFeedbackFontSize() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getFeedbackFontSize());
        }
        if (value.getSeparatorColor() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSeparatorColor());
        }
      }
    };
    // Messages insert: the key and two nullable strings.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Messages`(`MessageId`,`Name`,`MessageText`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getMessageId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageText());
        }
      }
    };
    // The table is named Content in the singular, unlike the other tables. The name must match
    // exactly in both this string and the update string.
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Content`(`ContentId`,`Body`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        stmt.bindLong(1, value.getContentId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
      }
    };
    // Agreements insert: 14 columns. The two alpha columns are at the end, 13 and 14, rather than
    // beside their buttons' other styling at 5 to 12.
    this.__insertionAdapterOfAgreementEntity = new EntityInsertionAdapter<AgreementEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Agreements`(`AgreementId`,`Body`,`AcceptText`,`DeclineText`,`AcceptButtonColor`,`AcceptButtonBackgroundColor`,`AcceptButtonFontId`,`AcceptButtonFontSize`,`DeclineButtonColor`,`DeclineButtonBackgroundColor`,`DeclineButtonFontId`,`DeclineButtonFontSize`,`AcceptButtonBackgroundAlpha`,`DeclineButtonBackgroundAlpha`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgreementEntity value) {
        stmt.bindLong(1, value.getAgreementId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        if (value.getAcceptText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcceptText());
        }
        if (value.getDeclineText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeclineText());
        }
        if (value.getAcceptButtonColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcceptButtonColor());
        }
        if (value.getAcceptButtonBackgroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcceptButtonBackgroundColor());
        }
        if (value.getAcceptButtonFontId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAcceptButtonFontId());
        }
        if (value.getAcceptButtonFontSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAcceptButtonFontSize());
        }
        if (value.getDeclineButtonColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeclineButtonColor());
        }
        if (value.getDeclineButtonBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeclineButtonBackgroundColor());
        }
        if (value.getDeclineButtonFontId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDeclineButtonFontId());
        }
        if (value.getDeclineButtonFontSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDeclineButtonFontSize());
        }
        if (value.getAcceptButtonBackgroundAlpha() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getAcceptButtonBackgroundAlpha());
        }
        if (value.getDeclineButtonBackgroundAlpha() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getDeclineButtonBackgroundAlpha());
        }
      }
    };
    // Menus insert: 23 columns. The two flags come last at 22 and 23.
    this.__insertionAdapterOfMenuEntity = new EntityInsertionAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Menus`(`MenuId`,`MenuImage`,`TitleColor`,`SelectedTitleColor`,`TitleFontId`,`TitleFontSize`,`DetailColor`,`DetailFontId`,`DetailFontSize`,`IconColor`,`SelectedIconColor`,`BackgroundColor`,`SelectedBackgroundColor`,`BackgroundImage`,`SelectedBackgroundImage`,`SeparatorType`,`SeparatorColor`,`SelectedDetailColor`,`Body`,`BackgroundAlpha`,`SelectedBackgroundAlpha`,`IsBodyAttributable`,`TintIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuEntity value) {
        stmt.bindLong(1, value.getMenuId());
        if (value.getMenuImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuImage());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleColor());
        }
        if (value.getSelectedTitleColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedTitleColor());
        }
        if (value.getTitleFontId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTitleFontId());
        }
        if (value.getTitleFontSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTitleFontSize());
        }
        if (value.getDetailColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetailColor());
        }
        if (value.getDetailFontId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDetailFontId());
        }
        if (value.getDetailFontSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDetailFontSize());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIconColor());
        }
        if (value.getSelectedIconColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedIconColor());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundColor());
        }
        if (value.getSelectedBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelectedBackgroundColor());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundImage());
        }
        if (value.getSelectedBackgroundImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelectedBackgroundImage());
        }
        if (value.getSeparatorType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSeparatorType());
        }
        if (value.getSeparatorColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeparatorColor());
        }
        if (value.getSelectedDetailColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSelectedDetailColor());
        }
        if (value.getBody() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBody());
        }
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getBackgroundAlpha());
        }
        if (value.getSelectedBackgroundAlpha() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSelectedBackgroundAlpha());
        }
        // IsBodyAttributable and TintIcon are written as 1 or 0 and never NULL. The getter names
        // differ in form, but both give a plain flag here.
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTintIcon() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
      }
    };
    // MenuItems insert: 17 columns. Here ItemId is the MenuItems key, and the MenuItems update
    // adapter matches rows on it.
    this.__insertionAdapterOfMenuItemEntity = new EntityInsertionAdapter<MenuItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MenuItems`(`ItemId`,`MenuId`,`ItemText`,`ItemImage`,`DetailText`,`ActionId`,`TargetItemId`,`SelectedMenuItemId`,`ItemOrder`,`ShapeType`,`Coordinates`,`LogicExpression`,`LogicComponents`,`BackgroundColor`,`BackgroundAlpha`,`NavigationTypeId`,`TransitionTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        // MenuId, ActionId and ItemOrder are bound with no null branch, so they always hold a
        // number. TargetItemId and SelectedMenuItemId may be NULL.
        stmt.bindLong(2, value.getMenuId());
        if (value.getItemText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemText());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemImage());
        }
        if (value.getDetailText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailText());
        }
        stmt.bindLong(6, value.getActionId());
        if (value.getTargetItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTargetItemId());
        }
        if (value.getSelectedMenuItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelectedMenuItemId());
        }
        stmt.bindLong(9, value.getItemOrder());
        if (value.getShapeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShapeType());
        }
        // Coordinates, LogicExpression and LogicComponents are stored as plain strings. Nothing
        // here parses or checks their content.
        if (value.getCoordinates() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoordinates());
        }
        if (value.getLogicExpression() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLogicExpression());
        }
        if (value.getLogicComponents() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLogicComponents());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundColor());
        }
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getBackgroundAlpha());
        }
        if (value.getNavigationTypeId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getNavigationTypeId());
        }
        if (value.getTransitionTypeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTransitionTypeId());
        }
      }
    };
    // Accordions insert: 4 columns. The flag is at 3, between Body and IconType.
    this.__insertionAdapterOfAccordionEntity = new EntityInsertionAdapter<AccordionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Accordions`(`AccordionId`,`Body`,`IsBodyAttributable`,`IconType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccordionEntity value) {
        stmt.bindLong(1, value.getAccordionId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getIconType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIconType());
        }
      }
    };
    // AccordionSections insert: 18 columns. SectionId is the key. AccordionId and SectionOrder are
    // always bound as numbers.
    this.__insertionAdapterOfAccordionSectionEntity = new EntityInsertionAdapter<AccordionSectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AccordionSections`(`SectionId`,`AccordionId`,`Title`,`Body`,`SectionOrder`,`LogicExpression`,`LogicComponents`,`TitleColor`,`TitleBackgroundColor`,`TitleFontId`,`TitleFontSize`,`BodyColor`,`BodyBackgroundColor`,`BodyFontId`,`BodyFontSize`,`TitleBackgroundAlpha`,`BodyBackgroundAlpha`,`IsBodyAttributable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccordionSectionEntity value) {
        stmt.bindLong(1, value.getSectionId());
        stmt.bindLong(2, value.getAccordionId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        stmt.bindLong(5, value.getSectionOrder());
        if (value.getLogicExpression() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogicExpression());
        }
        if (value.getLogicComponents() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogicComponents());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleColor());
        }
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleBackgroundColor());
        }
        if (value.getTitleFontId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTitleFontId());
        }
        if (value.getTitleFontSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTitleFontSize());
        }
        if (value.getBodyColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBodyColor());
        }
        if (value.getBodyBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBodyBackgroundColor());
        }
        if (value.getBodyFontId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBodyFontId());
        }
        if (value.getBodyFontSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBodyFontSize());
        }
        if (value.getTitleBackgroundAlpha() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTitleBackgroundAlpha());
        }
        if (value.getBodyBackgroundAlpha() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getBodyBackgroundAlpha());
        }
        // Unlike Accordions, where this flag is column 3, here IsBodyAttributable is last at 18.
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    // Resources insert: the key and a nullable URL string.
    this.__insertionAdapterOfResourceEntity = new EntityInsertionAdapter<ResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Resources`(`ResourceId`,`Url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        stmt.bindLong(1, value.getResourceId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
      }
    };
    // CustomItems insert: the key and a nullable description.
    this.__insertionAdapterOfCustomItemEntity = new EntityInsertionAdapter<CustomItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CustomItems`(`CustomItemId`,`Description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomItemEntity value) {
        stmt.bindLong(1, value.getCustomItemId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    // MemoryGames insert writes only the key. Inserting an existing GameId fails under OR ABORT,
    // and no other data is stored.
    this.__insertionAdapterOfMemoryGameEntity = new EntityInsertionAdapter<MemoryGameEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MemoryGames`(`GameId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemoryGameEntity value) {
        stmt.bindLong(1, value.getGameId());
      }
    };
    // DialogCardDecks insert: 7 columns. BackgroundAlpha is the only REAL, at 7.
    this.__insertionAdapterOfDialogCardDeckEntity = new EntityInsertionAdapter<DialogCardDeckEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DialogCardDecks`(`DeckId`,`Description`,`TextColor`,`FontId`,`FontSize`,`BackgroundColor`,`BackgroundAlpha`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogCardDeckEntity value) {
        stmt.bindLong(1, value.getDeckId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextColor());
        }
        if (value.getFontId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFontId());
        }
        if (value.getFontSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFontSize());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundColor());
        }
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBackgroundAlpha());
        }
      }
    };
    // DialogCards insert: 26 columns. CardId is the key and DeckId is always a number. The texts
    // are at 3 to 5 for the front and 6 to 8 for the back. Front styling is at 9 to 17, and back
    // styling repeats it at 18 to 26.
    this.__insertionAdapterOfDialogCardEntity = new EntityInsertionAdapter<DialogCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DialogCards`(`CardId`,`DeckId`,`FrontText`,`FrontImage`,`FrontBody`,`BackText`,`BackImage`,`BackBody`,`FrontColor`,`FrontImageAlpha`,`FrontBackgroundColor`,`FrontBackgroundPortraitImage`,`FrontBackgroundLandscapeImage`,`FrontBackgroundAlpha`,`FrontBackgroundImageAlpha`,`FrontFontId`,`FrontFontSize`,`BackColor`,`BackImageAlpha`,`BackBackgroundColor`,`BackBackgroundPortraitImage`,`BackBackgroundLandscapeImage`,`BackBackgroundAlpha`,`BackBackgroundImageAlpha`,`BackFontId`,`BackFontSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogCardEntity value) {
        stmt.bindLong(1, value.getCardId());
        stmt.bindLong(2, value.getDeckId());
        if (value.getFrontText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrontText());
        }
        if (value.getFrontImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrontImage());
        }
        if (value.getFrontBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrontBody());
        }
        if (value.getBackText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackText());
        }
        if (value.getBackImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackImage());
        }
        if (value.getBackBody() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackBody());
        }
        // Each back styling column sits 9 indexes after its front twin. For example, FrontColor 9
        // pairs with BackColor 18, and FrontFontSize 17 with BackFontSize 26. Adding a field to
        // one side means renumbering everything after it.
        if (value.getFrontColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFrontColor());
        }
        if (value.getFrontImageAlpha() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFrontImageAlpha());
        }
        if (value.getFrontBackgroundColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFrontBackgroundColor());
        }
        if (value.getFrontBackgroundPortraitImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrontBackgroundPortraitImage());
        }
        if (value.getFrontBackgroundLandscapeImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFrontBackgroundLandscapeImage());
        }
        if (value.getFrontBackgroundAlpha() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getFrontBackgroundAlpha());
        }
        if (value.getFrontBackgroundImageAlpha() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getFrontBackgroundImageAlpha());
        }
        if (value.getFrontFontId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFrontFontId());
        }
        if (value.getFrontFontSize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFrontFontSize());
        }
        if (value.getBackColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBackColor());
        }
        if (value.getBackImageAlpha() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getBackImageAlpha());
        }
        if (value.getBackBackgroundColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackBackgroundColor());
        }
        if (value.getBackBackgroundPortraitImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBackBackgroundPortraitImage());
        }
        if (value.getBackBackgroundLandscapeImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBackBackgroundLandscapeImage());
        }
        if (value.getBackBackgroundAlpha() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getBackBackgroundAlpha());
        }
        if (value.getBackBackgroundImageAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getBackBackgroundImageAlpha());
        }
        if (value.getBackFontId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getBackFontId());
        }
        if (value.getBackFontSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getBackFontSize());
        }
      }
    };
    // Forms insert: 25 columns. The three alpha columns are last, at 23 to 25.
    this.__insertionAdapterOfFormEntity = new EntityInsertionAdapter<FormEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Forms`(`FormId`,`Title`,`Body`,`ButtonText`,`BackgroundColor`,`TitleColor`,`TitleFontId`,`TitleFontSize`,`LabelColor`,`LabelFontId`,`LabelFontSize`,`FieldColor`,`FieldFontId`,`FieldFontSize`,`ButtonColor`,`ButtonBackgroundColor`,`ButtonFontId`,`ButtonFontSize`,`ValidationColor`,`ValidationBackgroundColor`,`ValidationFontId`,`ValidationFontSize`,`BackgroundAlpha`,`ButtonBackgroundAlpha`,`ValidationBackgroundAlpha`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormEntity value) {
        stmt.bindLong(1, value.getFormId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getButtonText());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundColor());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleColor());
        }
        if (value.getTitleFontId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTitleFontId());
        }
        if (value.getTitleFontSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTitleFontSize());
        }
        if (value.getLabelColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabelColor());
        }
        if (value.getLabelFontId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLabelFontId());
        }
        if (value.getLabelFontSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLabelFontSize());
        }
        if (value.getFieldColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFieldColor());
        }
        if (value.getFieldFontId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFieldFontId());
        }
        if (value.getFieldFontSize() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFieldFontSize());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getButtonColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getButtonBackgroundColor());
        }
        if (value.getButtonFontId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getButtonFontId());
        }
        if (value.getButtonFontSize() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getButtonFontSize());
        }
        if (value.getValidationColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getValidationColor());
        }
        if (value.getValidationBackgroundColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getValidationBackgroundColor());
        }
        if (value.getValidationFontId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getValidationFontId());
        }
        if (value.getValidationFontSize() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getValidationFontSize());
        }
        // BackgroundAlpha, ButtonBackgroundAlpha and ValidationBackgroundAlpha are bound as
        // doubles at 23, 24 and 25.
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getBackgroundAlpha());
        }
        if (value.getButtonBackgroundAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getButtonBackgroundAlpha());
        }
        if (value.getValidationBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getValidationBackgroundAlpha());
        }
      }
    };
    // FormFields insert: 10 columns. FormId, FieldTypeId and FieldOrder always get numbers.
    // FileType is a nullable integer.
    this.__insertionAdapterOfFormFieldEntity = new EntityInsertionAdapter<FormFieldEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FormFields`(`FieldId`,`FormId`,`FieldTypeId`,`FieldOrder`,`Label`,`ButtonText`,`FileType`,`Required`,`Deleted`,`Persistent`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldEntity value) {
        stmt.bindLong(1, value.getFieldId());
        stmt.bindLong(2, value.getFormId());
        stmt.bindLong(3, value.getFieldTypeId());
        stmt.bindLong(4, value.getFieldOrder());
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getButtonText());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileType());
        }
        // Required, Deleted and Persistent take 8, 9 and 10 as 1 or 0, with no NULL case.
        final int _tmp;
        _tmp = value.isRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPersistent() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    // FormFieldOptions insert: 6 columns. OptionValue is written with bindLong and no null branch,
    // so it always holds a whole number, not text.
    this.__insertionAdapterOfFormFieldOptionEntity = new EntityInsertionAdapter<FormFieldOptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FormFieldOptions`(`OptionId`,`FieldId`,`OptionText`,`OptionValue`,`OptionOrder`,`Deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldOptionEntity value) {
        stmt.bindLong(1, value.getOptionId());
        stmt.bindLong(2, value.getFieldId());
        if (value.getOptionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionText());
        }
        stmt.bindLong(4, value.getOptionValue());
        stmt.bindLong(5, value.getOptionOrder());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // AchievementItems insert writes only the key, so a repeated id fails under OR ABORT.
    this.__insertionAdapterOfAchievementItemEntity = new EntityInsertionAdapter<AchievementItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AchievementItems`(`AchievementItemId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AchievementItemEntity value) {
        stmt.bindLong(1, value.getAchievementItemId());
      }
    };
    // Pagers insert writes only the key, so a repeated id fails under OR ABORT.
    this.__insertionAdapterOfPagerEntity = new EntityInsertionAdapter<PagerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Pagers`(`PagerId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagerEntity value) {
        stmt.bindLong(1, value.getPagerId());
      }
    };
    // PagerItems insert: 5 columns. PagerId and ItemOrder are always numbers. Body and
    // BackgroundImage may be NULL.
    this.__insertionAdapterOfPagerItemEntity = new EntityInsertionAdapter<PagerItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PagerItems`(`ItemId`,`PagerId`,`Body`,`ItemOrder`,`BackgroundImage`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagerItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getPagerId());
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        stmt.bindLong(4, value.getItemOrder());
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundImage());
        }
      }
    };
    // Items update: the SET list repeats all 31 insert columns in the same order, then adds WHERE
    // ItemId = ?. That makes 32 placeholders, and the key is bound twice.
    this.__updateAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure end the statement with an error. An ItemId that is
        // not in the table matches no row and changes nothing.
        return "UPDATE OR ABORT `Items` SET `ItemId` = ?,`ItemTypeId` = ?,`Name` = ?,`TemplateId` = ?,`HeaderTitle` = ?,`HeaderImage` = ?,`HeaderFontId` = ?,`HeaderFontSize` = ?,`HeaderColor` = ?,`HeaderBackgroundColor` = ?,`HeaderBackgroundImage` = ?,`HeaderBackgroundAlpha` = ?,`HeaderBackgroundImageAlpha` = ?,`HeaderEffect` = ?,`BackButtonType` = ?,`BackButtonColor` = ?,`BackButtonBackgroundColor` = ?,`BackButtonBackgroundAlpha` = ?,`BodyFontId` = ?,`BodyFontSize` = ?,`BodyColor` = ?,`BodyBackgroundColor` = ?,`BodyBackgroundPortraitImage` = ?,`BodyBackgroundLandscapeImage` = ?,`BodyBackgroundAlpha` = ?,`BodyBackgroundImageAlpha` = ?,`CreatedDateUTC` = ?,`CreatedById` = ?,`LastUpdatedDateUTC` = ?,`LastUpdatedById` = ?,`Deleted` = ? WHERE `ItemId` = ?";
      }

      // Indexes 1 to 31 mirror the insert bind exactly. Index 32 supplies the WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        // Index 1 and index 32 both come from getItemId, so the key is written back unchanged.
        // This adapter cannot move a row to a different ItemId.
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getItemTypeId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTemplateId());
        }
        if (value.getHeaderTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeaderTitle());
        }
        if (value.getHeaderImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeaderImage());
        }
        if (value.getHeaderFontId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHeaderFontId());
        }
        if (value.getHeaderFontSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHeaderFontSize());
        }
        if (value.getHeaderColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderColor());
        }
        if (value.getHeaderBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeaderBackgroundColor());
        }
        if (value.getHeaderBackgroundImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeaderBackgroundImage());
        }
        if (value.getHeaderBackgroundAlpha() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getHeaderBackgroundAlpha());
        }
        if (value.getHeaderBackgroundImageAlpha() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getHeaderBackgroundImageAlpha());
        }
        if (value.getHeaderEffect() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getHeaderEffect());
        }
        if (value.getBackButtonType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBackButtonType());
        }
        if (value.getBackButtonColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBackButtonColor());
        }
        if (value.getBackButtonBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBackButtonBackgroundColor());
        }
        if (value.getBackButtonBackgroundAlpha() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getBackButtonBackgroundAlpha());
        }
        if (value.getBodyFontId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBodyFontId());
        }
        if (value.getBodyFontSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBodyFontSize());
        }
        if (value.getBodyColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBodyColor());
        }
        if (value.getBodyBackgroundColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBodyBackgroundColor());
        }
        if (value.getBodyBackgroundPortraitImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBodyBackgroundPortraitImage());
        }
        if (value.getBodyBackgroundLandscapeImage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBodyBackgroundLandscapeImage());
        }
        if (value.getBodyBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getBodyBackgroundAlpha());
        }
        if (value.getBodyBackgroundImageAlpha() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getBodyBackgroundImageAlpha());
        }
        // The same converter and the same NULL handling as the insert, so a date saved through
        // either path is stored in the same form.
        final Long _tmp;
        _tmp = DateTimeConverter.toTimestamp(value.getCreatedDateUTC());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp);
        }
        if (value.getCreatedById() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreatedById());
        }
        final Long _tmp_1;
        _tmp_1 = DateTimeConverter.toTimestamp(value.getLastUpdatedDateUTC());
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_1);
        }
        if (value.getLastUpdatedById() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastUpdatedById());
        }
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(31, _tmp_2);
        // WHERE key index = 31 SET columns + 1 = 32.
        stmt.bindLong(32, value.getItemId());
      }
    };
    // Quizzes update: 40 SET columns plus the QuizId key, 41 placeholders.
    this.__updateAdapterOfQuizEntity = new EntityDeletionOrUpdateAdapter<QuizEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Quizzes` SET `QuizId` = ?,`ListColor` = ?,`ListBackgroundColor` = ?,`ListFontId` = ?,`ListFontSize` = ?,`SelectedColor` = ?,`SelectedBackgroundColor` = ?,`SelectedFontId` = ?,`SelectedFontSize` = ?,`SelectedIconType` = ?,`SelectedIconColor` = ?,`ButtonColor` = ?,`ButtonBackgroundColor` = ?,`ButtonFontId` = ?,`ButtonFontSize` = ?,`ProgressBarColor` = ?,`ProgressBarBackgroundColor` = ?,`TooltipColor` = ?,`TooltipBackgroundColor` = ?,`TooltipFontId` = ?,`TooltipFontSize` = ?,`AllowRestart` = ?,`ListBackgroundAlpha` = ?,`SelectedBackgroundAlpha` = ?,`ButtonBackgroundAlpha` = ?,`ProgressBarBackgroundAlpha` = ?,`TooltipBackgroundAlpha` = ?,`CorrectFeedback` = ?,`IncorrectFeedback` = ?,`CorrectFeedbackColor` = ?,`CorrectFeedbackBackgroundColor` = ?,`CorrectFeedbackBackgroundAlpha` = ?,`CorrectFeedbackFontId` = ?,`CorrectFeedbackFontSize` = ?,`IncorrectFeedbackColor` = ?,`IncorrectFeedbackBackgroundColor` = ?,`IncorrectFeedbackBackgroundAlpha` = ?,`IncorrectFeedbackFontId` = ?,`IncorrectFeedbackFontSize` = ?,`SeparatorColor` = ? WHERE `QuizId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
        stmt.bindLong(1, value.getQuizId());
        if (value.getListColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListColor());
        }
        if (value.getListBackgroundColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListBackgroundColor());
        }
        if (value.getListFontId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getListFontId());
        }
        if (value.getListFontSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getListFontSize());
        }
        if (value.getSelectedColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedColor());
        }
        if (value.getSelectedBackgroundColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectedBackgroundColor());
        }
        if (value.getSelectedFontId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelectedFontId());
        }
        if (value.getSelectedFontSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSelectedFontSize());
        }
        if (value.getSelectedIconType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSelectedIconType());
        }
        if (value.getSelectedIconColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedIconColor());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonBackgroundColor());
        }
        if (value.getButtonFontId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getButtonFontId());
        }
        if (value.getButtonFontSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getButtonFontSize());
        }
        if (value.getProgressBarColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProgressBarColor());
        }
        if (value.getProgressBarBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProgressBarBackgroundColor());
        }
        if (value.getTooltipColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTooltipColor());
        }
        if (value.getTooltipBackgroundColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTooltipBackgroundColor());
        }
        if (value.getTooltipFontId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTooltipFontId());
        }
        if (value.getTooltipFontSize() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTooltipFontSize());
        }
        final int _tmp;
        _tmp = value.isAllowRestart() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getListBackgroundAlpha() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getListBackgroundAlpha());
        }
        if (value.getSelectedBackgroundAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getSelectedBackgroundAlpha());
        }
        if (value.getButtonBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getButtonBackgroundAlpha());
        }
        if (value.getProgressBarBackgroundAlpha() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getProgressBarBackgroundAlpha());
        }
        if (value.getTooltipBackgroundAlpha() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getTooltipBackgroundAlpha());
        }
        if (value.getCorrectFeedback() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCorrectFeedback());
        }
        if (value.getIncorrectFeedback() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIncorrectFeedback());
        }
        if (value.getCorrectFeedbackColor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCorrectFeedbackColor());
        }
        if (value.getCorrectFeedbackBackgroundColor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCorrectFeedbackBackgroundColor());
        }
        if (value.getCorrectFeedbackBackgroundAlpha() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getCorrectFeedbackBackgroundAlpha());
        }
        if (value.getCorrectFeedbackFontId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getCorrectFeedbackFontId());
        }
        if (value.getCorrectFeedbackFontSize() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCorrectFeedbackFontSize());
        }
        if (value.getIncorrectFeedbackColor() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getIncorrectFeedbackColor());
        }
        if (value.getIncorrectFeedbackBackgroundColor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIncorrectFeedbackBackgroundColor());
        }
        if (value.getIncorrectFeedbackBackgroundAlpha() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getIncorrectFeedbackBackgroundAlpha());
        }
        if (value.getIncorrectFeedbackFontId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getIncorrectFeedbackFontId());
        }
        if (value.getIncorrectFeedbackFontSize() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getIncorrectFeedbackFontSize());
        }
        if (value.getSeparatorColor() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSeparatorColor());
        }
        // WHERE key at 41, from the same getter as index 1, so QuizId is never changed.
        stmt.bindLong(41, value.getQuizId());
      }
    };
    // Videos update: 3 SET columns, so the key is at 4.
    this.__updateAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Videos` SET `VideoId` = ?,`VideoText` = ?,`VideoPath` = ? WHERE `VideoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        stmt.bindLong(1, value.getVideoId());
        if (value.getVideoText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoText());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoPath());
        }
        stmt.bindLong(4, value.getVideoId());
      }
    };
    // Surveys update: 34 SET columns, so the key is at 35. The AutoSubmit shift against Quizzes
    // applies here too.
    this.__updateAdapterOfSurveyEntity = new EntityDeletionOrUpdateAdapter<SurveyEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Surveys` SET `SurveyId` = ?,`ListColor` = ?,`ListBackgroundColor` = ?,`ListFontId` = ?,`ListFontSize` = ?,`SelectedColor` = ?,`SelectedBackgroundColor` = ?,`SelectedFontId` = ?,`SelectedFontSize` = ?,`SelectedIconType` = ?,`SelectedIconColor` = ?,`ButtonColor` = ?,`ButtonBackgroundColor` = ?,`ButtonFontId` = ?,`ButtonFontSize` = ?,`ProgressBarColor` = ?,`ProgressBarBackgroundColor` = ?,`TooltipColor` = ?,`TooltipBackgroundColor` = ?,`TooltipFontId` = ?,`TooltipFontSize` = ?,`AllowRestart` = ?,`AutoSubmit` = ?,`ListBackgroundAlpha` = ?,`SelectedBackgroundAlpha` = ?,`ButtonBackgroundAlpha` = ?,`ProgressBarBackgroundAlpha` = ?,`TooltipBackgroundAlpha` = ?,`FeedbackColor` = ?,`FeedbackBackgroundColor` = ?,`FeedbackBackgroundAlpha` = ?,`FeedbackFontId` = ?,`FeedbackFontSize` = ?,`SeparatorColor` = ? WHERE `SurveyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyEntity value) {
        stmt.bindLong(1, value.getSurveyId());
        if (value.getListColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListColor());
        }
        if (value.getListBackgroundColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListBackgroundColor());
        }
        if (value.getListFontId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getListFontId());
        }
        if (value.getListFontSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getListFontSize());
        }
        if (value.getSelectedColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelectedColor());
        }
        if (value.getSelectedBackgroundColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectedBackgroundColor());
        }
        if (value.getSelectedFontId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelectedFontId());
        }
        if (value.getSelectedFontSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSelectedFontSize());
        }
        if (value.getSelectedIconType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSelectedIconType());
        }
        if (value.getSelectedIconColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedIconColor());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonBackgroundColor());
        }
        if (value.getButtonFontId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getButtonFontId());
        }
        if (value.getButtonFontSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getButtonFontSize());
        }
        if (value.getProgressBarColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProgressBarColor());
        }
        if (value.getProgressBarBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProgressBarBackgroundColor());
        }
        if (value.getTooltipColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTooltipColor());
        }
        if (value.getTooltipBackgroundColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTooltipBackgroundColor());
        }
        if (value.getTooltipFontId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTooltipFontId());
        }
        if (value.getTooltipFontSize() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTooltipFontSize());
        }
        final int _tmp;
        _tmp = value.isAllowRestart() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAutoSubmit() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getListBackgroundAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getListBackgroundAlpha());
        }
        if (value.getSelectedBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getSelectedBackgroundAlpha());
        }
        if (value.getButtonBackgroundAlpha() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getButtonBackgroundAlpha());
        }
        if (value.getProgressBarBackgroundAlpha() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getProgressBarBackgroundAlpha());
        }
        if (value.getTooltipBackgroundAlpha() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getTooltipBackgroundAlpha());
        }
        if (value.getFeedbackColor() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFeedbackColor());
        }
        if (value.getFeedbackBackgroundColor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFeedbackBackgroundColor());
        }
        if (value.getFeedbackBackgroundAlpha() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getFeedbackBackgroundAlpha());
        }
        if (value.getFeedbackFontId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getFeedbackFontId());
        }
        if (value.getFeedbackFontSize() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getFeedbackFontSize());
        }
        if (value.getSeparatorColor() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSeparatorColor());
        }
        stmt.bindLong(35, value.getSurveyId());
      }
    };
    // Messages update: key at 4, after MessageId, Name and MessageText.
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Messages` SET `MessageId` = ?,`Name` = ?,`MessageText` = ? WHERE `MessageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getMessageId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageText());
        }
        stmt.bindLong(4, value.getMessageId());
      }
    };
    // Content update: key at 3. The table name is singular, as in the insert.
    this.__updateAdapterOfContentEntity = new EntityDeletionOrUpdateAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Content` SET `ContentId` = ?,`Body` = ? WHERE `ContentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        stmt.bindLong(1, value.getContentId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        stmt.bindLong(3, value.getContentId());
      }
    };
    // Agreements update: 14 SET columns, so the key is at 15.
    this.__updateAdapterOfAgreementEntity = new EntityDeletionOrUpdateAdapter<AgreementEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Agreements` SET `AgreementId` = ?,`Body` = ?,`AcceptText` = ?,`DeclineText` = ?,`AcceptButtonColor` = ?,`AcceptButtonBackgroundColor` = ?,`AcceptButtonFontId` = ?,`AcceptButtonFontSize` = ?,`DeclineButtonColor` = ?,`DeclineButtonBackgroundColor` = ?,`DeclineButtonFontId` = ?,`DeclineButtonFontSize` = ?,`AcceptButtonBackgroundAlpha` = ?,`DeclineButtonBackgroundAlpha` = ? WHERE `AgreementId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgreementEntity value) {
        stmt.bindLong(1, value.getAgreementId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        if (value.getAcceptText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcceptText());
        }
        if (value.getDeclineText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeclineText());
        }
        if (value.getAcceptButtonColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcceptButtonColor());
        }
        if (value.getAcceptButtonBackgroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcceptButtonBackgroundColor());
        }
        if (value.getAcceptButtonFontId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAcceptButtonFontId());
        }
        if (value.getAcceptButtonFontSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAcceptButtonFontSize());
        }
        if (value.getDeclineButtonColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeclineButtonColor());
        }
        if (value.getDeclineButtonBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeclineButtonBackgroundColor());
        }
        if (value.getDeclineButtonFontId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDeclineButtonFontId());
        }
        if (value.getDeclineButtonFontSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDeclineButtonFontSize());
        }
        if (value.getAcceptButtonBackgroundAlpha() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getAcceptButtonBackgroundAlpha());
        }
        if (value.getDeclineButtonBackgroundAlpha() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getDeclineButtonBackgroundAlpha());
        }
        stmt.bindLong(15, value.getAgreementId());
      }
    };
    // Menus update: 23 SET columns, so MenuId is at 24.
    this.__updateAdapterOfMenuEntity = new EntityDeletionOrUpdateAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Menus` SET `MenuId` = ?,`MenuImage` = ?,`TitleColor` = ?,`SelectedTitleColor` = ?,`TitleFontId` = ?,`TitleFontSize` = ?,`DetailColor` = ?,`DetailFontId` = ?,`DetailFontSize` = ?,`IconColor` = ?,`SelectedIconColor` = ?,`BackgroundColor` = ?,`SelectedBackgroundColor` = ?,`BackgroundImage` = ?,`SelectedBackgroundImage` = ?,`SeparatorType` = ?,`SeparatorColor` = ?,`SelectedDetailColor` = ?,`Body` = ?,`BackgroundAlpha` = ?,`SelectedBackgroundAlpha` = ?,`IsBodyAttributable` = ?,`TintIcon` = ? WHERE `MenuId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuEntity value) {
        stmt.bindLong(1, value.getMenuId());
        if (value.getMenuImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuImage());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleColor());
        }
        if (value.getSelectedTitleColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedTitleColor());
        }
        if (value.getTitleFontId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTitleFontId());
        }
        if (value.getTitleFontSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTitleFontSize());
        }
        if (value.getDetailColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetailColor());
        }
        if (value.getDetailFontId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDetailFontId());
        }
        if (value.getDetailFontSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDetailFontSize());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIconColor());
        }
        if (value.getSelectedIconColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedIconColor());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundColor());
        }
        if (value.getSelectedBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelectedBackgroundColor());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundImage());
        }
        if (value.getSelectedBackgroundImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelectedBackgroundImage());
        }
        if (value.getSeparatorType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSeparatorType());
        }
        if (value.getSeparatorColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeparatorColor());
        }
        if (value.getSelectedDetailColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSelectedDetailColor());
        }
        if (value.getBody() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBody());
        }
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getBackgroundAlpha());
        }
        if (value.getSelectedBackgroundAlpha() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSelectedBackgroundAlpha());
        }
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTintIcon() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        stmt.bindLong(24, value.getMenuId());
      }
    };
    // MenuItems update: 17 SET columns. The WHERE matches this table's ItemId at 18.
    this.__updateAdapterOfMenuItemEntity = new EntityDeletionOrUpdateAdapter<MenuItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MenuItems` SET `ItemId` = ?,`MenuId` = ?,`ItemText` = ?,`ItemImage` = ?,`DetailText` = ?,`ActionId` = ?,`TargetItemId` = ?,`SelectedMenuItemId` = ?,`ItemOrder` = ?,`ShapeType` = ?,`Coordinates` = ?,`LogicExpression` = ?,`LogicComponents` = ?,`BackgroundColor` = ?,`BackgroundAlpha` = ?,`NavigationTypeId` = ?,`TransitionTypeId` = ? WHERE `ItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getMenuId());
        if (value.getItemText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemText());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemImage());
        }
        if (value.getDetailText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailText());
        }
        stmt.bindLong(6, value.getActionId());
        if (value.getTargetItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTargetItemId());
        }
        if (value.getSelectedMenuItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSelectedMenuItemId());
        }
        stmt.bindLong(9, value.getItemOrder());
        if (value.getShapeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShapeType());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoordinates());
        }
        if (value.getLogicExpression() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLogicExpression());
        }
        if (value.getLogicComponents() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLogicComponents());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundColor());
        }
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getBackgroundAlpha());
        }
        if (value.getNavigationTypeId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getNavigationTypeId());
        }
        if (value.getTransitionTypeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTransitionTypeId());
        }
        stmt.bindLong(18, value.getItemId());
      }
    };
    // Accordions update: 4 SET columns, so the key is at 5.
    this.__updateAdapterOfAccordionEntity = new EntityDeletionOrUpdateAdapter<AccordionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Accordions` SET `AccordionId` = ?,`Body` = ?,`IsBodyAttributable` = ?,`IconType` = ? WHERE `AccordionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccordionEntity value) {
        stmt.bindLong(1, value.getAccordionId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getIconType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIconType());
        }
        stmt.bindLong(5, value.getAccordionId());
      }
    };
    // AccordionSections update: 18 SET columns, so SectionId is at 19. AccordionId is rewritten
    // from the entity, so a section can be moved to another accordion through this call.
    this.__updateAdapterOfAccordionSectionEntity = new EntityDeletionOrUpdateAdapter<AccordionSectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AccordionSections` SET `SectionId` = ?,`AccordionId` = ?,`Title` = ?,`Body` = ?,`SectionOrder` = ?,`LogicExpression` = ?,`LogicComponents` = ?,`TitleColor` = ?,`TitleBackgroundColor` = ?,`TitleFontId` = ?,`TitleFontSize` = ?,`BodyColor` = ?,`BodyBackgroundColor` = ?,`BodyFontId` = ?,`BodyFontSize` = ?,`TitleBackgroundAlpha` = ?,`BodyBackgroundAlpha` = ?,`IsBodyAttributable` = ? WHERE `SectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccordionSectionEntity value) {
        stmt.bindLong(1, value.getSectionId());
        stmt.bindLong(2, value.getAccordionId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        stmt.bindLong(5, value.getSectionOrder());
        if (value.getLogicExpression() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogicExpression());
        }
        if (value.getLogicComponents() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogicComponents());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleColor());
        }
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleBackgroundColor());
        }
        if (value.getTitleFontId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTitleFontId());
        }
        if (value.getTitleFontSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTitleFontSize());
        }
        if (value.getBodyColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBodyColor());
        }
        if (value.getBodyBackgroundColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBodyBackgroundColor());
        }
        if (value.getBodyFontId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBodyFontId());
        }
        if (value.getBodyFontSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBodyFontSize());
        }
        if (value.getTitleBackgroundAlpha() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTitleBackgroundAlpha());
        }
        if (value.getBodyBackgroundAlpha() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getBodyBackgroundAlpha());
        }
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        stmt.bindLong(19, value.getSectionId());
      }
    };
    // Resources update: key at 3.
    this.__updateAdapterOfResourceEntity = new EntityDeletionOrUpdateAdapter<ResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Resources` SET `ResourceId` = ?,`Url` = ? WHERE `ResourceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        stmt.bindLong(1, value.getResourceId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getResourceId());
      }
    };
    // CustomItems update: key at 3.
    this.__updateAdapterOfCustomItemEntity = new EntityDeletionOrUpdateAdapter<CustomItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CustomItems` SET `CustomItemId` = ?,`Description` = ? WHERE `CustomItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomItemEntity value) {
        stmt.bindLong(1, value.getCustomItemId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getCustomItemId());
      }
    };
    // MemoryGames update: the only column is the key, so SET writes back the value it matched on
    // and no stored data changes.
    this.__updateAdapterOfMemoryGameEntity = new EntityDeletionOrUpdateAdapter<MemoryGameEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MemoryGames` SET `GameId` = ? WHERE `GameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemoryGameEntity value) {
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getGameId());
      }
    };
    // DialogCardDecks update: 7 SET columns, so DeckId is at 8.
    this.__updateAdapterOfDialogCardDeckEntity = new EntityDeletionOrUpdateAdapter<DialogCardDeckEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DialogCardDecks` SET `DeckId` = ?,`Description` = ?,`TextColor` = ?,`FontId` = ?,`FontSize` = ?,`BackgroundColor` = ?,`BackgroundAlpha` = ? WHERE `DeckId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogCardDeckEntity value) {
        stmt.bindLong(1, value.getDeckId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextColor());
        }
        if (value.getFontId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFontId());
        }
        if (value.getFontSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFontSize());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundColor());
        }
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBackgroundAlpha());
        }
        stmt.bindLong(8, value.getDeckId());
      }
    };
    // DialogCards update: 26 SET columns, so CardId is at 27. DeckId is rewritten, so a card can
    // change deck here.
    this.__updateAdapterOfDialogCardEntity = new EntityDeletionOrUpdateAdapter<DialogCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DialogCards` SET `CardId` = ?,`DeckId` = ?,`FrontText` = ?,`FrontImage` = ?,`FrontBody` = ?,`BackText` = ?,`BackImage` = ?,`BackBody` = ?,`FrontColor` = ?,`FrontImageAlpha` = ?,`FrontBackgroundColor` = ?,`FrontBackgroundPortraitImage` = ?,`FrontBackgroundLandscapeImage` = ?,`FrontBackgroundAlpha` = ?,`FrontBackgroundImageAlpha` = ?,`FrontFontId` = ?,`FrontFontSize` = ?,`BackColor` = ?,`BackImageAlpha` = ?,`BackBackgroundColor` = ?,`BackBackgroundPortraitImage` = ?,`BackBackgroundLandscapeImage` = ?,`BackBackgroundAlpha` = ?,`BackBackgroundImageAlpha` = ?,`BackFontId` = ?,`BackFontSize` = ? WHERE `CardId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogCardEntity value) {
        stmt.bindLong(1, value.getCardId());
        stmt.bindLong(2, value.getDeckId());
        if (value.getFrontText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrontText());
        }
        if (value.getFrontImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrontImage());
        }
        if (value.getFrontBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrontBody());
        }
        if (value.getBackText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackText());
        }
        if (value.getBackImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackImage());
        }
        if (value.getBackBody() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackBody());
        }
        if (value.getFrontColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFrontColor());
        }
        if (value.getFrontImageAlpha() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFrontImageAlpha());
        }
        if (value.getFrontBackgroundColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFrontBackgroundColor());
        }
        if (value.getFrontBackgroundPortraitImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrontBackgroundPortraitImage());
        }
        if (value.getFrontBackgroundLandscapeImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFrontBackgroundLandscapeImage());
        }
        if (value.getFrontBackgroundAlpha() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getFrontBackgroundAlpha());
        }
        if (value.getFrontBackgroundImageAlpha() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getFrontBackgroundImageAlpha());
        }
        if (value.getFrontFontId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFrontFontId());
        }
        if (value.getFrontFontSize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFrontFontSize());
        }
        if (value.getBackColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBackColor());
        }
        if (value.getBackImageAlpha() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getBackImageAlpha());
        }
        if (value.getBackBackgroundColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackBackgroundColor());
        }
        if (value.getBackBackgroundPortraitImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBackBackgroundPortraitImage());
        }
        if (value.getBackBackgroundLandscapeImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBackBackgroundLandscapeImage());
        }
        if (value.getBackBackgroundAlpha() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getBackBackgroundAlpha());
        }
        if (value.getBackBackgroundImageAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getBackBackgroundImageAlpha());
        }
        if (value.getBackFontId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getBackFontId());
        }
        if (value.getBackFontSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getBackFontSize());
        }
        stmt.bindLong(27, value.getCardId());
      }
    };
    // Forms update: 25 SET columns, so FormId is at 26.
    this.__updateAdapterOfFormEntity = new EntityDeletionOrUpdateAdapter<FormEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Forms` SET `FormId` = ?,`Title` = ?,`Body` = ?,`ButtonText` = ?,`BackgroundColor` = ?,`TitleColor` = ?,`TitleFontId` = ?,`TitleFontSize` = ?,`LabelColor` = ?,`LabelFontId` = ?,`LabelFontSize` = ?,`FieldColor` = ?,`FieldFontId` = ?,`FieldFontSize` = ?,`ButtonColor` = ?,`ButtonBackgroundColor` = ?,`ButtonFontId` = ?,`ButtonFontSize` = ?,`ValidationColor` = ?,`ValidationBackgroundColor` = ?,`ValidationFontId` = ?,`ValidationFontSize` = ?,`BackgroundAlpha` = ?,`ButtonBackgroundAlpha` = ?,`ValidationBackgroundAlpha` = ? WHERE `FormId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormEntity value) {
        stmt.bindLong(1, value.getFormId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getButtonText());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundColor());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleColor());
        }
        if (value.getTitleFontId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTitleFontId());
        }
        if (value.getTitleFontSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTitleFontSize());
        }
        if (value.getLabelColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabelColor());
        }
        if (value.getLabelFontId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLabelFontId());
        }
        if (value.getLabelFontSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLabelFontSize());
        }
        if (value.getFieldColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFieldColor());
        }
        if (value.getFieldFontId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFieldFontId());
        }
        if (value.getFieldFontSize() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFieldFontSize());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getButtonColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getButtonBackgroundColor());
        }
        if (value.getButtonFontId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getButtonFontId());
        }
        if (value.getButtonFontSize() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getButtonFontSize());
        }
        if (value.getValidationColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getValidationColor());
        }
        if (value.getValidationBackgroundColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getValidationBackgroundColor());
        }
        if (value.getValidationFontId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getValidationFontId());
        }
        if (value.getValidationFontSize() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getValidationFontSize());
        }
        if (value.getBackgroundAlpha() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getBackgroundAlpha());
        }
        if (value.getButtonBackgroundAlpha() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getButtonBackgroundAlpha());
        }
        if (value.getValidationBackgroundAlpha() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getValidationBackgroundAlpha());
        }
        stmt.bindLong(26, value.getFormId());
      }
    };
    // FormFields update: 10 SET columns, so FieldId is at 11. FormId is rewritten from the entity.
    this.__updateAdapterOfFormFieldEntity = new EntityDeletionOrUpdateAdapter<FormFieldEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FormFields` SET `FieldId` = ?,`FormId` = ?,`FieldTypeId` = ?,`FieldOrder` = ?,`Label` = ?,`ButtonText` = ?,`FileType` = ?,`Required` = ?,`Deleted` = ?,`Persistent` = ? WHERE `FieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldEntity value) {
        stmt.bindLong(1, value.getFieldId());
        stmt.bindLong(2, value.getFormId());
        stmt.bindLong(3, value.getFieldTypeId());
        stmt.bindLong(4, value.getFieldOrder());
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getButtonText());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileType());
        }
        final int _tmp;
        _tmp = value.isRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPersistent() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getFieldId());
      }
    };
    // FormFieldOptions update: 6 SET columns, so OptionId is at 7. FieldId is rewritten from the
    // entity.
    this.__updateAdapterOfFormFieldOptionEntity = new EntityDeletionOrUpdateAdapter<FormFieldOptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FormFieldOptions` SET `OptionId` = ?,`FieldId` = ?,`OptionText` = ?,`OptionValue` = ?,`OptionOrder` = ?,`Deleted` = ? WHERE `OptionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldOptionEntity value) {
        stmt.bindLong(1, value.getOptionId());
        stmt.bindLong(2, value.getFieldId());
        if (value.getOptionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionText());
        }
        stmt.bindLong(4, value.getOptionValue());
        stmt.bindLong(5, value.getOptionOrder());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getOptionId());
      }
    };
    // AchievementItems update: key only, so the row's stored data stays the same.
    this.__updateAdapterOfAchievementItemEntity = new EntityDeletionOrUpdateAdapter<AchievementItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AchievementItems` SET `AchievementItemId` = ? WHERE `AchievementItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AchievementItemEntity value) {
        stmt.bindLong(1, value.getAchievementItemId());
        stmt.bindLong(2, value.getAchievementItemId());
      }
    };
    // Pagers update: key only, so the row's stored data stays the same.
    this.__updateAdapterOfPagerEntity = new EntityDeletionOrUpdateAdapter<PagerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Pagers` SET `PagerId` = ? WHERE `PagerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagerEntity value) {
        stmt.bindLong(1, value.getPagerId());
        stmt.bindLong(2, value.getPagerId());
      }
    };
    // PagerItems update: 5 SET columns, so ItemId is at 6. PagerId is rewritten from the entity.
    this.__updateAdapterOfPagerItemEntity = new EntityDeletionOrUpdateAdapter<PagerItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PagerItems` SET `ItemId` = ?,`PagerId` = ?,`Body` = ?,`ItemOrder` = ?,`BackgroundImage` = ? WHERE `ItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagerItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getPagerId());
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        stmt.bindLong(4, value.getItemOrder());
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundImage());
        }
        stmt.bindLong(6, value.getItemId());
      }
    };
  }
}
