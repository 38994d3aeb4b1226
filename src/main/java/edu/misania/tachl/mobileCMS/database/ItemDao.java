/*
 * Reads and writes the app's content items in a Room database, where each item is split across a
 * shared Items row keyed by ItemId and a row in a table for its kind, such as Quizzes, Videos or
 * Forms. Each upsert method asks itemExists whether the Items row is already there, then either
 * updates both the shared row and the kind's row or inserts both. Kinds with child rows (menus,
 * accordions, dialog card decks, forms, pagers) also take lists of children, which are matched one
 * by one against their own existence queries on the update path. The get methods read single rows
 * or child lists back by id.
 */
package edu.misania.tachl.mobileCMS.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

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

@Dao
public abstract class ItemDao {
	/**
	 * Returns null when no Items row has this id.
	 */
	@Query("SELECT * FROM Items WHERE ItemId = :itemId LIMIT 1")
	public abstract ItemEntity getItem(int itemId);

	/**
	 * Uses Room's default conflict strategy, which aborts and throws when the new row collides
	 * with an existing key, so the upserts call it only after itemExists reports the id absent.
	 */
	@Insert
	public abstract void insertItem(ItemEntity item);

	@Update
	public abstract void updateItem(ItemEntity item);

	/**
	 * SQLite's EXISTS yields 1 or 0, returned here as an int; toBoolean turns it into the flag
	 * every upsert branches on.
	 */
	@Query("SELECT EXISTS(SELECT 1 FROM Items WHERE ItemId = :itemId LIMIT 1)")
	public abstract int itemExists(int itemId);

