/*
 * Plain data holder for one module's name, description, image path, position and locked flag, with
 * a getter and setter for each field and no logic.
 */
package edu.misania.tachl.mobileCMS.models;

    /**
     * Unlike most of the neighbouring models, this class does not implement Serializable.
     */
    public class Module {

        private int ActivityId;

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int activityId) {
            ActivityId = activityId;
        }

        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        private String Description;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        private String ImagePath;

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }

        /**
         * Position is stored only; nothing here sorts by it, and an unset value reads as 0.
         */
        private int ActivityOrder;

        public int getActivityOrder() {
            return ActivityOrder;
        }

        public void setActivityOrder(int activityOrder) {
            ActivityOrder = activityOrder;
        }

        /**
         * Primitive boolean, so a new object starts unlocked (false) until setLocked is called.
         */
        private boolean Locked;

        public boolean isLocked() {
            return Locked;
        }

        public void setLocked(boolean locked) {
            Locked = locked;
        }
    }
