package edu.misania.tachl.mobileCMS.database;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

/**
 * The adapter fields below use raw types, so passing entities through them raises unchecked
 * warnings; this silences them for the whole class.
 */
@SuppressWarnings("unchecked")
public class ItemDao_Impl extends ItemDao {
  /**
   * Every adapter below writes through this one database. It is final, so each constructor must
   * assign it, and it cannot be swapped later.
   */
  private final RoomDatabase __db;

  /**
   * There is one insertion adapter per entity type. Each type listed here has a matching update
   * adapter further down, so adding an entity type means adding both fields.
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
   * These fields hold EntityDeletionOrUpdateAdapter, a Room type that serves either deletes or
   * updates; the names mark these as update adapters. They follow the same entity order as the
   * insertion adapters above.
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
}
