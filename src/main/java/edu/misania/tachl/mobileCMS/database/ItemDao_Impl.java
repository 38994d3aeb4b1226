/*
 * Stores and loads content-item records in SQLite through Room. An Items row holds the shared
 * header, body and audit data, and each item kind has its own detail table. Some kinds also have
 * child rows: menu items, accordion sections, dialog cards, form fields with options, and pager
 * pages. The constructor builds one insertion adapter and one update adapter per table, and each
 * pairs a fixed SQL string with a bind method that maps entity getters to 1-based parameters.
 * Insert, update and upsert methods wrap their work in a transaction on the one shared
 * RoomDatabase. Exists and get methods run parameterized SELECTs and map cursor rows back into
 * entities.
 */
package edu.misania.tachl.mobileCMS.database;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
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
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are raw types, so each insert and handle call made through them is unchecked,
 * and this annotation silences those warnings. The class implements the DAO's write, existence and
 * lookup methods against the database passed to its constructor.
 */
@SuppressWarnings("unchecked")
public class ItemDao_Impl extends ItemDao {
  /**
   * Every adapter statement, transaction and query in this class runs against this one database.
   * Each write method begins and ends its transaction on it inside try/finally, so an exception
   * cannot leave a transaction open.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Items row of 31 columns. ItemId, ItemTypeId and the Deleted flag are always bound.
   * The two date columns pass through DateTimeConverter, and every other column may be NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfItemEntity;

  /**
   * Writes one Quizzes row of 40 columns; only QuizId and the AllowRestart flag are never NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuizEntity;

  /**
   * Writes one Videos row: VideoId plus VideoText and VideoPath, either of which may be NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVideoEntity;

  /**
   * Writes one Surveys row of 34 columns; SurveyId and the AllowRestart and AutoSubmit flags are
   * never NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSurveyEntity;

  /**
   * Writes one Messages row: MessageId plus Name and MessageText, both nullable.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageEntity;

  /**
   * Writes one Content row: ContentId plus a nullable Body.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContentEntity;

  /**
   * Writes one Agreements row of 14 columns; only AgreementId is never NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAgreementEntity;

  /**
   * Writes one Menus row of 23 columns; MenuId and the IsBodyAttributable and TintIcon flags are
   * never NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuEntity;

  /**
   * Writes one MenuItems row of 17 columns; ItemId, MenuId, ActionId and ItemOrder come from
   * primitives and are always bound.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuItemEntity;

  /**
   * Writes one Accordions row: AccordionId, a nullable Body, the IsBodyAttributable flag and a
   * nullable IconType.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAccordionEntity;

  /**
   * Writes one AccordionSections row of 18 columns; SectionId, AccordionId, SectionOrder and
   * IsBodyAttributable are never NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAccordionSectionEntity;

  /**
   * Writes one Resources row: ResourceId plus a nullable Url.
   */
  private final EntityInsertionAdapter __insertionAdapterOfResourceEntity;

