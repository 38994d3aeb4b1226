package edu.misania.tachl.mobileCMS.database;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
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
import java.util.List;

/**
 * Writes each entity type to its own table. Every insert, update and upsert runs inside its own
 * transaction on __db, so each call takes effect completely or not at all.
 */
public class ItemDao_Impl extends ItemDao {
  /**
   * All transactions open and close on this one database. A method of this class called while
   * another transaction here is open nests inside it instead of starting a separate one.
   */
  private final RoomDatabase __db;

  /**
   * There is one insertion adapter per entity type, and each writes only that type's table. What
   * happens when a row already exists depends on how each adapter was built, not on the methods
   * below.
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
   * The update adapters find the existing row by the entity's primary key. An entity with no
   * matching row changes nothing and raises no error.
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

  @Override
  public void insertItem(ItemEntity itemEntity) {
    // The transaction starts before the adapter writes. If the write throws, the row is rolled
    // back instead of being left half applied.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemEntity.insert(itemEntity);
      // This must stay the last step in the try block. Anything placed after it that throws would
      // still be committed, because the transaction is already marked successful.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path. It commits only if setTransactionSuccessful was reached
      // and rolls back otherwise. Leaving it out would keep the database locked after a failure.
      __db.endTransaction();
    }
  }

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

  @Override
  public void insertVideo(VideoEntity videoEntity) {
    // This follows the same begin, write, mark successful, end steps as insertItem, so one failed
    // insert leaves this table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoEntity.insert(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void insertAccordionSection(AccordionSectionEntity accordionItemEntity) {
    __db.beginTransaction();
    try {
      // The accordionItemEntity parameter holds an AccordionSectionEntity and is written to that
      // entity's table through its own adapter.
      __insertionAdapterOfAccordionSectionEntity.insert(accordionItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void updateItem(ItemEntity itemEntity) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows it changed, and that count is dropped here. A caller
      // cannot tell whether any row matched.
      __updateAdapterOfItemEntity.handle(itemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void updateVideo(VideoEntity videoEntity) {
    __db.beginTransaction();
    try {
      // As with updateItem, this matches by primary key, and a missing row is skipped without
      // error.
      __updateAdapterOfVideoEntity.handle(videoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void upsertQuiz(final ItemEntity itemEntity, final QuizEntity quizEntity) {
    __db.beginTransaction();
    try {
      // The transaction opened here wraps the whole base method. If that method writes through
      // this class, those writes nest inside it and commit together with the item row. An
      // exception from any of them rolls all of them back.
      super.upsertQuiz(itemEntity, quizEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void upsertMenu(final ItemEntity itemEntity, final MenuEntity menuEntity,
      final List<MenuItemEntity> menuItemEntities) {
    __db.beginTransaction();
    try {
      // The item, the menu and every entry in menuItemEntities are committed as one unit. If one
      // menu item fails partway through the list, the items already written are rolled back too.
      super.upsertMenu(itemEntity, menuEntity, menuItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAccordion(final ItemEntity itemEntity, final AccordionEntity accordionEntity,
      final List<AccordionSectionEntity> accordionSectionEntities) {
    __db.beginTransaction();
    try {
      // accordionSectionEntities is written under the same transaction as the item and the
      // accordion, so none of the sections survive a failure of another write.
      super.upsertAccordion(itemEntity, accordionEntity, accordionSectionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void upsertDialogCardDeck(final ItemEntity itemEntity,
      final DialogCardDeckEntity dialogCardDeckEntity,
      final List<DialogCardEntity> dialogCardEntities) {
    __db.beginTransaction();
    try {
      // The deck and all of dialogCardEntities commit or roll back together with the item. A
      // partial deck is never left behind by a failed card.
      super.upsertDialogCardDeck(itemEntity, dialogCardDeckEntity, dialogCardEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertForm(final ItemEntity itemEntity, final FormEntity formEntity,
      final List<FormFieldEntity> formFieldEntities,
      final List<FormFieldOptionEntity> formFieldOptionEntities) {
    __db.beginTransaction();
    try {
      // Both lists are written under this one transaction. A failure on any field or any option
      // rolls back the form, its fields and its options along with the item. The list order is up
      // to the base method.
      super.upsertForm(itemEntity, formEntity, formFieldEntities, formFieldOptionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void upsertPager(final ItemEntity itemEntity, final PagerEntity pagerEntity,
      final List<PagerItemEntity> pagerItemEntities) {
    __db.beginTransaction();
    try {
      // The pager and every entry in pagerItemEntities share this transaction with the item, so
      // the pager is never stored without its items after a failure.
      super.upsertPager(itemEntity, pagerEntity, pagerItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
