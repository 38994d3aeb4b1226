/*
 * Declares the Room database for the cached items: 28 entity tables at schema version 1, with
 * DateTimeConverter turning the Date fields into storable column values and back.
 */
package edu.misania.tachl.mobileCMS.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import edu.misania.tachl.mobileCMS.database.converters.DateTimeConverter;
import edu.misania.tachl.mobileCMS.database.entities.*;

/**
 * The offline item cache. AppDatabase_Impl is Room 1.0.0's generated implementation; the build
 * runs no annotation processor, so the annotations below only document the schema.
 */
@Database(entities = {ItemEntity.class, ItemNavigationEntity.class, ItemLogicEntity.class,
        ToolbarItemEntity.class, MessageEntity.class, LevelEntity.class, AccordionEntity.class,
        AccordionSectionEntity.class, AchievementEntity.class, AchievementCategoryEntity.class,
        AchievementItemEntity.class, AgreementEntity.class, ContentEntity.class,
        CustomItemEntity.class, DialogCardDeckEntity.class, DialogCardEntity.class, FormEntity.class,
        FormFieldEntity.class, FormFieldOptionEntity.class, MemoryGameEntity.class, MenuEntity.class,
        MenuItemEntity.class, PagerEntity.class, PagerItemEntity.class, QuizEntity.class,
        ResourceEntity.class, SurveyEntity.class, VideoEntity.class}, version = 1)
@TypeConverters({DateTimeConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // The only DAO declared here. Since no annotation processor runs, editing the entity list or
    // the version does not change AppDatabase_Impl, which has to be kept in step with it.
    public abstract ItemDao itemDao();
}