  /**
   * Writes one CustomItems row: CustomItemId plus a nullable Description.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomItemEntity;

  /**
   * Writes one MemoryGames row whose only column is GameId.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMemoryGameEntity;

  /**
   * Writes one DialogCardDecks row of 7 columns; only DeckId is never NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDialogCardDeckEntity;

  /**
   * Writes one DialogCards row of 26 columns. CardId and DeckId are never NULL, while every front
   * and back text, image and style column may be.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDialogCardEntity;

  /**
   * Writes one Forms row of 25 columns; only FormId is never NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFormEntity;

  /**
   * Writes one FormFields row of 10 columns. Label, ButtonText and FileType may be NULL; the ids,
   * the order and the three flags never are.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFormFieldEntity;

  /**
   * Writes one FormFieldOptions row of 6 columns; only OptionText may be NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFormFieldOptionEntity;

  /**
   * Writes one AchievementItems row whose only column is AchievementItemId.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAchievementItemEntity;

  /**
   * Writes one Pagers row whose only column is PagerId.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPagerEntity;

  /**
   * Writes one PagerItems row. ItemId, PagerId and ItemOrder are always bound; Body and
   * BackgroundImage may be NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPagerItemEntity;

  /**
   * Rewrites every column of the Items row whose ItemId matches, binding 32 parameters: the 31
   * column values plus ItemId again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfItemEntity;

  /**
   * Rewrites every Quizzes column of the row whose QuizId matches; 41 parameters, the last being
   * the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuizEntity;

  /**
   * Rewrites the Videos row matched by VideoId using 4 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVideoEntity;

  /**
   * Rewrites every Surveys column of the row whose SurveyId matches; 35 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSurveyEntity;

  /**
   * Rewrites the Messages row matched by MessageId using 4 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageEntity;

  /**
   * Rewrites the Content row matched by ContentId using 3 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContentEntity;

  /**
   * Rewrites the Agreements row matched by AgreementId using 15 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAgreementEntity;

  /**
   * Rewrites the Menus row matched by MenuId using 24 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMenuEntity;

  /**
   * Rewrites the MenuItems row matched by ItemId using 18 parameters. MenuId is among the
   * rewritten columns, so an update can move an item to another menu.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMenuItemEntity;

  /**
   * Rewrites the Accordions row matched by AccordionId using 5 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccordionEntity;

  /**
   * Rewrites the AccordionSections row matched by SectionId using 19 parameters, including its
   * AccordionId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccordionSectionEntity;

  /**
   * Rewrites the Resources row matched by ResourceId using 3 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfResourceEntity;

  /**
   * Rewrites the CustomItems row matched by CustomItemId using 3 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomItemEntity;

  /**
   * Matches a MemoryGames row by GameId and sets GameId to that same value, so running it changes
   * no stored data.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMemoryGameEntity;

  /**
   * Rewrites the DialogCardDecks row matched by DeckId using 8 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDialogCardDeckEntity;

  /**
   * Rewrites the DialogCards row matched by CardId using 27 parameters, including its DeckId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDialogCardEntity;

  /**
   * Rewrites the Forms row matched by FormId using 26 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFormEntity;

  /**
   * Rewrites the FormFields row matched by FieldId using 11 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFormFieldEntity;

  /**
   * Rewrites the FormFieldOptions row matched by OptionId using 7 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFormFieldOptionEntity;

  /**
   * Matches an AchievementItems row by its id and sets the id to itself, so no stored value
   * changes.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAchievementItemEntity;

  /**
   * Matches a Pagers row by PagerId and sets PagerId to itself, so no stored value changes.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPagerEntity;

  /**
   * Rewrites the PagerItems row matched by ItemId using 6 parameters, including its PagerId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPagerItemEntity;

  /**
   * Builds each adapter once against the given database; nothing is read or written here. Each
   * adapter only holds its SQL text and binding logic, and a statement is prepared from
   * createQuery when the adapter is first used.
   */
  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the binding. Its insert call acquires the shared
    // statement, calls bind, executes the insert and releases the statement.
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      // INSERT OR ABORT makes a key or uniqueness conflict throw instead of replacing the existing
      // row. The column list fixes the parameter numbers used in bind, so a new column must be
      // added here and in bind at the same position.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Items`(`ItemId`,`ItemTypeId`,`Name`,`TemplateId`,`HeaderTitle`,`HeaderImage`,`HeaderFontId`,`HeaderFontSize`,`HeaderColor`,`HeaderBackgroundColor`,`HeaderBackgroundImage`,`HeaderBackgroundAlpha`,`HeaderBackgroundImageAlpha`,`HeaderEffect`,`BackButtonType`,`BackButtonColor`,`BackButtonBackgroundColor`,`BackButtonBackgroundAlpha`,`BodyFontId`,`BodyFontSize`,`BodyColor`,`BodyBackgroundColor`,`BodyBackgroundPortraitImage`,`BodyBackgroundLandscapeImage`,`BodyBackgroundAlpha`,`BodyBackgroundImageAlpha`,`CreatedDateUTC`,`CreatedById`,`LastUpdatedDateUTC`,`LastUpdatedById`,`Deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 31 parameters in the column order of the SQL. Each nullable field binds NULL when
      // its getter returns null and otherwise binds as long, double or text; primitive ids and the
      // flag are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        // ItemId and ItemTypeId come from primitive getters, so they are always bound and can
        // never reach the table as NULL through this adapter.
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getItemTypeId());
        // Strings and boxed numbers all use this shape: a null getter result becomes SQL NULL.
        // Passing a null String to bindString or unboxing a null Integer would throw instead.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // TemplateId is a boxed Integer; a null stays NULL, and a value such as 12 widens to the
        // long 12 for bindLong.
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
        // Alpha values are Float and widen to double for bindDouble. 0.5f is stored exactly as
        // 0.5, while 0.1f is stored as 0.10000000149011612, which getFloat narrows back to 0.1f
        // when getItem reads it.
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
        // The created date is turned into a nullable Long by DateTimeConverter before binding, and
        // a null result binds NULL instead of being unboxed.
        final Long _tmp;
        _tmp = DateTimeConverter.toTimestamp(value.getCreatedDateUTC());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp);
        }
        // CreatedById is bound as text at 28, right after the numeric created timestamp at 27.
        if (value.getCreatedById() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreatedById());
        }
        // The last-updated date goes through the same converter as the created date and is bound
        // at 29.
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
        // SQLite has no boolean column type, so Deleted is stored as 1 for true and 0 for false,
        // and getItem treats any nonzero value as true.
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(31, _tmp_2);
      }
    };
    // Quiz detail adapter. Like every adapter below, it pairs fixed SQL with a bind that must
    // follow the SQL's column order exactly.
    this.__insertionAdapterOfQuizEntity = new EntityInsertionAdapter<QuizEntity>(__db) {
      // 40 columns in this order. AllowRestart sits at 22, between the tooltip font size and the
      // five background alphas, and the correct and incorrect feedback columns fill 28 to 39.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Quizzes`(`QuizId`,`ListColor`,`ListBackgroundColor`,`ListFontId`,`ListFontSize`,`SelectedColor`,`SelectedBackgroundColor`,`SelectedFontId`,`SelectedFontSize`,`SelectedIconType`,`SelectedIconColor`,`ButtonColor`,`ButtonBackgroundColor`,`ButtonFontId`,`ButtonFontSize`,`ProgressBarColor`,`ProgressBarBackgroundColor`,`TooltipColor`,`TooltipBackgroundColor`,`TooltipFontId`,`TooltipFontSize`,`AllowRestart`,`ListBackgroundAlpha`,`SelectedBackgroundAlpha`,`ButtonBackgroundAlpha`,`ProgressBarBackgroundAlpha`,`TooltipBackgroundAlpha`,`CorrectFeedback`,`IncorrectFeedback`,`CorrectFeedbackColor`,`CorrectFeedbackBackgroundColor`,`CorrectFeedbackBackgroundAlpha`,`CorrectFeedbackFontId`,`CorrectFeedbackFontSize`,`IncorrectFeedbackColor`,`IncorrectFeedbackBackgroundColor`,`IncorrectFeedbackBackgroundAlpha`,`IncorrectFeedbackFontId`,`IncorrectFeedbackFontSize`,`SeparatorColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 40 parameters. QuizId and AllowRestart are always set, while every color, font,
      // alpha and feedback text binds NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
        // QuizId is parameter 1 here; the update adapter binds it again as the WHERE key.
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
        // AllowRestart is stored as 1 or 0 at position 22. Moving it would shift every later
        // parameter out of line with the column list.
        final int _tmp;
        _tmp = value.isAllowRestart() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // The five background alphas at 23 to 27 are Float values bound as doubles; a null leaves
        // the column NULL.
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
        // The correct and incorrect feedback texts at 28 and 29 come before their color,
        // background, alpha, font and size columns at 30 to 39.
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
        // SeparatorColor is the last column in the SQL, so its index is 40.
        if (value.getSeparatorColor() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSeparatorColor());
        }
      }
    };
    // Video detail adapter with three parameters.
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      // Columns VideoId, VideoText, VideoPath, bound at 1, 2 and 3.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Videos`(`VideoId`,`VideoText`,`VideoPath`) VALUES (?,?,?)";
      }

      // VideoId is always set; the text and the path bind NULL when their getters return null.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        // VideoId comes from a primitive getter and is bound without a null check.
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
    // Survey detail adapter. Its layout matches the quiz adapter through column 22, then adds
    // AutoSubmit and keeps a single set of feedback styling columns.
    this.__insertionAdapterOfSurveyEntity = new EntityInsertionAdapter<SurveyEntity>(__db) {
      // 34 columns. AllowRestart is 22 and AutoSubmit is 23, so every later column sits one place
      // after its quiz counterpart; for example ListBackgroundAlpha is 24 here but 23 in Quizzes.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Surveys`(`SurveyId`,`ListColor`,`ListBackgroundColor`,`ListFontId`,`ListFontSize`,`SelectedColor`,`SelectedBackgroundColor`,`SelectedFontId`,`SelectedFontSize`,`SelectedIconType`,`SelectedIconColor`,`ButtonColor`,`ButtonBackgroundColor`,`ButtonFontId`,`ButtonFontSize`,`ProgressBarColor`,`ProgressBarBackgroundColor`,`TooltipColor`,`TooltipBackgroundColor`,`TooltipFontId`,`TooltipFontSize`,`AllowRestart`,`AutoSubmit`,`ListBackgroundAlpha`,`SelectedBackgroundAlpha`,`ButtonBackgroundAlpha`,`ProgressBarBackgroundAlpha`,`TooltipBackgroundAlpha`,`FeedbackColor`,`FeedbackBackgroundColor`,`FeedbackBackgroundAlpha`,`FeedbackFontId`,`FeedbackFontSize`,`SeparatorColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 34 parameters. SurveyId and the two flags are always set; all colors, fonts and
      // alphas bind NULL when absent.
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
        // AllowRestart is stored as 1 or 0 at position 22.
        final int _tmp;
        _tmp = value.isAllowRestart() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // AutoSubmit is stored as 1 or 0 at position 23, directly after AllowRestart.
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
        // The feedback styling block runs from 29 to 33: color, background color, background
        // alpha, font id and font size.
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
    // Message detail adapter with three parameters.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      // Columns MessageId, Name, MessageText, bound at 1, 2 and 3.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Messages`(`MessageId`,`Name`,`MessageText`) VALUES (?,?,?)";
      }

      // MessageId is always set; Name and MessageText bind NULL when null.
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
    // Content detail adapter with two parameters.
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      // Columns ContentId and Body.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Content`(`ContentId`,`Body`) VALUES (?,?)";
      }

      // ContentId is always set; a null Body binds NULL.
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
    // Agreement detail adapter with fourteen parameters.
    this.__insertionAdapterOfAgreementEntity = new EntityInsertionAdapter<AgreementEntity>(__db) {
      // The body and the accept and decline texts come first, then the accept-button styling, then
      // the decline-button styling, and the two button alphas last at 13 and 14.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Agreements`(`AgreementId`,`Body`,`AcceptText`,`DeclineText`,`AcceptButtonColor`,`AcceptButtonBackgroundColor`,`AcceptButtonFontId`,`AcceptButtonFontSize`,`DeclineButtonColor`,`DeclineButtonBackgroundColor`,`DeclineButtonFontId`,`DeclineButtonFontSize`,`AcceptButtonBackgroundAlpha`,`DeclineButtonBackgroundAlpha`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // AgreementId is always set; every text and style field binds NULL when absent.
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
        // The two button alphas are bound last, as doubles, at 13 and 14.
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
    // Menu detail adapter with twenty-three parameters.
    this.__insertionAdapterOfMenuEntity = new EntityInsertionAdapter<MenuEntity>(__db) {
      // Styling columns come first, then Body at 19, the two alphas at 20 and 21, and the two
      // flags at 22 and 23.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Menus`(`MenuId`,`MenuImage`,`TitleColor`,`SelectedTitleColor`,`TitleFontId`,`TitleFontSize`,`DetailColor`,`DetailFontId`,`DetailFontSize`,`IconColor`,`SelectedIconColor`,`BackgroundColor`,`SelectedBackgroundColor`,`BackgroundImage`,`SelectedBackgroundImage`,`SeparatorType`,`SeparatorColor`,`SelectedDetailColor`,`Body`,`BackgroundAlpha`,`SelectedBackgroundAlpha`,`IsBodyAttributable`,`TintIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // MenuId and the two flags are always set; images, colors, fonts, SeparatorType, Body and
      // alphas bind NULL when absent.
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
        // SeparatorType is a boxed Integer bound as a long, or NULL when unset.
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
        // IsBodyAttributable is stored as 1 or 0 at 22; its getter is named getIsBodyAttributable
        // rather than isX.
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // TintIcon is stored as 1 or 0 at 23, the last column.
        final int _tmp_1;
        _tmp_1 = value.isTintIcon() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
      }
    };
    // Menu item adapter with seventeen parameters; each row belongs to a menu through MenuId.
    this.__insertionAdapterOfMenuItemEntity = new EntityInsertionAdapter<MenuItemEntity>(__db) {
      // Columns run from the item and menu ids through text, action, target and order fields, then
      // shape, coordinates, logic, background, navigation and transition settings.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MenuItems`(`ItemId`,`MenuId`,`ItemText`,`ItemImage`,`DetailText`,`ActionId`,`TargetItemId`,`SelectedMenuItemId`,`ItemOrder`,`ShapeType`,`Coordinates`,`LogicExpression`,`LogicComponents`,`BackgroundColor`,`BackgroundAlpha`,`NavigationTypeId`,`TransitionTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // ItemId, MenuId, ActionId and ItemOrder are always bound. The other fourteen columns bind
      // NULL when their getters return null.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        // MenuId ties the row to its parent; getMenuItems selects by this column.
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
        // ActionId comes from a primitive getter and is always bound, unlike TargetItemId after
        // it.
        stmt.bindLong(6, value.getActionId());
        // TargetItemId is a boxed Integer, so an item without a target stores NULL.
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
        // ItemOrder is always bound as a number. The read queries return it per item but do not
        // sort by it.
        stmt.bindLong(9, value.getItemOrder());
        if (value.getShapeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShapeType());
        }
        // Coordinates, LogicExpression and LogicComponents are stored as plain text exactly as
        // given.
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
    // Accordion detail adapter with four parameters.
    this.__insertionAdapterOfAccordionEntity = new EntityInsertionAdapter<AccordionEntity>(__db) {
      // Columns AccordionId, Body, IsBodyAttributable, IconType.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Accordions`(`AccordionId`,`Body`,`IsBodyAttributable`,`IconType`) VALUES (?,?,?,?)";
      }

      // AccordionId and the flag are always set; Body and IconType bind NULL when null.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccordionEntity value) {
        stmt.bindLong(1, value.getAccordionId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        // IsBodyAttributable is stored as 1 or 0 at position 3.
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // IconType is a boxed Integer, so an unset icon type stays NULL.
        if (value.getIconType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIconType());
        }
      }
    };
    // Accordion section adapter with eighteen parameters; each row points to its accordion through
    // AccordionId.
    this.__insertionAdapterOfAccordionSectionEntity = new EntityInsertionAdapter<AccordionSectionEntity>(__db) {
      // Ids, title, body and order come first, then logic text, then title and body styling, then
      // the two alphas, and the flag last at 18.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AccordionSections`(`SectionId`,`AccordionId`,`Title`,`Body`,`SectionOrder`,`LogicExpression`,`LogicComponents`,`TitleColor`,`TitleBackgroundColor`,`TitleFontId`,`TitleFontSize`,`BodyColor`,`BodyBackgroundColor`,`BodyFontId`,`BodyFontSize`,`TitleBackgroundAlpha`,`BodyBackgroundAlpha`,`IsBodyAttributable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // SectionId, AccordionId, SectionOrder and IsBodyAttributable are always set; the other
      // fourteen columns bind NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccordionSectionEntity value) {
        stmt.bindLong(1, value.getSectionId());
        // AccordionId links the section to its parent; getAccordionSections selects by it.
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
        // SectionOrder comes from a primitive getter and is always bound.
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
        // IsBodyAttributable is stored as 1 or 0 in the last position, 18.
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    // Resource detail adapter with two parameters.
    this.__insertionAdapterOfResourceEntity = new EntityInsertionAdapter<ResourceEntity>(__db) {
      // Columns ResourceId and Url.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Resources`(`ResourceId`,`Url`) VALUES (?,?)";
      }

      // ResourceId is always set; a null Url binds NULL.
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
    // Custom item detail adapter with two parameters.
    this.__insertionAdapterOfCustomItemEntity = new EntityInsertionAdapter<CustomItemEntity>(__db) {
      // Columns CustomItemId and Description.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CustomItems`(`CustomItemId`,`Description`) VALUES (?,?)";
      }

      // CustomItemId is always set; a null Description binds NULL.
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
    // Memory game adapter; the row carries only its id.
    this.__insertionAdapterOfMemoryGameEntity = new EntityInsertionAdapter<MemoryGameEntity>(__db) {
      // A single column, GameId.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MemoryGames`(`GameId`) VALUES (?)";
      }

      // Binds only GameId, which is always set.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemoryGameEntity value) {
        stmt.bindLong(1, value.getGameId());
      }
    };
    // Dialog card deck adapter with seven parameters.
    this.__insertionAdapterOfDialogCardDeckEntity = new EntityInsertionAdapter<DialogCardDeckEntity>(__db) {
      // Columns DeckId, Description, TextColor, FontId, FontSize, BackgroundColor,
      // BackgroundAlpha.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DialogCardDecks`(`DeckId`,`Description`,`TextColor`,`FontId`,`FontSize`,`BackgroundColor`,`BackgroundAlpha`) VALUES (?,?,?,?,?,?,?)";
      }

      // DeckId is always set; the description and every style field bind NULL when absent.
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
    // Dialog card adapter with twenty-six parameters; each card points to its deck through DeckId.
    this.__insertionAdapterOfDialogCardEntity = new EntityInsertionAdapter<DialogCardEntity>(__db) {
      // The card and deck ids come first, then front and back text, image and body, then the front
      // styling block (9 to 17) and the back styling block (18 to 26).
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DialogCards`(`CardId`,`DeckId`,`FrontText`,`FrontImage`,`FrontBody`,`BackText`,`BackImage`,`BackBody`,`FrontColor`,`FrontImageAlpha`,`FrontBackgroundColor`,`FrontBackgroundPortraitImage`,`FrontBackgroundLandscapeImage`,`FrontBackgroundAlpha`,`FrontBackgroundImageAlpha`,`FrontFontId`,`FrontFontSize`,`BackColor`,`BackImageAlpha`,`BackBackgroundColor`,`BackBackgroundPortraitImage`,`BackBackgroundLandscapeImage`,`BackBackgroundAlpha`,`BackBackgroundImageAlpha`,`BackFontId`,`BackFontSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // CardId and DeckId are always set; every text, image, color, alpha and font field binds
      // NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, DialogCardEntity value) {
        stmt.bindLong(1, value.getCardId());
        // DeckId links the card to its deck; getDialogCards selects by it.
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
        // FrontImageAlpha is a Float bound as a double; the back side has the matching
        // BackImageAlpha at 19.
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
        // The back styling block starts here at 18 and mirrors the front block's order, except
        // that it has no separate image column.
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
    // Form detail adapter with twenty-five parameters.
    this.__insertionAdapterOfFormEntity = new EntityInsertionAdapter<FormEntity>(__db) {
      // Title, Body and ButtonText come first, then background, title, label, field, button and
      // validation styling, and the three alphas last at 23 to 25.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Forms`(`FormId`,`Title`,`Body`,`ButtonText`,`BackgroundColor`,`TitleColor`,`TitleFontId`,`TitleFontSize`,`LabelColor`,`LabelFontId`,`LabelFontSize`,`FieldColor`,`FieldFontId`,`FieldFontSize`,`ButtonColor`,`ButtonBackgroundColor`,`ButtonFontId`,`ButtonFontSize`,`ValidationColor`,`ValidationBackgroundColor`,`ValidationFontId`,`ValidationFontSize`,`BackgroundAlpha`,`ButtonBackgroundAlpha`,`ValidationBackgroundAlpha`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // FormId is always set; every text and style field binds NULL when absent.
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
        // The three alphas at the end are Float values bound as doubles, or NULL when unset.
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
    // Form field adapter with ten parameters; each field points to its form through FormId.
    this.__insertionAdapterOfFormFieldEntity = new EntityInsertionAdapter<FormFieldEntity>(__db) {
      // Columns FieldId, FormId, FieldTypeId, FieldOrder, Label, ButtonText, FileType, Required,
      // Deleted, Persistent.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FormFields`(`FieldId`,`FormId`,`FieldTypeId`,`FieldOrder`,`Label`,`ButtonText`,`FileType`,`Required`,`Deleted`,`Persistent`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // The ids, type, order and three flags are always bound; Label, ButtonText and FileType bind
      // NULL when null.
      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldEntity value) {
        stmt.bindLong(1, value.getFieldId());
        stmt.bindLong(2, value.getFormId());
        // FieldTypeId and FieldOrder come from primitive getters and are bound without null
        // checks.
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
        // Required is stored as 1 or 0 at 8.
        final int _tmp;
        _tmp = value.isRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Deleted is stored as 1 or 0 at 9. Rows marked deleted are still written and still
        // returned by getFormFields.
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Persistent is stored as 1 or 0 at 10, the last column.
        final int _tmp_2;
        _tmp_2 = value.isPersistent() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    // Form field option adapter with six parameters; each option points to its field through
    // FieldId.
    this.__insertionAdapterOfFormFieldOptionEntity = new EntityInsertionAdapter<FormFieldOptionEntity>(__db) {
      // Columns OptionId, FieldId, OptionText, OptionValue, OptionOrder, Deleted.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FormFieldOptions`(`OptionId`,`FieldId`,`OptionText`,`OptionValue`,`OptionOrder`,`Deleted`) VALUES (?,?,?,?,?,?)";
      }

      // Only OptionText can be NULL; the ids, value, order and flag are always bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldOptionEntity value) {
        stmt.bindLong(1, value.getOptionId());
        stmt.bindLong(2, value.getFieldId());
        if (value.getOptionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionText());
        }
        // OptionValue and OptionOrder come from primitive getters, so each option always has a
        // numeric value and position.
        stmt.bindLong(4, value.getOptionValue());
        stmt.bindLong(5, value.getOptionOrder());
        // Deleted is stored as 1 or 0 at 6.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // Achievement item adapter; the row carries only its id.
    this.__insertionAdapterOfAchievementItemEntity = new EntityInsertionAdapter<AchievementItemEntity>(__db) {
      // A single column, AchievementItemId.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AchievementItems`(`AchievementItemId`) VALUES (?)";
      }

      // Binds only the id, which is always set.
      @Override
      public void bind(SupportSQLiteStatement stmt, AchievementItemEntity value) {
        stmt.bindLong(1, value.getAchievementItemId());
      }
    };
    // Pager adapter; the row carries only its id.
    this.__insertionAdapterOfPagerEntity = new EntityInsertionAdapter<PagerEntity>(__db) {
      // A single column, PagerId.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Pagers`(`PagerId`) VALUES (?)";
      }

      // Binds only PagerId, which is always set.
      @Override
      public void bind(SupportSQLiteStatement stmt, PagerEntity value) {
        stmt.bindLong(1, value.getPagerId());
      }
    };
    // Pager page adapter with five parameters; each page points to its pager through PagerId.
    this.__insertionAdapterOfPagerItemEntity = new EntityInsertionAdapter<PagerItemEntity>(__db) {
      // Columns ItemId, PagerId, Body, ItemOrder, BackgroundImage.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PagerItems`(`ItemId`,`PagerId`,`Body`,`ItemOrder`,`BackgroundImage`) VALUES (?,?,?,?,?)";
      }

      // ItemId, PagerId and ItemOrder are always bound; Body and BackgroundImage bind NULL when
      // null.
      @Override
      public void bind(SupportSQLiteStatement stmt, PagerItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getPagerId());
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        // ItemOrder is always bound as a number, but getPagerItems does not sort by it.
        stmt.bindLong(4, value.getItemOrder());
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundImage());
        }
      }
    };
    // The update adapters bind the same values as the insert adapters and then append the key.
    // Their handle call binds, runs executeUpdateDelete and returns the number of rows changed.
    this.__updateAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      // UPDATE OR ABORT sets every column, ItemId included, on the row whose ItemId matches. If no
      // row matches, nothing changes and no error is raised; a broken constraint aborts the
      // statement with an exception.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Items` SET `ItemId` = ?,`ItemTypeId` = ?,`Name` = ?,`TemplateId` = ?,`HeaderTitle` = ?,`HeaderImage` = ?,`HeaderFontId` = ?,`HeaderFontSize` = ?,`HeaderColor` = ?,`HeaderBackgroundColor` = ?,`HeaderBackgroundImage` = ?,`HeaderBackgroundAlpha` = ?,`HeaderBackgroundImageAlpha` = ?,`HeaderEffect` = ?,`BackButtonType` = ?,`BackButtonColor` = ?,`BackButtonBackgroundColor` = ?,`BackButtonBackgroundAlpha` = ?,`BodyFontId` = ?,`BodyFontSize` = ?,`BodyColor` = ?,`BodyBackgroundColor` = ?,`BodyBackgroundPortraitImage` = ?,`BodyBackgroundLandscapeImage` = ?,`BodyBackgroundAlpha` = ?,`BodyBackgroundImageAlpha` = ?,`CreatedDateUTC` = ?,`CreatedById` = ?,`LastUpdatedDateUTC` = ?,`LastUpdatedById` = ?,`Deleted` = ? WHERE `ItemId` = ?";
      }

      // Parameters 1 to 31 follow the insert adapter exactly, and 32 is the WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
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
        // The created date is converted and bound at 27 exactly as on insert, so a full update
        // rewrites it from whatever the entity holds.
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
        // Deleted is stored as 1 or 0 at 31, the last SET parameter.
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(31, _tmp_2);
        // Parameter 32 fills the WHERE clause with the same ItemId bound at 1, so the key cannot
        // be changed through this adapter; for id 5 the statement reads SET ItemId = 5 ... WHERE
        // ItemId = 5.
        stmt.bindLong(32, value.getItemId());
      }
    };
    // Quiz update adapter: the 40 insert parameters plus QuizId as the WHERE key.
    this.__updateAdapterOfQuizEntity = new EntityDeletionOrUpdateAdapter<QuizEntity>(__db) {
      // Sets all 40 columns of the Quizzes row whose QuizId matches; if no row matches, nothing
      // changes.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Quizzes` SET `QuizId` = ?,`ListColor` = ?,`ListBackgroundColor` = ?,`ListFontId` = ?,`ListFontSize` = ?,`SelectedColor` = ?,`SelectedBackgroundColor` = ?,`SelectedFontId` = ?,`SelectedFontSize` = ?,`SelectedIconType` = ?,`SelectedIconColor` = ?,`ButtonColor` = ?,`ButtonBackgroundColor` = ?,`ButtonFontId` = ?,`ButtonFontSize` = ?,`ProgressBarColor` = ?,`ProgressBarBackgroundColor` = ?,`TooltipColor` = ?,`TooltipBackgroundColor` = ?,`TooltipFontId` = ?,`TooltipFontSize` = ?,`AllowRestart` = ?,`ListBackgroundAlpha` = ?,`SelectedBackgroundAlpha` = ?,`ButtonBackgroundAlpha` = ?,`ProgressBarBackgroundAlpha` = ?,`TooltipBackgroundAlpha` = ?,`CorrectFeedback` = ?,`IncorrectFeedback` = ?,`CorrectFeedbackColor` = ?,`CorrectFeedbackBackgroundColor` = ?,`CorrectFeedbackBackgroundAlpha` = ?,`CorrectFeedbackFontId` = ?,`CorrectFeedbackFontSize` = ?,`IncorrectFeedbackColor` = ?,`IncorrectFeedbackBackgroundColor` = ?,`IncorrectFeedbackBackgroundAlpha` = ?,`IncorrectFeedbackFontId` = ?,`IncorrectFeedbackFontSize` = ?,`SeparatorColor` = ? WHERE `QuizId` = ?";
      }

      // Parameters 1 to 40 mirror the quiz insert binding; 41 is the key.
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
        // AllowRestart is stored as 1 or 0 at 22, as on insert.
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
        // The 41st parameter repeats QuizId for the WHERE clause.
        stmt.bindLong(41, value.getQuizId());
      }
    };
    // Video update adapter: three column values plus VideoId as the key.
    this.__updateAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      // Sets VideoId, VideoText and VideoPath on the row whose VideoId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Videos` SET `VideoId` = ?,`VideoText` = ?,`VideoPath` = ? WHERE `VideoId` = ?";
      }

      // Parameters 1 to 3 mirror the video insert binding; 4 is the key.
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
        // VideoId again for the WHERE clause, so the key itself never changes.
        stmt.bindLong(4, value.getVideoId());
      }
    };
    // Survey update adapter: the 34 insert parameters plus SurveyId as the key.
    this.__updateAdapterOfSurveyEntity = new EntityDeletionOrUpdateAdapter<SurveyEntity>(__db) {
      // Sets all 34 Surveys columns of the row whose SurveyId matches; if no row matches, nothing
      // changes.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Surveys` SET `SurveyId` = ?,`ListColor` = ?,`ListBackgroundColor` = ?,`ListFontId` = ?,`ListFontSize` = ?,`SelectedColor` = ?,`SelectedBackgroundColor` = ?,`SelectedFontId` = ?,`SelectedFontSize` = ?,`SelectedIconType` = ?,`SelectedIconColor` = ?,`ButtonColor` = ?,`ButtonBackgroundColor` = ?,`ButtonFontId` = ?,`ButtonFontSize` = ?,`ProgressBarColor` = ?,`ProgressBarBackgroundColor` = ?,`TooltipColor` = ?,`TooltipBackgroundColor` = ?,`TooltipFontId` = ?,`TooltipFontSize` = ?,`AllowRestart` = ?,`AutoSubmit` = ?,`ListBackgroundAlpha` = ?,`SelectedBackgroundAlpha` = ?,`ButtonBackgroundAlpha` = ?,`ProgressBarBackgroundAlpha` = ?,`TooltipBackgroundAlpha` = ?,`FeedbackColor` = ?,`FeedbackBackgroundColor` = ?,`FeedbackBackgroundAlpha` = ?,`FeedbackFontId` = ?,`FeedbackFontSize` = ?,`SeparatorColor` = ? WHERE `SurveyId` = ?";
      }

      // Parameters 1 to 34 mirror the survey insert binding; 35 is the key.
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
        // AllowRestart at 22 and AutoSubmit at 23 are stored as 1 or 0, matching the insert order.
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
        // The 35th parameter repeats SurveyId for the WHERE clause.
        stmt.bindLong(35, value.getSurveyId());
      }
    };
    // Message update adapter: three column values plus MessageId as the key.
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      // Sets MessageId, Name and MessageText on the row whose MessageId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Messages` SET `MessageId` = ?,`Name` = ?,`MessageText` = ? WHERE `MessageId` = ?";
      }

      // Parameters 1 to 3 mirror the message insert binding; 4 is the key.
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
        // MessageId again for the WHERE clause.
        stmt.bindLong(4, value.getMessageId());
      }
    };
    // Content update adapter: two column values plus ContentId as the key.
    this.__updateAdapterOfContentEntity = new EntityDeletionOrUpdateAdapter<ContentEntity>(__db) {
      // Sets ContentId and Body on the row whose ContentId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Content` SET `ContentId` = ?,`Body` = ? WHERE `ContentId` = ?";
      }

      // Parameters 1 and 2 mirror the content insert binding; 3 is the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        stmt.bindLong(1, value.getContentId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        // ContentId again for the WHERE clause.
        stmt.bindLong(3, value.getContentId());
      }
    };
    // Agreement update adapter: fourteen column values plus AgreementId as the key.
    this.__updateAdapterOfAgreementEntity = new EntityDeletionOrUpdateAdapter<AgreementEntity>(__db) {
      // Sets all 14 Agreements columns of the row whose AgreementId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Agreements` SET `AgreementId` = ?,`Body` = ?,`AcceptText` = ?,`DeclineText` = ?,`AcceptButtonColor` = ?,`AcceptButtonBackgroundColor` = ?,`AcceptButtonFontId` = ?,`AcceptButtonFontSize` = ?,`DeclineButtonColor` = ?,`DeclineButtonBackgroundColor` = ?,`DeclineButtonFontId` = ?,`DeclineButtonFontSize` = ?,`AcceptButtonBackgroundAlpha` = ?,`DeclineButtonBackgroundAlpha` = ? WHERE `AgreementId` = ?";
      }

      // Parameters 1 to 14 mirror the agreement insert binding; 15 is the key.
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
        // AgreementId again for the WHERE clause.
        stmt.bindLong(15, value.getAgreementId());
      }
    };
    // Menu update adapter: twenty-three column values plus MenuId as the key.
    this.__updateAdapterOfMenuEntity = new EntityDeletionOrUpdateAdapter<MenuEntity>(__db) {
      // Sets all 23 Menus columns of the row whose MenuId matches; menu items are separate rows
      // and this statement leaves them alone.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Menus` SET `MenuId` = ?,`MenuImage` = ?,`TitleColor` = ?,`SelectedTitleColor` = ?,`TitleFontId` = ?,`TitleFontSize` = ?,`DetailColor` = ?,`DetailFontId` = ?,`DetailFontSize` = ?,`IconColor` = ?,`SelectedIconColor` = ?,`BackgroundColor` = ?,`SelectedBackgroundColor` = ?,`BackgroundImage` = ?,`SelectedBackgroundImage` = ?,`SeparatorType` = ?,`SeparatorColor` = ?,`SelectedDetailColor` = ?,`Body` = ?,`BackgroundAlpha` = ?,`SelectedBackgroundAlpha` = ?,`IsBodyAttributable` = ?,`TintIcon` = ? WHERE `MenuId` = ?";
      }

      // Parameters 1 to 23 mirror the menu insert binding; 24 is the key.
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
        // The two flags are stored as 1 or 0 at 22 and 23, matching the insert order.
        final int _tmp;
        _tmp = value.getIsBodyAttributable() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTintIcon() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        // MenuId again for the WHERE clause.
        stmt.bindLong(24, value.getMenuId());
      }
    };
    // Menu item update adapter: seventeen column values plus ItemId as the key.
    this.__updateAdapterOfMenuItemEntity = new EntityDeletionOrUpdateAdapter<MenuItemEntity>(__db) {
      // Sets all 17 MenuItems columns of the row whose ItemId matches, MenuId included.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MenuItems` SET `ItemId` = ?,`MenuId` = ?,`ItemText` = ?,`ItemImage` = ?,`DetailText` = ?,`ActionId` = ?,`TargetItemId` = ?,`SelectedMenuItemId` = ?,`ItemOrder` = ?,`ShapeType` = ?,`Coordinates` = ?,`LogicExpression` = ?,`LogicComponents` = ?,`BackgroundColor` = ?,`BackgroundAlpha` = ?,`NavigationTypeId` = ?,`TransitionTypeId` = ? WHERE `ItemId` = ?";
      }

      // Parameters 1 to 17 mirror the menu item insert binding; 18 is the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemEntity value) {
        stmt.bindLong(1, value.getItemId());
        // A different MenuId here re-parents the item, since the row is found by ItemId alone.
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
        // ItemId again for the WHERE clause.
        stmt.bindLong(18, value.getItemId());
      }
    };
    // Accordion update adapter: four column values plus AccordionId as the key.
    this.__updateAdapterOfAccordionEntity = new EntityDeletionOrUpdateAdapter<AccordionEntity>(__db) {
      // Sets the four Accordions columns of the row whose AccordionId matches; its sections are
      // separate rows and this statement leaves them alone.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Accordions` SET `AccordionId` = ?,`Body` = ?,`IsBodyAttributable` = ?,`IconType` = ? WHERE `AccordionId` = ?";
      }

      // Parameters 1 to 4 mirror the accordion insert binding; 5 is the key.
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
        // AccordionId again for the WHERE clause.
        stmt.bindLong(5, value.getAccordionId());
      }
    };
    // Accordion section update adapter: eighteen column values plus SectionId as the key.
    this.__updateAdapterOfAccordionSectionEntity = new EntityDeletionOrUpdateAdapter<AccordionSectionEntity>(__db) {
      // Sets all 18 AccordionSections columns of the row whose SectionId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AccordionSections` SET `SectionId` = ?,`AccordionId` = ?,`Title` = ?,`Body` = ?,`SectionOrder` = ?,`LogicExpression` = ?,`LogicComponents` = ?,`TitleColor` = ?,`TitleBackgroundColor` = ?,`TitleFontId` = ?,`TitleFontSize` = ?,`BodyColor` = ?,`BodyBackgroundColor` = ?,`BodyFontId` = ?,`BodyFontSize` = ?,`TitleBackgroundAlpha` = ?,`BodyBackgroundAlpha` = ?,`IsBodyAttributable` = ? WHERE `SectionId` = ?";
      }

      // Parameters 1 to 18 mirror the section insert binding; 19 is the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccordionSectionEntity value) {
        stmt.bindLong(1, value.getSectionId());
        // A different AccordionId here moves the section to another accordion, since the row is
        // found by SectionId alone.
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
        // SectionId again for the WHERE clause.
        stmt.bindLong(19, value.getSectionId());
      }
    };
    // Resource update adapter: two column values plus ResourceId as the key.
    this.__updateAdapterOfResourceEntity = new EntityDeletionOrUpdateAdapter<ResourceEntity>(__db) {
      // Sets ResourceId and Url on the row whose ResourceId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Resources` SET `ResourceId` = ?,`Url` = ? WHERE `ResourceId` = ?";
      }

      // Parameters 1 and 2 mirror the resource insert binding; 3 is the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        stmt.bindLong(1, value.getResourceId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        // ResourceId again for the WHERE clause.
        stmt.bindLong(3, value.getResourceId());
      }
    };
    // Custom item update adapter: two column values plus CustomItemId as the key.
    this.__updateAdapterOfCustomItemEntity = new EntityDeletionOrUpdateAdapter<CustomItemEntity>(__db) {
      // Sets CustomItemId and Description on the row whose CustomItemId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CustomItems` SET `CustomItemId` = ?,`Description` = ? WHERE `CustomItemId` = ?";
      }

      // Parameters 1 and 2 mirror the custom item insert binding; 3 is the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomItemEntity value) {
        stmt.bindLong(1, value.getCustomItemId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // CustomItemId again for the WHERE clause.
        stmt.bindLong(3, value.getCustomItemId());
      }
    };
    // Memory game update adapter; the table has only its id column.
    this.__updateAdapterOfMemoryGameEntity = new EntityDeletionOrUpdateAdapter<MemoryGameEntity>(__db) {
      // Sets GameId to the value it is matched on, so a matching row keeps the same content.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MemoryGames` SET `GameId` = ? WHERE `GameId` = ?";
      }

      // Binds the same GameId twice, once for SET and once for WHERE.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemoryGameEntity value) {
        stmt.bindLong(1, value.getGameId());
        // GameId again for the WHERE clause; for game 3 the statement is SET GameId = 3 WHERE
        // GameId = 3.
        stmt.bindLong(2, value.getGameId());
      }
    };
    // Dialog card deck update adapter: seven column values plus DeckId as the key.
    this.__updateAdapterOfDialogCardDeckEntity = new EntityDeletionOrUpdateAdapter<DialogCardDeckEntity>(__db) {
      // Sets all 7 DialogCardDecks columns of the row whose DeckId matches; its cards are separate
      // rows and this statement leaves them alone.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DialogCardDecks` SET `DeckId` = ?,`Description` = ?,`TextColor` = ?,`FontId` = ?,`FontSize` = ?,`BackgroundColor` = ?,`BackgroundAlpha` = ? WHERE `DeckId` = ?";
      }

      // Parameters 1 to 7 mirror the deck insert binding; 8 is the key.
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
        // DeckId again for the WHERE clause.
        stmt.bindLong(8, value.getDeckId());
      }
    };
    // Dialog card update adapter: twenty-six column values plus CardId as the key.
    this.__updateAdapterOfDialogCardEntity = new EntityDeletionOrUpdateAdapter<DialogCardEntity>(__db) {
      // Sets all 26 DialogCards columns of the row whose CardId matches, DeckId included.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DialogCards` SET `CardId` = ?,`DeckId` = ?,`FrontText` = ?,`FrontImage` = ?,`FrontBody` = ?,`BackText` = ?,`BackImage` = ?,`BackBody` = ?,`FrontColor` = ?,`FrontImageAlpha` = ?,`FrontBackgroundColor` = ?,`FrontBackgroundPortraitImage` = ?,`FrontBackgroundLandscapeImage` = ?,`FrontBackgroundAlpha` = ?,`FrontBackgroundImageAlpha` = ?,`FrontFontId` = ?,`FrontFontSize` = ?,`BackColor` = ?,`BackImageAlpha` = ?,`BackBackgroundColor` = ?,`BackBackgroundPortraitImage` = ?,`BackBackgroundLandscapeImage` = ?,`BackBackgroundAlpha` = ?,`BackBackgroundImageAlpha` = ?,`BackFontId` = ?,`BackFontSize` = ? WHERE `CardId` = ?";
      }

      // Parameters 1 to 26 mirror the card insert binding; 27 is the key.
      @Override
      public void bind(SupportSQLiteStatement stmt, DialogCardEntity value) {
        stmt.bindLong(1, value.getCardId());
        // A different DeckId here moves the card to another deck, since the row is found by CardId
        // alone.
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
        // CardId again for the WHERE clause.
        stmt.bindLong(27, value.getCardId());
      }
    };
    // Form update adapter: twenty-five column values plus FormId as the key.
    this.__updateAdapterOfFormEntity = new EntityDeletionOrUpdateAdapter<FormEntity>(__db) {
      // Sets all 25 Forms columns of the row whose FormId matches; fields and options are separate
      // rows and this statement leaves them alone.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Forms` SET `FormId` = ?,`Title` = ?,`Body` = ?,`ButtonText` = ?,`BackgroundColor` = ?,`TitleColor` = ?,`TitleFontId` = ?,`TitleFontSize` = ?,`LabelColor` = ?,`LabelFontId` = ?,`LabelFontSize` = ?,`FieldColor` = ?,`FieldFontId` = ?,`FieldFontSize` = ?,`ButtonColor` = ?,`ButtonBackgroundColor` = ?,`ButtonFontId` = ?,`ButtonFontSize` = ?,`ValidationColor` = ?,`ValidationBackgroundColor` = ?,`ValidationFontId` = ?,`ValidationFontSize` = ?,`BackgroundAlpha` = ?,`ButtonBackgroundAlpha` = ?,`ValidationBackgroundAlpha` = ? WHERE `FormId` = ?";
      }

      // Parameters 1 to 25 mirror the form insert binding; 26 is the key.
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
        // FormId again for the WHERE clause.
        stmt.bindLong(26, value.getFormId());
      }
    };
    // Form field update adapter: ten column values plus FieldId as the key.
    this.__updateAdapterOfFormFieldEntity = new EntityDeletionOrUpdateAdapter<FormFieldEntity>(__db) {
      // Sets all 10 FormFields columns of the row whose FieldId matches, including the Deleted
      // flag.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FormFields` SET `FieldId` = ?,`FormId` = ?,`FieldTypeId` = ?,`FieldOrder` = ?,`Label` = ?,`ButtonText` = ?,`FileType` = ?,`Required` = ?,`Deleted` = ?,`Persistent` = ? WHERE `FieldId` = ?";
      }

      // Parameters 1 to 10 mirror the field insert binding; 11 is the key.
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
        // The Required, Deleted and Persistent flags are stored as 1 or 0 at 8, 9 and 10.
        final int _tmp;
        _tmp = value.isRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPersistent() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // FieldId again for the WHERE clause.
        stmt.bindLong(11, value.getFieldId());
      }
    };
    // Form field option update adapter: six column values plus OptionId as the key.
    this.__updateAdapterOfFormFieldOptionEntity = new EntityDeletionOrUpdateAdapter<FormFieldOptionEntity>(__db) {
      // Sets all 6 FormFieldOptions columns of the row whose OptionId matches.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FormFieldOptions` SET `OptionId` = ?,`FieldId` = ?,`OptionText` = ?,`OptionValue` = ?,`OptionOrder` = ?,`Deleted` = ? WHERE `OptionId` = ?";
      }

      // Parameters 1 to 6 mirror the option insert binding; 7 is the key.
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
        // OptionId again for the WHERE clause.
        stmt.bindLong(7, value.getOptionId());
      }
    };
    // Achievement item update adapter; the table has only its id column.
    this.__updateAdapterOfAchievementItemEntity = new EntityDeletionOrUpdateAdapter<AchievementItemEntity>(__db) {
      // Sets the id to the value it is matched on, so a matching row keeps the same content.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AchievementItems` SET `AchievementItemId` = ? WHERE `AchievementItemId` = ?";
      }

      // Binds the same id twice, once for SET and once for WHERE.
      @Override
      public void bind(SupportSQLiteStatement stmt, AchievementItemEntity value) {
        stmt.bindLong(1, value.getAchievementItemId());
        // AchievementItemId again for the WHERE clause.
        stmt.bindLong(2, value.getAchievementItemId());
      }
    };
    // Pager update adapter; the table has only its id column.
    this.__updateAdapterOfPagerEntity = new EntityDeletionOrUpdateAdapter<PagerEntity>(__db) {
      // Sets PagerId to the value it is matched on, so a matching row keeps the same content.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Pagers` SET `PagerId` = ? WHERE `PagerId` = ?";
      }

      // Binds the same PagerId twice, once for SET and once for WHERE.
      @Override
      public void bind(SupportSQLiteStatement stmt, PagerEntity value) {
        stmt.bindLong(1, value.getPagerId());
        // PagerId again for the WHERE clause.
        stmt.bindLong(2, value.getPagerId());
      }
    };
    // Pager page update adapter: five column values plus ItemId as the key.
    this.__updateAdapterOfPagerItemEntity = new EntityDeletionOrUpdateAdapter<PagerItemEntity>(__db) {
      // Sets all 5 PagerItems columns of the row whose ItemId matches, PagerId included.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PagerItems` SET `ItemId` = ?,`PagerId` = ?,`Body` = ?,`ItemOrder` = ?,`BackgroundImage` = ? WHERE `ItemId` = ?";
      }

      // Parameters 1 to 5 mirror the page insert binding; 6 is the key.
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
        // ItemId again for the WHERE clause.
        stmt.bindLong(6, value.getItemId());
      }
    };
  }

  /**
   * Inserts one Items row in its own transaction. If insert throws, for instance on a key
   * conflict, setTransactionSuccessful is skipped and endTransaction rolls the row back before the
   * exception reaches the caller.
   */
  @Override
  public void insertItem(ItemEntity itemEntity) {
    // RoomDatabase checks the calling thread here and refuses the main thread unless main-thread
    // queries were allowed when the database was built.
    __db.beginTransaction();
    // The write and the success mark sit inside try so the finally below always runs.
    try {
      // The adapter prepares or reuses its statement, binds the entity through the Items bind
      // method and executes it.
      __insertionAdapterOfItemEntity.insert(itemEntity);
      // Marks the work as committed. It comes after the write, so any exception from the write
      // skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: it commits when the transaction was marked successful and rolls back
      // otherwise. It also closes a transaction nested inside a caller's.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Quizzes row in its own transaction; a failed insert is rolled back and rethrown.
   */
  @Override
  public void insertQuiz(QuizEntity quizEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizEntity.insert(quizEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Videos row in its own transaction; a failed insert is rolled back and rethrown.
   */
  @Override
  public void insertVideo(VideoEntity videoEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoEntity.insert(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Surveys row in its own transaction; a failed insert is rolled back and rethrown.
   */
  @Override
  public void insertSurvey(SurveyEntity surveyEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyEntity.insert(surveyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Messages row in its own transaction; a failed insert is rolled back and rethrown.
   */
  @Override
  public void insertMessage(MessageEntity messageEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Content row in its own transaction; a failed insert is rolled back and rethrown.
   */
  @Override
  public void insertContent(ContentEntity contentEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(contentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Agreements row in its own transaction; a failed insert is rolled back and
   * rethrown.
   */
  @Override
  public void insertAgreement(AgreementEntity agreementEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgreementEntity.insert(agreementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Menus row in its own transaction. Menu items are inserted separately through
   * insertMenuItem.
   */
  @Override
  public void insertMenu(MenuEntity menuEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuEntity.insert(menuEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one MenuItems row in its own transaction; its MenuId is written as given and not
   * checked here.
   */
  @Override
  public void insertMenuItem(MenuItemEntity menuItemEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItemEntity.insert(menuItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Accordions row in its own transaction. Sections are inserted separately through
   * insertAccordionSection.
   */
  @Override
  public void insertAccordion(AccordionEntity accordionEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccordionEntity.insert(accordionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one AccordionSections row in its own transaction; the parameter is an
   * AccordionSectionEntity despite its name.
   */
  @Override
  public void insertAccordionSection(AccordionSectionEntity accordionItemEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccordionSectionEntity.insert(accordionItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Resources row in its own transaction; a failed insert is rolled back and rethrown.
   */
  @Override
  public void insertResource(ResourceEntity resourceEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceEntity.insert(resourceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one CustomItems row in its own transaction; a failed insert is rolled back and
   * rethrown.
   */
  @Override
  public void insertCustomItem(CustomItemEntity customItemEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomItemEntity.insert(customItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one MemoryGames row in its own transaction; a failed insert is rolled back and
   * rethrown.
   */
  @Override
  public void insertMemoryGame(MemoryGameEntity memoryGameEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemoryGameEntity.insert(memoryGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one DialogCardDecks row in its own transaction. Cards are inserted separately through
   * insertDialogCard.
   */
  @Override
  public void insertDialogCardDeck(DialogCardDeckEntity dialogCardDeckEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogCardDeckEntity.insert(dialogCardDeckEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one DialogCards row in its own transaction; its DeckId is written as given and not
   * checked here.
   */
  @Override
  public void insertDialogCard(DialogCardEntity dialogCardEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogCardEntity.insert(dialogCardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Forms row in its own transaction. Fields and options are inserted through their
   * own methods.
   */
  @Override
  public void insertForm(FormEntity formEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormEntity.insert(formEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one FormFields row in its own transaction; a failed insert is rolled back and
   * rethrown.
   */
  @Override
  public void insertFormField(FormFieldEntity formFieldEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormFieldEntity.insert(formFieldEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one FormFieldOptions row in its own transaction; a failed insert is rolled back and
   * rethrown.
   */
  @Override
  public void insertFormFieldOption(FormFieldOptionEntity formFieldOptionEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormFieldOptionEntity.insert(formFieldOptionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one AchievementItems row in its own transaction; a failed insert is rolled back and
   * rethrown.
   */
  @Override
  public void insertAchievementItem(AchievementItemEntity achievementItemEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAchievementItemEntity.insert(achievementItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Pagers row in its own transaction. Pages are inserted separately through
   * insertPagerItem.
   */
  @Override
  public void insertPager(PagerEntity pagerEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagerEntity.insert(pagerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one PagerItems row in its own transaction; a failed insert is rolled back and
   * rethrown.
   */
  @Override
  public void insertPagerItem(PagerItemEntity pagerItemEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagerItemEntity.insert(pagerItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Items row with the entity's ItemId in its own transaction. The affected-row count
   * from handle is discarded, so an id with no row leaves the table unchanged without any error.
   */
  @Override
  public void updateItem(ItemEntity itemEntity) {
    __db.beginTransaction();
    try {
      // handle binds all 32 parameters and runs the UPDATE; an exception here skips the success
      // mark and rolls back.
      __updateAdapterOfItemEntity.handle(itemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Quizzes row with the entity's QuizId. A missing row is a silent no-op because the
   * row count is discarded.
   */
  @Override
  public void updateQuiz(QuizEntity quizEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfQuizEntity.handle(quizEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Videos row with the entity's VideoId. A missing row is a silent no-op.
   */
  @Override
  public void updateVideo(VideoEntity videoEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoEntity.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Surveys row with the entity's SurveyId. A missing row is a silent no-op.
   */
  @Override
  public void updateSurvey(SurveyEntity surveyEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSurveyEntity.handle(surveyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Messages row with the entity's MessageId. A missing row is a silent no-op.
   */
  @Override
  public void updateMessage(MessageEntity messageEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handle(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Content row with the entity's ContentId. A missing row is a silent no-op.
   */
  @Override
  public void updateContent(ContentEntity contentEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfContentEntity.handle(contentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Agreements row with the entity's AgreementId. A missing row is a silent no-op.
   */
  @Override
  public void updateAgreement(AgreementEntity agreementEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAgreementEntity.handle(agreementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Menus row with the entity's MenuId; its menu items are untouched.
   */
  @Override
  public void updateMenu(MenuEntity menuEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMenuEntity.handle(menuEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the MenuItems row with the entity's ItemId. Its MenuId is rewritten too, so the item
   * can move between menus.
   */
  @Override
  public void updateMenuItem(MenuItemEntity menuItemEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMenuItemEntity.handle(menuItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Accordions row with the entity's AccordionId; its sections are untouched.
   */
  @Override
  public void updateAccordion(AccordionEntity accordionEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAccordionEntity.handle(accordionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the AccordionSections row with the entity's SectionId. A missing row is a silent
   * no-op.
   */
  @Override
  public void updateAccordionSection(AccordionSectionEntity accordionItemEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAccordionSectionEntity.handle(accordionItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Resources row with the entity's ResourceId. A missing row is a silent no-op.
   */
  @Override
  public void updateResource(ResourceEntity resourceEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfResourceEntity.handle(resourceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the CustomItems row with the entity's CustomItemId. A missing row is a silent no-op.
   */
  @Override
  public void updateCustomItem(CustomItemEntity customItemEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomItemEntity.handle(customItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the MemoryGames update inside a transaction. Because the only column is set to its own
   * value, stored data stays the same.
   */
  @Override
  public void updateMemoryGame(MemoryGameEntity memoryGameEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMemoryGameEntity.handle(memoryGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the DialogCardDecks row with the entity's DeckId; its cards are untouched.
   */
  @Override
  public void updateDialogCardDeck(DialogCardDeckEntity dialogCardDeckEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDialogCardDeckEntity.handle(dialogCardDeckEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the DialogCards row with the entity's CardId. Its DeckId is rewritten too.
   */
  @Override
  public void updateDialogCard(DialogCardEntity dialogCardEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDialogCardEntity.handle(dialogCardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the Forms row with the entity's FormId; fields and options are untouched.
   */
  @Override
  public void updateForm(FormEntity formEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFormEntity.handle(formEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the FormFields row with the entity's FieldId, including its Deleted flag.
   */
  @Override
  public void updateFormField(FormFieldEntity formFieldEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFormFieldEntity.handle(formFieldEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the FormFieldOptions row with the entity's OptionId, including its Deleted flag.
   */
  @Override
  public void updateFormFieldOption(FormFieldOptionEntity formFieldOptionEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFormFieldOptionEntity.handle(formFieldOptionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the AchievementItems update inside a transaction. Because the only column is set to its
   * own value, stored data stays the same.
   */
  @Override
  public void updateAchievementItem(AchievementItemEntity achievementItemEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAchievementItemEntity.handle(achievementItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the Pagers update inside a transaction. Because the only column is set to its own value,
   * stored data stays the same.
   */
  @Override
  public void updatePager(PagerEntity pagerEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPagerEntity.handle(pagerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the PagerItems row with the entity's ItemId. Its PagerId is rewritten too.
   */
  @Override
  public void updatePagerItem(PagerItemEntity pagerItemEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPagerItemEntity.handle(pagerItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's quiz upsert for an item and its quiz inside one transaction, so all of
   * its writes commit together or none do. Transactions opened by this object's own insert and
   * update methods during that call nest inside this one.
   */
  @Override
  public void upsertQuiz(final ItemEntity itemEntity, final QuizEntity quizEntity) {
    // This outer transaction spans everything the base method does, including any nested begin/end
    // pairs.
    __db.beginTransaction();
    try {
      // Delegates to the DAO's own implementation; any exception it throws skips the success mark.
      super.upsertQuiz(itemEntity, quizEntity);
      // Reached only when the base call returns normally; under Android's nested transaction
      // rules, an inner transaction ended without success still rolls back the whole outer one.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's video upsert for an item and its video inside one transaction,
   * committing only if it returns normally.
   */
  @Override
  public void upsertVideo(final ItemEntity itemEntity, final VideoEntity videoEntity) {
    __db.beginTransaction();
    try {
      super.upsertVideo(itemEntity, videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's survey upsert for an item and its survey inside one transaction,
   * committing only if it returns normally.
   */
  @Override
  public void upsertSurvey(final ItemEntity itemEntity, final SurveyEntity surveyEntity) {
    __db.beginTransaction();
    try {
      super.upsertSurvey(itemEntity, surveyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's message upsert for an item and its message inside one transaction,
   * committing only if it returns normally.
   */
  @Override
  public void upsertMessage(final ItemEntity itemEntity, final MessageEntity messageEntity) {
    __db.beginTransaction();
    try {
      super.upsertMessage(itemEntity, messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's content upsert for an item and its content inside one transaction,
   * committing only if it returns normally.
   */
  @Override
  public void upsertContent(final ItemEntity itemEntity, final ContentEntity contentEntity) {
    __db.beginTransaction();
    try {
      super.upsertContent(itemEntity, contentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's agreement upsert for an item and its agreement inside one transaction,
   * committing only if it returns normally.
   */
  @Override
  public void upsertAgreement(final ItemEntity itemEntity, final AgreementEntity agreementEntity) {
    __db.beginTransaction();
    try {
      super.upsertAgreement(itemEntity, agreementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's menu upsert for an item, its menu and the given menu items inside one
   * transaction. An exception partway through the list rolls back the item and menu writes as
   * well.
   */
  @Override
  public void upsertMenu(final ItemEntity itemEntity, final MenuEntity menuEntity,
      final List<MenuItemEntity> menuItemEntities) {
    __db.beginTransaction();
    try {
      super.upsertMenu(itemEntity, menuEntity, menuItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's accordion upsert for an item, its accordion and the given sections
   * inside one transaction; a failure on any section rolls back the whole call.
   */
  @Override
  public void upsertAccordion(final ItemEntity itemEntity, final AccordionEntity accordionEntity,
      final List<AccordionSectionEntity> accordionSectionEntities) {
    __db.beginTransaction();
    try {
      super.upsertAccordion(itemEntity, accordionEntity, accordionSectionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's resource upsert for an item and its resource inside one transaction,
   * committing only if it returns normally.
   */
  @Override
  public void upsertResource(final ItemEntity itemEntity, final ResourceEntity resourceEntity) {
    __db.beginTransaction();
    try {
      super.upsertResource(itemEntity, resourceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's custom item upsert for an item and its custom item inside one
   * transaction, committing only if it returns normally.
   */
  @Override
  public void upsertCustomItem(final ItemEntity itemEntity,
      final CustomItemEntity customItemEntity) {
    __db.beginTransaction();
    try {
      super.upsertCustomItem(itemEntity, customItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's memory game upsert for an item and its game inside one transaction,
   * committing only if it returns normally.
   */
  @Override
  public void upsertMemoryGame(final ItemEntity itemEntity, final MemoryGameEntity memoryGameEntity
      ) {
    __db.beginTransaction();
    try {
      super.upsertMemoryGame(itemEntity, memoryGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's deck upsert for an item, its deck and the given cards inside one
   * transaction; a failure on any card rolls back the whole call.
   */
  @Override
  public void upsertDialogCardDeck(final ItemEntity itemEntity,
      final DialogCardDeckEntity dialogCardDeckEntity,
      final List<DialogCardEntity> dialogCardEntities) {
    __db.beginTransaction();
    try {
      super.upsertDialogCardDeck(itemEntity, dialogCardDeckEntity, dialogCardEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's form upsert for an item, its form, its fields and their options inside
   * one transaction. The two lists are written as one unit, and a failure on any option rolls back
   * the fields and form too.
   */
  @Override
  public void upsertForm(final ItemEntity itemEntity, final FormEntity formEntity,
      final List<FormFieldEntity> formFieldEntities,
      final List<FormFieldOptionEntity> formFieldOptionEntities) {
    __db.beginTransaction();
    try {
      super.upsertForm(itemEntity, formEntity, formFieldEntities, formFieldOptionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's achievement upsert for an item and its achievement inside one
   * transaction, committing only if it returns normally.
   */
  @Override
  public void upsertAchievementItem(final ItemEntity itemEntity,
      final AchievementItemEntity achievementItemEntity) {
    __db.beginTransaction();
    try {
      super.upsertAchievementItem(itemEntity, achievementItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's pager upsert for an item, its pager and the given pages inside one
   * transaction; a failure on any page rolls back the whole call.
   */
  @Override
  public void upsertPager(final ItemEntity itemEntity, final PagerEntity pagerEntity,
      final List<PagerItemEntity> pagerItemEntities) {
    __db.beginTransaction();
    try {
      super.upsertPager(itemEntity, pagerEntity, pagerItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when an Items row with the given ItemId exists and 0 otherwise. For example,
   * itemExists(42) yields 1 only if a row with ItemId 42 is stored; deleted-flagged rows still
   * count.
   */
  @Override
  public int itemExists(int itemId) {
    // EXISTS stops at the first match and always returns exactly one row holding 1 or 0; LIMIT 1
    // inside it only caps the subquery.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Items WHERE ItemId = ? LIMIT 1)";
    // Borrows a pooled query object with one argument slot; it must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id as the first and only argument; the int widens to long.
    _statement.bindLong(_argIndex, itemId);
    // RoomDatabase checks the calling thread here as it does for transactions. The query runs
    // outside any transaction opened by this method.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // EXISTS always gives one row, so this branch is normally taken and the else branch is only
      // a guard.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Treated as not found if the cursor somehow has no row.
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor first and then returns the query object to the pool. Both run even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns 1 when a MenuItems row with the given ItemId exists and 0 otherwise, using the same
   * EXISTS pattern as itemExists. Menu item ids are looked up in their own table, separate from
   * Items ids.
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
   * Returns 1 when an AccordionSections row with the given SectionId exists and 0 otherwise.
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
   * Returns 1 when a DialogCards row with the given CardId exists and 0 otherwise.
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
   * Returns 1 when a FormFields row with the given FieldId exists and 0 otherwise; fields flagged
   * Deleted still count as existing.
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
   * Returns 1 when a FormFieldOptions row with the given OptionId exists and 0 otherwise; options
   * flagged Deleted still count.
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
   * Returns 1 when a PagerItems row whose ItemId equals the given pageId exists and 0 otherwise.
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
   * Loads one Items row by ItemId and maps all 31 columns into a new ItemEntity, or returns null
   * when no row matches. The row is returned whatever its Deleted flag is.
   */
  @Override
  public ItemEntity getItem(int itemId) {
    // LIMIT 1 caps the result at one row, so moveToFirst below either finds it or reports none.
    final String _sql = "SELECT * FROM Items WHERE ItemId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name, so SELECT * column order does not matter.
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing column even when no
      // row matches, so the table must have every column named here.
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
      // Assigned exactly once on each branch: a filled entity or null.
      final ItemEntity _result;
      // moveToFirst returns false for an empty result, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ItemEntity();
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final int _tmpItemTypeId;
        _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
        _result.setItemTypeId(_tmpItemTypeId);
        final String _tmpName;
        // getString already yields null for a NULL column, so string fields need no isNull check.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Integer _tmpTemplateId;
        // getInt has no null result, so isNull is checked first to keep a NULL TemplateId as null
        // rather than turning it into a number.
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
        // Alpha columns are read with getFloat, which narrows the stored double back to float; a
        // value written from 0.1f comes back as 0.1f.
        final Float _tmpHeaderBackgroundAlpha;
        if (_cursor.isNull(_cursorIndexOfHeaderBackgroundAlpha)) {
          _tmpHeaderBackgroundAlpha = null;
        } else {
          // Reached only for a non-NULL column, so the boxed Float holds a real stored value.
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
        // The created timestamp is read as a nullable Long and then handed to DateTimeConverter to
        // build the entity's date value.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDateUTC)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDateUTC);
        }
        // Converts through DateTimeConverter.toDateTime, the read-side counterpart of toTimestamp
        // used by the adapters.
        _result.setCreatedDateUTC(DateTimeConverter.toDateTime(_tmp));
        final String _tmpCreatedById;
        _tmpCreatedById = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreatedById(_tmpCreatedById);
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
        // Deleted is read as an int, and any nonzero value counts as true, matching the 1 or 0
        // written by the adapters.
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        // No row with that id, so the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions
      // from the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one Quizzes row by QuizId into a new QuizEntity with all 40 columns, or returns null
   * when none matches.
   */
  @Override
  public QuizEntity getQuiz(int quizId) {
    final String _sql = "SELECT * FROM Quizzes WHERE QuizId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizId);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // Nullable ints and floats are guarded with isNull, and strings are taken as is.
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
        // AllowRestart is read as an int, and any nonzero value counts as true.
        final boolean _tmpAllowRestart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowRestart);
        _tmpAllowRestart = _tmp != 0;
        _result.setAllowRestart(_tmpAllowRestart);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one Videos row by VideoId into a new VideoEntity, or returns null when none matches;
   * VideoText and VideoPath may come back null.
   */
  @Override
  public VideoEntity getVideo(int id) {
    final String _sql = "SELECT * FROM Videos WHERE VideoId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("VideoId");
      final int _cursorIndexOfVideoText = _cursor.getColumnIndexOrThrow("VideoText");
      final int _cursorIndexOfVideoPath = _cursor.getColumnIndexOrThrow("VideoPath");
      final VideoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new VideoEntity();
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpVideoText;
        _tmpVideoText = _cursor.getString(_cursorIndexOfVideoText);
        _result.setVideoText(_tmpVideoText);
        final String _tmpVideoPath;
        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        _result.setVideoPath(_tmpVideoPath);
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
   * Loads one Surveys row by SurveyId into a new SurveyEntity with all 34 columns, or returns null
   * when none matches.
   */
  @Override
  public SurveyEntity getSurvey(int id) {
    final String _sql = "SELECT * FROM Surveys WHERE SurveyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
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
        final boolean _tmpAllowRestart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowRestart);
        _tmpAllowRestart = _tmp != 0;
        _result.setAllowRestart(_tmpAllowRestart);
        // AutoSubmit is read the same way as AllowRestart: any nonzero value is true.
        final boolean _tmpAutoSubmit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoSubmit);
        _tmpAutoSubmit = _tmp_1 != 0;
        _result.setAutoSubmit(_tmpAutoSubmit);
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
   * Loads one Messages row by MessageId into a new MessageEntity, or returns null when none
   * matches.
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
   * Loads one Content row by ContentId into a new ContentEntity, or returns null when none
   * matches; Body may be null.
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
   * Loads one Agreements row by AgreementId into a new AgreementEntity with all 14 columns, or
   * returns null when none matches.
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
   * Loads one Menus row by MenuId into a new MenuEntity with all 23 columns, or returns null when
   * none matches. Its items are loaded separately through getMenuItems.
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
        // The two menu flags are read as ints, and any nonzero value counts as true.
        final boolean _tmpIsBodyAttributable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBodyAttributable);
        _tmpIsBodyAttributable = _tmp != 0;
        _result.setIsBodyAttributable(_tmpIsBodyAttributable);
        final boolean _tmpTintIcon;
        final int _tmp_1;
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

  /**
   * Returns every MenuItems row whose MenuId matches, as a new list. The list is empty, never
   * null, when the menu has no items or does not exist.
   */
  @Override
  public List<MenuItemEntity> getMenuItems(int menuId) {
    // No ORDER BY is given, so rows arrive in the order SQLite yields them, and ItemOrder is only
    // carried inside each entity.
    final String sql = "SELECT * FROM MenuItems WHERE MenuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // The list is sized to the cursor's row count up front so it does not grow while filling.
      final List<MenuItemEntity> _result = new ArrayList<MenuItemEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false at once for an empty result.
      while(_cursor.moveToNext()) {
        final MenuItemEntity _item;
        _item = new MenuItemEntity();
        final int _tmpItemId;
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
        _item.setItemOrder(_tmpItemOrder);
        final Integer _tmpShapeType;
        if (_cursor.isNull(_cursorIndexOfShapeType)) {
          _tmpShapeType = null;
        } else {
          _tmpShapeType = _cursor.getInt(_cursorIndexOfShapeType);
        }
        _item.setShapeType(_tmpShapeType);
        final String _tmpCoordinates;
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
        // Each row becomes its own new entity; for a menu with 3 items the list ends with 3
        // entries.
        _result.add(_item);
      }
      // The list is returned only after the loop has read every row, so no cursor data is used
      // after close.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one Accordions row by AccordionId into a new AccordionEntity, or returns null when none
   * matches. Its sections are loaded separately through getAccordionSections.
   */
  @Override
  public AccordionEntity getAccordion(int accordionId) {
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
      if(_cursor.moveToFirst()) {
        _result = new AccordionEntity();
        final int _tmpAccordionId;
        _tmpAccordionId = _cursor.getInt(_cursorIndexOfAccordionId);
        _result.setAccordionId(_tmpAccordionId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final boolean _tmpIsBodyAttributable;
        // IsBodyAttributable is read and compared in one step; any nonzero value counts as true.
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

  /**
   * Returns every AccordionSections row whose AccordionId matches, as a new list that is empty,
   * never null, when there are none. No ORDER BY is used, so SectionOrder is carried but not
   * applied.
   */
  @Override
  public List<AccordionSectionEntity> getAccordionSections(int accordionId) {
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
      // Sized to the row count; the loop below adds one entity per row.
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

  /**
   * Loads one Resources row by ResourceId into a new ResourceEntity, or returns null when none
   * matches; Url may be null.
   */
  @Override
  public ResourceEntity getResource(int resourceId) {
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

  /**
   * Loads one CustomItems row by CustomItemId into a new CustomItemEntity, or returns null when
   * none matches.
   */
  @Override
  public CustomItemEntity getCustomItem(int customItemId) {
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

  /**
   * Loads one MemoryGames row by GameId, or returns null when none matches. A non-null result
   * serves mainly as proof that the row exists, since the id is its only column.
   */
  @Override
  public MemoryGameEntity getMemoryGame(int gameId) {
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

  /**
   * Loads one DialogCardDecks row by DeckId into a new DialogCardDeckEntity, or returns null when
   * none matches. Its cards are loaded through getDialogCards.
   */
  @Override
  public DialogCardDeckEntity getDialogCardDeck(int deckId) {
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

    /**
     * Returns every DialogCards row whose DeckId matches, as a new list that is empty, never null,
     * when the deck has no cards. Rows come in the order SQLite yields them.
     */
    @Override
    public List<DialogCardEntity> getDialogCards(int deckId) {
        final String _sql = "SELECT * FROM DialogCards WHERE DeckId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deckId);
        final Cursor _cursor = __db.query(_statement);
        try {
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
            // Sized to the row count; each of the 26 columns is read per row using the indexes
            // found once above.
            final List<DialogCardEntity> _result = new ArrayList<DialogCardEntity>(_cursor.getCount());
            // moveToNext visits each card once; an empty deck skips the loop entirely.
            while (_cursor.moveToNext()) {
                final DialogCardEntity _item;
                _item = new DialogCardEntity();
                final int _tmpCardId;
                _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                _item.setCardId(_tmpCardId);
                final int _tmpDeckId;
                _tmpDeckId = _cursor.getInt(_cursorIndexOfDeckId);
                _item.setDeckId(_tmpDeckId);
                final String _tmpFrontText;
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads one Forms row by FormId into a new FormEntity with all 25 columns, or returns null
     * when none matches. Fields come from getFormFields.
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
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every FormFields row whose FormId matches, as a new list that is empty, never null,
     * when there are none. Rows flagged Deleted are included, and FieldOrder is carried but not
     * applied.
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
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
                }
                _item.setFileType(_tmpFileType);
                // The Required, Deleted and Persistent flags are each read as ints, and any
                // nonzero value counts as true.
                final boolean _tmpRequired;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRequired);
                _tmpRequired = _tmp != 0;
                _item.setRequired(_tmpRequired);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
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
     * Returns every FormFieldOptions row whose FieldId matches, as a new list that is empty, never
     * null, when the field has no options. Deleted-flagged options are included.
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
     * Loads one AchievementItems row by its id, or returns null when none matches; the id is the
     * only value mapped.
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
     * Loads one Pagers row by PagerId, or returns null when none matches. Its pages are loaded
     * through getPagerItems.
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
     * Returns every PagerItems row whose PagerId matches, as a new list that is empty, never null,
     * when the pager has no pages. ItemOrder is carried per page but not used to sort.
     */
    @Override
    public List<PagerItemEntity> getPagerItems(int pagerId) {
        final String _sql = "SELECT * FROM PagerItems WHERE PagerId = ?";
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