	/**
	 * Only the Items row is checked: if ItemId is present, the Items and Quizzes rows are both
	 * updated, otherwise both are inserted, Items first. The same two-branch pattern is used by
	 * every single-model upsert below.
	 */
	@Transaction
	public void upsertQuiz(ItemEntity item, QuizEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateQuiz(model);
		} else {
			insertItem(item);
			insertQuiz(model);
		}
	}

	/**
	 * Returns null when no Quizzes row has this QuizId.
	 */
	@Query("SELECT * FROM Quizzes WHERE QuizId = :quizId LIMIT 1")
	public abstract QuizEntity getQuiz(int quizId);

	@Insert
	public abstract void insertQuiz(QuizEntity quiz);

	@Update
	public abstract void updateQuiz(QuizEntity quiz);

	/**
	 * Same two-branch upsert as upsertQuiz, with the Videos row as the second write.
	 */
	@Transaction
	public void upsertVideo(ItemEntity item, VideoEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateVideo(model);
		} else {
			insertItem(item);
			insertVideo(model);
		}
	}

	@Query("SELECT * FROM Videos WHERE VideoId = :videoId LIMIT 1")
	public abstract VideoEntity getVideo(int videoId);

	@Insert
	public abstract void insertVideo(VideoEntity video);

	@Update
	public abstract void updateVideo(VideoEntity video);

	/**
	 * Same two-branch upsert as upsertQuiz, with the Surveys row as the second write.
	 */
	@Transaction
	public void upsertSurvey(ItemEntity item, SurveyEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateSurvey(model);
		} else {
			insertItem(item);
			insertSurvey(model);
		}
	}

	@Query("SELECT * FROM Surveys WHERE SurveyId = :surveyId LIMIT 1")
	public abstract SurveyEntity getSurvey(int surveyId);

	@Insert
	public abstract void insertSurvey(SurveyEntity survey);

	@Update
	public abstract void updateSurvey(SurveyEntity survey);

	/**
	 * Same two-branch upsert as upsertQuiz, with the Messages row as the second write.
	 */
	@Transaction
	public void upsertMessage(ItemEntity item, MessageEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateMessage(model);
		} else {
			insertItem(item);
			insertMessage(model);
		}
	}

	@Query("SELECT * FROM Messages WHERE MessageId = :messageId LIMIT 1")
	public abstract MessageEntity getMessage(int messageId);

	@Insert
	public abstract void insertMessage(MessageEntity message);

	@Update
	public abstract void updateMessage(MessageEntity message);

	/**
	 * Same two-branch upsert as upsertQuiz, with the Content row as the second write.
	 */
	@Transaction
	public void upsertContent(ItemEntity item, ContentEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateContent(model);
		} else {
			insertItem(item);
			insertContent(model);
		}
	}

	@Query("SELECT * FROM Content WHERE ContentId = :contentId LIMIT 1")
	public abstract ContentEntity getContent(int contentId);

	@Insert
	public abstract void insertContent(ContentEntity content);

	@Update
	public abstract void updateContent(ContentEntity content);

	/**
	 * Same two-branch upsert as upsertQuiz, with the Agreements row as the second write.
	 */
	@Transaction
	public void upsertAgreement(ItemEntity item, AgreementEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateAgreement(model);
		} else {
			insertItem(item);
			insertAgreement(model);
		}
	}

	@Query("SELECT * FROM Agreements WHERE AgreementId = :agreementId LIMIT 1")
	public abstract AgreementEntity getAgreement(int agreementId);

	@Insert
	public abstract void insertAgreement(AgreementEntity agreement);

	@Update
	public abstract void updateAgreement(AgreementEntity agreement);

	/**
	 * For example, if Items already has ItemId 7 and the list holds menu items whose ItemId values
	 * are 10 (already in MenuItems) and 11 (not yet), the call updates Items row 7 and the menu,
	 * updates 10 and inserts 11. When the Items row is new, every menu item is inserted without a
	 * check, so one that already exists makes the insert throw and the whole transaction rolls
	 * back. Menu items left out of the list are not touched.
	 */
	@Transaction
	public void upsertMenu(ItemEntity item, MenuEntity menuModel, List<MenuItemEntity> menuItemModels) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateMenu(menuModel);
			for (MenuItemEntity menuItemModel : menuItemModels) {
				if (toBoolean(menuItemExists(menuItemModel.getItemId()))) {
					updateMenuItem(menuItemModel);
				} else {
					insertMenuItem(menuItemModel);
				}
			}
		} else {
			insertItem(item);
			insertMenu(menuModel);
			for (MenuItemEntity menuItemModel : menuItemModels) {
				insertMenuItem(menuItemModel);
			}
		}
	}

	@Query("SELECT * FROM Menus WHERE MenuId = :menuId LIMIT 1")
	public abstract MenuEntity getMenu(int menuId);

	@Insert
	public abstract void insertMenu(MenuEntity menu);

	@Update
	public abstract void updateMenu(MenuEntity menu);

	/**
	 * Returns an empty list when the menu has no items; there is no ORDER BY, so the order is
	 * whatever SQLite returns.
	 */
	@Query("SELECT * FROM MenuItems WHERE MenuId = :menuId")
	public abstract List<MenuItemEntity> getMenuItems(int menuId);

	@Insert
	public abstract void insertMenuItem(MenuItemEntity menuItem);

	@Update
	public abstract void updateMenuItem(MenuItemEntity menuItem);

	/**
	 * Matches on the ItemId column of MenuItems, the same key upsertMenu reads from each
	 * MenuItemEntity.
	 */
	@Query("SELECT EXISTS(SELECT 1 FROM MenuItems WHERE ItemId = :itemId LIMIT 1)")
	public abstract int menuItemExists(int itemId);

	/**
	 * Same shape as upsertMenu, except that sections are matched by SectionId on the update path
	 * and are all inserted when the Items row is new.
	 */
	@Transaction
	public void upsertAccordion(ItemEntity item, AccordionEntity accordionModel, List<AccordionSectionEntity> accordionSectionModels) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateAccordion(accordionModel);
			for (AccordionSectionEntity accordionSectionModel : accordionSectionModels) {
				if (toBoolean(accordionSectionExists(accordionSectionModel.getSectionId()))) {
					updateAccordionSection(accordionSectionModel);
				} else {
					insertAccordionSection(accordionSectionModel);
				}
			}
		} else {
			insertItem(item);
			insertAccordion(accordionModel);
			for (AccordionSectionEntity accordionSectionModel : accordionSectionModels) {
				insertAccordionSection(accordionSectionModel);
			}
		}
	}

	@Query("SELECT * FROM Accordions WHERE AccordionId = :accordionId LIMIT 1")
	public abstract AccordionEntity getAccordion(int accordionId);

	@Insert
	public abstract void insertAccordion(AccordionEntity accordion);

	@Update
	public abstract void updateAccordion(AccordionEntity accordion);

	/**
	 * Returns an empty list when the accordion has no sections.
	 */
	@Query("SELECT * FROM AccordionSections WHERE AccordionId = :accordionId")
	public abstract List<AccordionSectionEntity> getAccordionSections(int accordionId);

	@Insert
	public abstract void insertAccordionSection(AccordionSectionEntity accordionSection);

	@Update
	public abstract void updateAccordionSection(AccordionSectionEntity accordionSection);

	/**
	 * Keyed by SectionId, the value upsertAccordion takes from each section.
	 */
	@Query("SELECT EXISTS(SELECT 1 FROM AccordionSections WHERE SectionId = :sectionId LIMIT 1)")
	public abstract int accordionSectionExists(int sectionId);

	/**
	 * Same two-branch upsert as upsertQuiz, with the Resources row as the second write.
	 */
	@Transaction
	public void upsertResource(ItemEntity item, ResourceEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateResource(model);
		} else {
			insertItem(item);
			insertResource(model);
		}
	}

	@Query("SELECT * FROM Resources WHERE ResourceId = :resourceId LIMIT 1")
	public abstract ResourceEntity getResource(int resourceId);

	@Insert
	public abstract void insertResource(ResourceEntity resource);

	@Update
	public abstract void updateResource(ResourceEntity resource);

	/**
	 * Same two-branch upsert as upsertQuiz, with the CustomItems row as the second write.
	 */
	@Transaction
	public void upsertCustomItem(ItemEntity item, CustomItemEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateCustomItem(model);
		} else {
			insertItem(item);
			insertCustomItem(model);
		}
	}

	@Query("SELECT * FROM CustomItems WHERE CustomItemId = :customItemId LIMIT 1")
	public abstract CustomItemEntity getCustomItem(int customItemId);

	@Insert
	public abstract void insertCustomItem(CustomItemEntity customItem);

	@Update
	public abstract void updateCustomItem(CustomItemEntity customItem);

	/**
	 * Same two-branch upsert as upsertQuiz, with the MemoryGames row as the second write.
	 */
	@Transaction
	public void upsertMemoryGame(ItemEntity item, MemoryGameEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateMemoryGame(model);
		} else {
			insertItem(item);
			insertMemoryGame(model);
		}
	}

	@Query("SELECT * FROM MemoryGames WHERE GameId = :gameId LIMIT 1")
	public abstract MemoryGameEntity getMemoryGame(int gameId);

	@Insert
	public abstract void insertMemoryGame(MemoryGameEntity memoryGame);

	@Update
	public abstract void updateMemoryGame(MemoryGameEntity memoryGame);

	/**
	 * Same shape as upsertMenu, with cards matched by CardId on the update path; an empty card
	 * list only writes the Items and deck rows.
	 */
	@Transaction
	public void upsertDialogCardDeck(ItemEntity item, DialogCardDeckEntity deckModel, List<DialogCardEntity> cardModels) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateDialogCardDeck(deckModel);
			for (DialogCardEntity cardModel : cardModels) {
				if (toBoolean(dialogCardExists(cardModel.getCardId()))) {
					updateDialogCard(cardModel);
				} else {
					insertDialogCard(cardModel);
				}
			}
		} else {
			insertItem(item);
			insertDialogCardDeck(deckModel);
			for (DialogCardEntity cardModel : cardModels) {
				insertDialogCard(cardModel);
			}
		}
	}

	@Query("SELECT * FROM DialogCardDecks WHERE DeckId = :deckId LIMIT 1")
	public abstract DialogCardDeckEntity getDialogCardDeck(int deckId);

	@Insert
	public abstract void insertDialogCardDeck(DialogCardDeckEntity dialogCardDeck);

	@Update
	public abstract void updateDialogCardDeck(DialogCardDeckEntity dialogCardDeck);

	/**
	 * Returns an empty list when the deck has no cards.
	 */
	@Query("SELECT * FROM DialogCards WHERE DeckId = :deckId")
	public abstract List<DialogCardEntity> getDialogCards(int deckId);

	@Insert
	public abstract void insertDialogCard(DialogCardEntity dialogCard);

	@Update
	public abstract void updateDialogCard(DialogCardEntity dialogCard);

	@Query("SELECT EXISTS(SELECT 1 FROM DialogCards WHERE CardId = :cardId LIMIT 1)")
	public abstract int dialogCardExists(int cardId);

	/**
	 * Fields are handled before options on both paths. Each option is matched by its own OptionId,
	 * independently of whether its field was just inserted or updated, and the two lists are
	 * walked separately rather than nested per field.
	 */
	@Transaction
	public void upsertForm(ItemEntity item, FormEntity formModel, List<FormFieldEntity> fieldModels, List<FormFieldOptionEntity> optionModels) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateForm(formModel);
			for (FormFieldEntity fieldModel : fieldModels) {
				if (toBoolean(formFieldExists(fieldModel.getFieldId()))) {
					updateFormField(fieldModel);
				} else {
					insertFormField(fieldModel);
				}
			}
			for (FormFieldOptionEntity optionModel : optionModels) {
				if (toBoolean(formFieldOptionExists(optionModel.getOptionId()))) {
					updateFormFieldOption(optionModel);
				} else {
					insertFormFieldOption(optionModel);
				}
			}
		} else {
			insertItem(item);
			insertForm(formModel);
			for (FormFieldEntity fieldModel : fieldModels) {
				insertFormField(fieldModel);
			}
			for (FormFieldOptionEntity optionModel : optionModels) {
				insertFormFieldOption(optionModel);
			}
		}
	}

	@Query("SELECT * FROM Forms WHERE FormId = :formId LIMIT 1")
	public abstract FormEntity getForm(int formId);

	@Insert
	public abstract void insertForm(FormEntity form);

	@Update
	public abstract void updateForm(FormEntity form);

	/**
	 * Returns an empty list when the form has no fields.
	 */
	@Query("SELECT * FROM FormFields WHERE FormId = :formId")
	public abstract List<FormFieldEntity> getFormFields(int formId);

	@Insert
	public abstract void insertFormField(FormFieldEntity formField);

	@Update
	public abstract void updateFormField(FormFieldEntity formField);

	@Query("SELECT EXISTS(SELECT 1 FROM FormFields WHERE FieldId = :fieldId LIMIT 1)")
	public abstract int formFieldExists(int fieldId);

	/**
	 * Options are selected by FieldId, so reading all of a form's options takes one call per field
	 * returned by getFormFields.
	 */
	@Query("SELECT * FROM FormFieldOptions WHERE FieldId = :fieldId")
	public abstract List<FormFieldOptionEntity> getFormFieldOptions(int fieldId);

	@Insert
	public abstract void insertFormFieldOption(FormFieldOptionEntity formFieldOption);

	@Update
	public abstract void updateFormFieldOption(FormFieldOptionEntity formFieldOption);

	/**
	 * Keyed by OptionId, the value upsertForm takes from each option.
	 */
	@Query("SELECT EXISTS(SELECT 1 FROM FormFieldOptions WHERE OptionId = :optionId LIMIT 1)")
	public abstract int formFieldOptionExists(int optionId);

	/**
	 * Same two-branch upsert as upsertQuiz, with the AchievementItems row as the second write.
	 */
	@Transaction
	public void upsertAchievementItem(ItemEntity item, AchievementItemEntity model) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updateAchievementItem(model);
		} else {
			insertItem(item);
			insertAchievementItem(model);
		}
	}

	@Query("SELECT * FROM AchievementItems WHERE AchievementItemId = :achievementItemId LIMIT 1")
	public abstract AchievementItemEntity getAchievementItem(int achievementItemId);

	@Insert
	public abstract void insertAchievementItem(AchievementItemEntity achievementItem);

	@Update
	public abstract void updateAchievementItem(AchievementItemEntity achievementItem);

	/**
	 * Same shape as upsertMenu, with pager items matched by their ItemId column on the update
	 * path.
	 */
	@Transaction
	public void upsertPager(ItemEntity item, PagerEntity pagerModel, List<PagerItemEntity> pagerItemModels) {
		if (toBoolean(itemExists(item.getItemId()))) {
			updateItem(item);
			updatePager(pagerModel);
			for (PagerItemEntity pagerItemModel : pagerItemModels) {
				if (toBoolean(pagerItemExists(pagerItemModel.getItemId()))) {
					updatePagerItem(pagerItemModel);
				} else {
					insertPagerItem(pagerItemModel);
				}
			}
		} else {
			insertItem(item);
			insertPager(pagerModel);
			for (PagerItemEntity pagerItemModel : pagerItemModels) {
				insertPagerItem(pagerItemModel);
			}
		}
	}

	@Query("SELECT * FROM Pagers WHERE PagerId = :pagerId LIMIT 1")
	public abstract PagerEntity getPager(int pagerId);

	@Insert
	public abstract void insertPager(PagerEntity pager);

	@Update
	public abstract void updatePager(PagerEntity pager);

	/**
	 * Returns an empty list when the pager has no items.
	 */
	@Query("SELECT * FROM PagerItems WHERE PagerId = :pagerId")
	public abstract List<PagerItemEntity> getPagerItems(int pagerId);

	@Insert
	public abstract void insertPagerItem(PagerItemEntity pagerItem);

	@Update
	public abstract void updatePagerItem(PagerItemEntity pagerItem);

	/**
	 * Matches on the ItemId column of PagerItems, the key upsertPager reads from each
	 * PagerItemEntity.
	 */
	@Query("SELECT EXISTS(SELECT 1 FROM PagerItems WHERE ItemId = :itemId LIMIT 1)")
	public abstract int pagerItemExists(int itemId);

	/**
	 * Any nonzero value is true, which covers the 1 that EXISTS returns for a match.
	 */
	private boolean toBoolean(int value) {
		return (value != 0);
	}
}
